package com.lansadex.lib_base.app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lansadex.lib_data.MessageState
import com.lansadex.lib_data.PageState
import com.lansadex.lib_data.ViewStateData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the page's ViewStateData; every change goes out as a whole snapshot, and a message goes out
 * once, with the snapshot that carries it.
 */
open class BaseViewModel : ViewModel() {

    /**
     * No replay and 64 extra slots. tryEmit never suspends; with no collector the snapshot is
     * dropped, and once 64 wait on a slow collector further ones are dropped.
     */
    private val _viewState = MutableSharedFlow<ViewStateData>(extraBufferCapacity = 64)
    val viewState: SharedFlow<ViewStateData> = _viewState

    /**
     * Kept so that a toast goes out with the current page state instead of resetting it.
     */
    private var pageState: PageState = PageState.DefaultState

    private fun post(
        page: PageState = pageState,
        msg: MessageState = MessageState.None,
        throwMsg: String? = null
    ) {
        // Stored even when the emit is dropped, so the next snapshot still carries it.
        pageState = page
        _viewState.tryEmit(ViewStateData(page, msg, throwMsg))
    }

    fun showLoading(msg: String = "加载中...") = post(PageState.Loading(msg))

    fun stopLoading() = post(PageState.DefaultState)

    /**
     * throwMsg is null when no throwable is given.
     */
    fun showError(msg: String, throwable: Throwable?) =
        post(PageState.Error(msg, throwable), throwMsg = throwable?.message)

    fun showToast(msg: String) = post(msg = MessageState.Toast(msg))

    /**
     * Runs the block on IO; a failure ends the loading and shows an error instead of crashing.
     */
    fun launchIO(block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch(Dispatchers.IO) {
        try {
            block()
        } catch (e: CancellationException) {
            // Rethrown so cancelling the scope still ends the coroutine and is never shown as an
            // error.
            throw e
        } catch (e: Throwable) {
            // Called from IO; tryEmit needs no main thread.
            showError("加载失败!", e)
        }
    }

    /**
     * For touching views from inside a launchIO block.
     */
    suspend fun withMain(block: suspend CoroutineScope.() -> Unit) = withContext(Dispatchers.Main, block)
}
