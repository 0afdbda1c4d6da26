/*
 * Shows each image path in the list with Glide and gives it a delete button. Tapping delete copies
 * the current data, removes that path from the copy, reports the path's index to the listener
 * registered through setOnDelete, and then swaps the copy in as the new data.
 */
package com.lansadex.module.diary.ui.diary_add

import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.lansadex.lib_base.adapter.binding.BindingMultiTypeRvAdapter
import com.lansadex.lib_base.adapter.listener.OnItemClickListener
import com.lansadex.module.mark.databinding.ItemDiaryAddBinding

class DiaryAddAdapter : BindingMultiTypeRvAdapter<String, ItemDiaryAddBinding>() {
    private var onDelete: OnItemClickListener<Int>? = null

    override fun onBind(binding: ItemDiaryAddBinding, item: String, position: Int) {
        Glide.with(binding.itemImg).load(item).into(binding.itemImg)
        binding.itemDelete.setOnClickListener {
            val data = ArrayList<String>()
            data.addAll(this.getData())
            // remove drops only the first matching string, and indexOf also finds the first match,
            // so with duplicate paths the first copy is the one removed and reported.
            data.remove(item)
            // Report the position the item had before it was removed
            onDelete?.onClick(getData().indexOf(item))

            setNewData(data)
        }
    }

    fun setOnDelete(listener: OnItemClickListener<Int>) {
        this.onDelete = listener
    }
}
