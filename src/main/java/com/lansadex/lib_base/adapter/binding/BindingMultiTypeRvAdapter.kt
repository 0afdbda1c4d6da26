package com.lansadex.lib_base.adapter.binding

import androidx.viewbinding.ViewBinding

/**
 * The binding adapter for lists that read their rows through getData().
 */
abstract class BindingMultiTypeRvAdapter<T, VB : ViewBinding> : BindingRvAdapter<T, VB>() {

    /**
     * The rows as last passed to setNewData; empty until then.
     */
    fun getData(): List<T> = data
}
