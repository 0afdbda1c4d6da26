/*
 * Stand-in for ARouter's Postcard (stubs/): a route's path and the extras that go with it.
 */
package com.alibaba.android.arouter.facade

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import java.io.Serializable

class Postcard internal constructor(val path: String) {

    val extras = Bundle()

    fun withInt(key: String, value: Int) = apply { extras.putInt(key, value) }

    fun withSerializable(key: String, value: Serializable?) = apply { extras.putSerializable(key, value) }

    /** Starts an activity route and returns null, or returns a new fragment of a fragment route. */
    fun navigation(): Any? = ARouter.getInstance().navigate(this)
}
