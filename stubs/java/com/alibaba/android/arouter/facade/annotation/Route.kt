/*
 * Stand-in for ARouter's @Route (stubs/): kept at run time, where the stand-in router reads it.
 */
package com.alibaba.android.arouter.facade.annotation

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class Route(val path: String)
