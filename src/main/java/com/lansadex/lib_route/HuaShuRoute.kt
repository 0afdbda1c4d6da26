/*
 * Route paths: HUASHU_PAGE opens the list fragment, HUASHU_CONTENT_PAGE opens the text activity.
 */
package com.lansadex.lib_route

object HuaShuRoute {

    private const val HUASHU_PREFIX = "/huashu/route/"

    const val HUASHU_PAGE = HUASHU_PREFIX + "HUASHU_PAGE"

    const val HUASHU_CONTENT_PAGE = HUASHU_PREFIX + "HUASHU_CONTENT_PAGE"
}
