/*
 * Fills one grid cell per numbered category: the number picks a bundled image, the name sets the
 * title, and a count kept in MMKV per name sets the subtitle.
 */
package com.lansadex.module_home.ui.classify

import com.bumptech.glide.Glide
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.module_home.databinding.ItemClassifyBinding
import com.lansadex.module_home.model.data.ClassifyData

class ClassifyAdapter : BindingRvAdapter<Pair<Int, ClassifyData>, ItemClassifyBinding>() {
    override fun onBind(
        binding: ItemClassifyBinding,
        item: Pair<Int, ClassifyData>,
        position: Int
    ) {
        // Zero-padding makes 7 look up mipmap pic_007; getIdentifier returns 0 when no such
        // resource exists.
        val resId = binding.root.context.resources.getIdentifier(
            "pic_${String.format("%03d", item.first)}",
            "mipmap",
            binding.root.context.packageName
        )
        Glide.with(binding.itemImg).load(resId).into(binding.itemImg)
        binding.itemTitle.text = item.second.name
        // A view count is generated once per name and then kept
        var num = MMKVUtils.get(item.second.name, 0)
        // 0 means no stored count, since saved counts are 2000–3000.
        if (num == 0) {
            num = (2000..3000).random()
            MMKVUtils.save(item.second.name, num)
        }
        binding.itemContent.text = "${num}人浏览"
    }
}
