/*
 * Stand-in for ARouter's @Autowired (stubs/): marks a field that a page's $$ARouter$$Autowired fills.
 */
package com.alibaba.android.arouter.facade.annotation

@Target(AnnotationTarget.FIELD)
annotation class Autowired(val name: String = "")
