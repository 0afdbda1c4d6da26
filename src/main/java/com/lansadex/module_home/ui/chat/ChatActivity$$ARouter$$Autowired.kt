/*
 * Copies the "id" extra from a ChatActivity's launch intent into its id field, keeping the field's
 * current value when the extra is absent.
 */
package com.lansadex.module_home.ui.chat

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ChatActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if target is not a ChatActivity.
        val substitute = target as ChatActivity
        substitute.id = substitute.intent.getIntExtra(
            "id", substitute.id
        )
    }
}
