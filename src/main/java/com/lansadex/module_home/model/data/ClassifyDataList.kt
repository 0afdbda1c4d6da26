/*
 * Gson model for a named group of ClassifyData entries, with the JSON field desctext read into
 * descText.
 */
package com.lansadex.module_home.model.data

import com.google.gson.annotations.SerializedName

data class ClassifyDataList(
    @SerializedName("desctext")
    val descText: String,
    @SerializedName("list")
    val list: List<ClassifyData>,
    @SerializedName("name")
    val name: String
)
