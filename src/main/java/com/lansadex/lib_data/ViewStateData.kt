/*
 * Bundles page state, message state and an optional error text, all defaulting to empty.
 */
package com.lansadex.lib_data

data class ViewStateData(
    val pageState: PageState = PageState.DefaultState,
    val msgState: MessageState = MessageState.None,
    val throwMsg: String? = null
)
