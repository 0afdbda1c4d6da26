/*
 * Binds each sub item to a chat row, with name in the left bubble and value in the right; a blank
 * side is hidden.
 */
package com.lansadex.module_home.ui.chat

import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.recycler.hide
import com.lansadex.lib_base.recycler.show
import com.lansadex.module_home.databinding.ItemChatBinding
import com.lansadex.module_home.model.data.ClassifyContentSubItem

class ChatAdapter : BindingRvAdapter<ClassifyContentSubItem, ItemChatBinding>() {
    override fun onBind(
        binding: ItemChatBinding, item: ClassifyContentSubItem, position: Int
    ) {
        // Both branches run on every bind because recycled rows may still be hidden or shown from
        // a previous item.
        if (item.name.isBlank()) binding.itemLeft.root.hide() else binding.itemLeft.root.show()
        if (item.value.isBlank()) binding.itemRight.root.hide() else binding.itemRight.root.show()
        binding.itemLeft.layoutContent.text = item.name
        binding.itemRight.layoutContent.text = item.value
    }
}
