/*
 * Route path constants for the diary screens, sharing one prefix.
 */
package com.lansadex.lib_route

object DiaryRoute {

    private const val DIARY_PREFIX = "/diary/route/"

    const val DIARY_PAGE = DIARY_PREFIX + "DIARY_PAGE"

    const val DIARY_ADD_PAGE = DIARY_PREFIX + "DIARY_ADD_PAGE"

}
