/*
 * Shows the phrase titles of one category as clickable chips, and a click opens the content page
 * with the title and its matching content text. Each item pairs the category number with a title
 * string id. The click looks up the content id by category and by the item's position, using four
 * lists that are aligned with those in HuaShuAdapter.
 */
package com.lansadex.module.artofspeech

import android.graphics.Color

import com.alibaba.android.arouter.launcher.ARouter
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.utils.ShapeViewUtils
import com.lansadex.lib_route.HuaShuRoute
import com.lansadex.module.artofspeech.databinding.ItemTextBinding

class HuaShuTextAdapter(private val index: Int) : BindingRvAdapter<Pair<Int, Int>, ItemTextBinding>() {

    private val strings1 = listOf(
        R.string.home_content_1,
        R.string.home_content_2,
        R.string.home_content_3,
        R.string.home_content_4,
        R.string.home_content_5,
        R.string.home_content_6,
        R.string.home_content_7,
        R.string.home_content_8,
        R.string.home_content_9,
        R.string.home_content_10
    )

    private val strings2 = listOf(
        R.string.home_content_11,
        R.string.home_content_12,
        R.string.home_content_13,
        R.string.home_content_14,
        R.string.home_content_15,
        R.string.home_content_16,
        R.string.home_content_17,
        R.string.home_content_18,
        R.string.home_content_19,
        R.string.home_content_20,
        R.string.home_content_21,
        R.string.home_content_22,
        R.string.home_content_23
    )

    private val strings3 = listOf(
        R.string.home_content_24,
        R.string.home_content_25,
        R.string.home_content_26,
        R.string.home_content_28,
        R.string.home_content_29,
        R.string.home_content_30,
        R.string.home_content_31,
        R.string.home_content_32,
        R.string.home_content_33,
        R.string.home_content_34
    )

    private val strings4 = listOf(
        R.string.home_content_35,
        R.string.home_content_36,
        R.string.home_content_37,
        R.string.home_content_38,
        R.string.home_content_39,
        R.string.home_content_40,
        R.string.home_content_41,
        R.string.home_content_42,
        R.string.home_content_43,
        R.string.home_content_44,
        R.string.home_content_45,
        R.string.home_content_46
    )


    override fun onBind(binding: ItemTextBinding, item: Pair<Int, Int>, position: Int) {
        // Categories 0 and 2 get a pink background, and the other categories keep the layout's
        // background.
        if (index == 0 || index == 2) {
            ShapeViewUtils.setBackground(binding.root, Color.parseColor("#ffbedb"))
        }
        binding.root.setText(item.second)
        binding.root.setOnClickListener {
            // The position is looked up at click time. The pairs in one list hold distinct text
            // ids, so indexOf returns this item's own place.
            val itemIndex = data.indexOf(item)
            // For example, clicking the fourth pair, (2, home_text_28), gives itemIndex 3 and
            // strings3[3], which is home_content_28. An index past a list's end throws
            // IndexOutOfBoundsException.
            ARouter.getInstance()
                .build(HuaShuRoute.HUASHU_CONTENT_PAGE)
                .withInt("title", item.second)
                .withInt("content", listOf(strings1, strings2, strings3, strings4)[item.first][itemIndex])
                .navigation()
        }
    }
}
