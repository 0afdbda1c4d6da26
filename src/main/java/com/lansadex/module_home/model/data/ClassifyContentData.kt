/*
 * Pairs a title with ClassifyContentSubItem entries kept by string key in a HashMap.
 */
package com.lansadex.module_home.model.data

import java.util.HashMap

data class ClassifyContentData(
    val sub: HashMap<String, ClassifyContentSubItem>,
    val title: String
)
