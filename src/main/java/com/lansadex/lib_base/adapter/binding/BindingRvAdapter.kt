/*
 * Drives a RecyclerView from the list held in data. Each row's binding comes from calling the
 * binding class's static inflate by reflection, and onBind then fills it with that row's item.
 * setNewData swaps the whole list and redraws. The setOnClickListener callback is attached to each
 * row's root when the row is bound.
 */
package com.lansadex.lib_base.adapter.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.app.typeArgument

/**
 * A list whose rows are inflated through the binding class given as the second type argument.
 */
abstract class BindingRvAdapter<T, VB : ViewBinding> :
    RecyclerView.Adapter<BindingRvAdapter.BindingHolder<VB>>() {

    class BindingHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    /**
     * Renaming the JVM getter to data() leaves the name getData() free for
     * BindingMultiTypeRvAdapter's own getData() without a signature clash.
     */
    @get:JvmName("data")
    var data: List<T> = emptyList()
        /**
         * Only setNewData replaces the list. It stores the caller's list itself.
         */
        private set

    private var onItemClick: ((T) -> Unit)? = null

    /**
     * Looked up once per adapter, on the first row. The runtime class's direct generic superclass
     * must name a concrete binding class as its second type argument, or typeArgument's cast
     * fails.
     */
    private val inflate by lazy {
        typeArgument<VB>(1).getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
    }

    abstract fun onBind(binding: VB, item: T, position: Int)

    fun setNewData(list: List<T>) {
        data = list
        notifyDataSetChanged()
    }

    /**
     * Rows already on screen keep their old click handling until they are bound again.
     */
    fun setOnClickListener(listener: (T) -> Unit) {
        onItemClick = listener
    }

    /**
     * invoke gets null as the receiver because inflate is static. attachToParent is false because
     * the RecyclerView adds the row itself.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder(inflate.invoke(null, LayoutInflater.from(parent.context), parent, false) as VB)

    override fun onBindViewHolder(holder: BindingHolder<VB>, position: Int) {
        val item = data[position]
        // Each bind captures this position's item, so a recycled holder clicks through to its new
        // item.
        onItemClick?.let { click -> holder.binding.root.setOnClickListener { click(item) } }
        onBind(holder.binding, item, position)
    }

    override fun getItemCount() = data.size
}
