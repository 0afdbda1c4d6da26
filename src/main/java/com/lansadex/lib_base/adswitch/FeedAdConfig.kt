/*
 * Holds two shared, mutable settings: a display interval defaulting to 10 and a height defaulting
 * to 0.
 */
package com.lansadex.lib_base.adswitch

object FeedAdConfig {
    var adDisplayInterval: Int = 10
    var adHeight: Float = 0f
}
