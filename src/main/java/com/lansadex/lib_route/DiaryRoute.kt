package com.lansadex.lib_route

object DiaryRoute {

    private const val HOME_PREFIX = "/diary/route/"

    const val DIARY_PAGE = HOME_PREFIX + "DIARY_PAGE"

    const val DIARY_ADD_PAGE = HOME_PREFIX + "DIARY_ADD_PAGE"

}
