/*
 * Hosts the category list as a vertical RecyclerView whose HuaShuAdapter gets the four category
 * labels. An information-flow ad is loaded on each resume and released on destroy.
 */
package com.lansadex.module.artofspeech

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_route.HuaShuRoute
import com.lansadex.module.artofspeech.databinding.FragmentHuashuBinding
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

@Route(path = HuaShuRoute.HUASHU_PAGE)
class HuashuFragment : BaseFragment<BaseViewModel, FragmentHuashuBinding>(FragmentHuashuBinding::inflate) {

    override fun onResume() {
        super.onResume()
        loadInformationFlowAd(binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd()
    }

    override fun initView() {
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        // These labels must match HuaShuAdapter's list exactly and in order, because their
        // position there selects the phrase lists; any other label throws.
        binding.rv.adapter = HuaShuAdapter().apply {
            setNewData(
                listOf("常见话术", "互动聊天", "表白话术", "升温话术")
            )
        }
    }
}
