/*
 * Holds a response code and a map from string keys to ClassifyDataList groups.
 */
package com.lansadex.module_home.model.data

data class Classify(
    val code: Int,
    val data: MutableMap<String,ClassifyDataList>
)
