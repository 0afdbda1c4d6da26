/*
 * Copies intent extras into a HuaShuActivity. inject casts its target, so any other type throws
 * ClassCastException, then reads the Int extras "title" and "content" into the matching fields.
 */
package com.lansadex.module.artofspeech

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HuaShuActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as HuaShuActivity
        // The field's current value is the default, so a missing extra leaves the field unchanged.
        substitute.title = substitute.intent.getIntExtra("title", substitute.title)
        substitute.content = substitute.intent.getIntExtra("content", substitute.content)
    }
}
