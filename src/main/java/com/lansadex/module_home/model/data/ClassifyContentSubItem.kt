package com.lansadex.module_home.model.data

/**
 * One row of a chat: name is the other side's line, value the reply.
 */
data class ClassifyContentSubItem(
    val name: String,
    val value: String
)
