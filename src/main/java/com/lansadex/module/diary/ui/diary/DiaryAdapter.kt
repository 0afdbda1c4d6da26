/*
 * Binds one DiaryEntity per list row: the title, the timestamp formatted twice into a month-day
 * date and a 24-hour time, and the image at imgPath loaded by Glide.
 */
package com.lansadex.module.diary.ui.diary

import com.bumptech.glide.Glide
import com.lansadex.lib_base.adapter.binding.BindingMultiTypeRvAdapter
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.module.diary.model.local.entity.DiaryEntity
import com.lansadex.module.mark.databinding.ItemDiaryBinding

class DiaryAdapter : BindingMultiTypeRvAdapter<DiaryEntity, ItemDiaryBinding>() {

    override fun onBind(binding: ItemDiaryBinding, item: DiaryEntity, position: Int) {
        with(binding) {
            itemTitle.text = item.title
            // Month and day only, with no year, so entries from different years can show the same
            // date.
            itemDate.text = DateTimeUtils.toDateTime(item.timestamp, "MM-dd")
            // "HH" is a 24-hour clock, so 14:05 shows as 14:05.
            itemTime.text = DateTimeUtils.toDateTime(item.timestamp, "HH:mm")
            Glide.with(binding.root.context)
                .load(item.imgPath)
                .into(itemImg)
        }
    }
}
