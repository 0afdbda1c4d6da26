/*
 * Fetches category data on an IO coroutine, decrypts and Gson-parses it into Classify, and passes
 * it to the caller's block via withMain.
 */
package com.lansadex.module_home.ui.classify

import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.constants.ModuleConstants
import com.lansadex.lib_base.recycler.decrypt
import com.lansadex.lib_net.client.RetrofitClient
import com.lansadex.lib_net.services.BaseUrlService
import com.lansadex.module_home.model.data.Classify
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

class ClassifyViewModel : BaseViewModel() {
    /**
     * Both are built on the first fetch and reused afterward.
     */
    private val client by lazy {
        RetrofitClient.build(ModuleConstants.baseUrl).build()
    }

    private val api by lazy {
        client.create(BaseUrlService::class.java)
    }

    fun getClassify(block: suspend CoroutineScope.(Classify) -> Unit) {
        launchIO {
            // The response body is encrypted
            val json = api.getUrl("https://resource.example/resource/love/class_en.json").string().decrypt()
            val data = Gson().fromJson(json, Classify::class.java)
            // The block updates views, so it is not run on the IO coroutine.
            withMain {
                block(data)
            }
        }
    }
}
