package com.lansadex.lib_base.constants

/**
 * Values read by the base helpers and by more than one module.
 */
object ModuleConstants {

    /** The content server, which also serves the permission texts. */
    const val baseUrl = "https://resource.example/"

    /** The home page's tabs; ClassifyFragment reads groups "1", "11" and "21" for them in order. */
    val homeTabList = listOf("开场搭讪", "幽默聊天", "恋爱升温")
}
