/*
 * Describes a page's status: default, loading, success, error with an optional cause, or warning,
 * each with its text.
 */
package com.lansadex.lib_data

sealed class PageState {
    data object DefaultState : PageState()
    data class Loading(val msg: String) : PageState()
    data class Success(val msg: String) : PageState()
    data class Error(val msg: String, val throwable: Throwable?) : PageState()
    data class Warn(val msg: String) : PageState()
}
