/*
 * Stand-in for ARouter's ISyringe (stubs/): a page's injector of its route extras.
 */
package com.alibaba.android.arouter.facade.template

interface ISyringe {
    fun inject(target: Any)
}
