package com.lansadex.lib_base.app

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.kongzue.dialogx.DialogX
import com.tencent.mmkv.MMKV

/**
 * The app's Application: keeps itself for the code that has no context at hand, and sets up the
 * router, the key-value store and the dialogs.
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set first, so code run by the setups below can already reach it.
        application = this
        ARouter.init(this)
        MMKV.initialize(this)
        DialogX.init(this)
    }

    companion object {
        /**
         * Null until onCreate has run; callers read it with !!.
         */
        var application: Application? = null
    }
}
