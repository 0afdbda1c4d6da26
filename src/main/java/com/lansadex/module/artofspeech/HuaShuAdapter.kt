/*
 * Binds each category label to a row that holds a title and a nested, wrapping list of phrase
 * chips. The label's position in a fixed four-label list picks one of four title-id lists. Each id
 * is paired with that position and handed to a new HuaShuTextAdapter, which later uses the
 * position to find the matching content text.
 */
package com.lansadex.module.artofspeech

import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.module.artofspeech.databinding.ItemHuashuBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class HuaShuAdapter : BindingRvAdapter<String, ItemHuashuBinding>() {

    /**
     * Phrase titles for category 0. Each list lines up, item by item, with the same-numbered
     * content list in HuaShuTextAdapter.
     */
    private val strings1 = listOf(
        R.string.home_text_1,
        R.string.home_text_2,
        R.string.home_text_3,
        R.string.home_text_4,
        R.string.home_text_5,
        R.string.home_text_6,
        R.string.home_text_7,
        R.string.home_text_8,
        R.string.home_text_9,
        R.string.home_text_10
    )

    private val strings2 = listOf(
        R.string.home_text_11,
        R.string.home_text_12,
        R.string.home_text_13,
        R.string.home_text_14,
        R.string.home_text_15,
        R.string.home_text_16,
        R.string.home_text_17,
        R.string.home_text_18,
        R.string.home_text_19,
        R.string.home_text_20,
        R.string.home_text_21,
        R.string.home_text_22,
        R.string.home_text_23
    )

    private val strings3 = listOf(
        R.string.home_text_24,
        R.string.home_text_25,
        R.string.home_text_26,
        R.string.home_text_28,
        R.string.home_text_29,
        R.string.home_text_30,
        R.string.home_text_31,
        R.string.home_text_32,
        R.string.home_text_33,
        R.string.home_text_34
    )

    private val strings4 = listOf(
        R.string.home_text_35,
        R.string.home_text_36,
        R.string.home_text_37,
        R.string.home_text_38,
        R.string.home_text_39,
        R.string.home_text_40,
        R.string.home_text_41,
        R.string.home_text_42,
        R.string.home_text_43,
        R.string.home_text_44,
        R.string.home_text_45,
        R.string.home_text_46
    )


    override fun onBind(binding: ItemHuashuBinding, item: String, position: Int) {
        binding.tvTitle.setText(item)
        // Chips run left to right from the start edge and wrap onto further lines as the flexbox
        // layout manager does.
        binding.rv.layoutManager = FlexboxLayoutManager(binding.root.context).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }

        // For example, the third label gives 2, so the nested adapter gets the ten pairs from
        // strings3, starting with (2, home_text_24). A label that is not in this list gives -1,
        // and error throws IllegalStateException.
        val index = listOf("常见话术", "互动聊天", "表白话术", "升温话术").indexOf(item)
        binding.rv.adapter = HuaShuTextAdapter(index).apply {
            setNewData(
                when (index) {
                    0 -> strings1.map { Pair(index, it) }
                    1 -> strings2.map { Pair(index, it) }
                    2 -> strings3.map { Pair(index, it) }
                    3 -> strings4.map { Pair(index, it) }
                    else -> error("不可到达")
                }
            )
        }
    }

}
