/*
 * Describes which message to show: none, a short text, or a dialog with a title, button labels and
 * optional button callbacks.
 */
package com.lansadex.lib_data

sealed class MessageState {
    data object None : MessageState()
    data class Toast(val msg: String) : MessageState()
    data class Msg(
        val msg: String,
        val title: String = "",
        val cancel: String = "取消",
        val ok: String = "确认",
        val onCancelBlock: (() -> Unit)? = null,
        val onOkBlock: (() -> Unit)? = null,
    ) : MessageState()
}
