/*
 * Turns each ViewStateData snapshot into UI. The page state first decides the loading dialog and
 * any toast. The message state then adds a toast or a two-button dialog. Calls from BaseFragment
 * share the same loading dialog.
 */
package com.lansadex.lib_base.app

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.ToastUtils
import com.lansadex.lib_data.MessageState
import com.lansadex.lib_data.PageState
import com.lansadex.lib_data.ViewStateData

/**
 * Shows a view model's state on a page: a loading dialog while loading, a toast for an error, a
 * warning or a toast message, and a dialog for a message.
 */
class ViewStateRenderer(private val context: Context) {

    /**
     * A single dialog, created on the first showLoading and reused after that.
     */
    private var loading: AlertDialog? = null

    fun showLoading(msg: String = "加载中...") {
        // setCancelable(false) means the back key cannot close it. Only stopLoading or a
        // non-Loading state can.
        val dialog = loading ?: AlertDialog.Builder(context).setCancelable(false).create().also { loading = it }
        dialog.setMessage(msg)
        dialog.show()
    }

    fun stopLoading() {
        loading?.dismiss()
    }

    /**
     * Any state other than Loading closes the dialog. A toast-only snapshot whose page is
     * DefaultState also ends loading.
     */
    fun render(state: ViewStateData) {
        when (val page = state.pageState) {
            is PageState.Loading -> showLoading(page.msg)
            is PageState.Error -> {
                stopLoading()
                ToastUtils.showShort(page.msg)
            }
            is PageState.Warn -> {
                stopLoading()
                ToastUtils.showShort(page.msg)
            }
            else -> stopLoading()
        }
        // Runs after the page state, so an error toast and a message toast can both appear for one
        // snapshot.
        when (val msg = state.msgState) {
            is MessageState.Toast -> ToastUtils.showShort(msg.msg)
            is MessageState.Msg -> AlertDialog.Builder(context)
                .setTitle(msg.title)
                .setMessage(msg.msg)
                .setNegativeButton(msg.cancel) { _, _ -> msg.onCancelBlock?.invoke() }
                .setPositiveButton(msg.ok) { _, _ -> msg.onOkBlock?.invoke() }
                .show()
            MessageState.None -> Unit
        }
    }
}
