package com.lansadex.lib_base.utils

import com.google.gson.Gson
import com.lansadex.lib_base.constants.ModuleConstants
import com.lansadex.lib_base.recycler.decrypt
import com.lansadex.lib_data.PermissionData
import com.lansadex.lib_net.client.RetrofitClient
import com.lansadex.lib_net.services.BaseUrlService
import retrofit2.Retrofit

/**
 * The content server's client, for the data that the base helpers read.
 */
object CacheUtils {

    /**
     * A new Retrofit on each call. No converter is added, so services can only return raw types
     * such as ResponseBody.
     */
    fun createClient(): Retrofit = RetrofitClient.build(ModuleConstants.baseUrl).build()

    fun createApiService(): BaseUrlService = createClient().create(BaseUrlService::class.java)
}

/**
 * The permission texts from the content server; it throws where they can't be had.
 */
suspend fun loadPermissionData(): PermissionData {
    // Network failures and non-2xx replies propagate as exceptions; nothing is caught here.
    val json = PermissionUtils.apiService.getUrl("${ModuleConstants.baseUrl}resource/permission.json").string()
    // The body must decrypt before it parses; failing either step throws.
    return Gson().fromJson(json.decrypt(), PermissionData::class.java)
}
