/*
 * Route path constants for the home and chat pages under one prefix.
 */
package com.lansadex.lib_route

/**
 * @Description 首页模块路由
 */
object HomeModuleRoute {

    private const val HOME_PREFIX = "/home/route/"

    const val HOME_PAGE = HOME_PREFIX + "HOME_PAGE"

    const val CHAT_PAGE = HOME_PREFIX + "CHAT_PAGE"

}
