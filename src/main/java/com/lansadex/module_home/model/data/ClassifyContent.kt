/*
 * Holds a response code alongside an ordered list of ClassifyContentData entries.
 */
package com.lansadex.module_home.model.data

data class ClassifyContent(
    val code: Int,
    val data: List<ClassifyContentData>,
)
