/*
 * Returns an unbuilt Retrofit builder on a base URL that must end in a slash.
 */
package com.lansadex.lib_net.client

import retrofit2.Retrofit

object RetrofitClient {

    fun build(baseUrl: String): Retrofit.Builder = Retrofit.Builder().baseUrl(baseUrl)
}
