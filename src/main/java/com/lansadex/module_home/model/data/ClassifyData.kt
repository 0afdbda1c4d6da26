/*
 * Gson model holding an id and a name, with the JSON field desctext read into descText.
 */
package com.lansadex.module_home.model.data

import com.google.gson.annotations.SerializedName

data class ClassifyData(
    @SerializedName("desctext")
    val descText: String,
    val id: String,
    val name: String
)
