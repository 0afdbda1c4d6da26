/*
 * Builds the home screen from three parts: a tab strip bound to a ViewPager2 with one
 * ClassifyFragment per entry of ModuleConstants.homeTabList, a chat button that routes through
 * ARouter, and an information-flow ad. The ad is loaded into binding.ad on every resume and
 * destroyed in onDestroy. Tab selection is mirrored onto each tab's custom view, so the listener
 * methods depend on the mediator callback having set that view.
 */
package com.lansadex.module_home.ui.home

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.constants.ModuleConstants
import com.lansadex.lib_route.HomeModuleRoute
import com.lansadex.module_home.databinding.FragmentHomeBinding
import com.lansadex.module_home.databinding.ItemTabBinding
import com.lansadex.module_home.ui.classify.ClassifyFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

@Route(path = HomeModuleRoute.HOME_PAGE)
class HomeFragment : BaseFragment<BaseViewModel, FragmentHomeBinding>(FragmentHomeBinding::inflate),
    TabLayout.OnTabSelectedListener {

    override fun onResume() {
        super.onResume()
        loadInformationFlowAd(binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd()
    }

    override fun initView() {
        // 聊天按钮点击跳转聊天页面
        binding.btnChat.setOnClickListener {
            // The chat page gets an "id" extra drawn at random from the inclusive range 32 to 36,
            // so repeated taps may open it with different ids.
            ARouter.getInstance().build(HomeModuleRoute.CHAT_PAGE)
                .withInt("id", (32..36).random()).navigation()
        }
        initViewPager()
    }

    private fun initViewPager() {
        val homeTabList = ModuleConstants.homeTabList
        // Page order follows homeTabList order, which lets the mediator callback below label
        // position n with homeTabList[n].
        val list = homeTabList.map {
            ClassifyFragment().apply {
                arguments = Bundle().apply {
                    putString("classify", it)   // 将对应的标题放入fragment
                }
            }
        }
        // 监听tab选中状态
        binding.tabLayout.addOnTabSelectedListener(this)
        // 关联tabLayout和viewpager2
        binding.viewPager2.offscreenPageLimit = homeTabList.size
        // Because offscreenPageLimit equals the tab count, pages are kept once created; with five
        // tabs, all five fragments stay alive.
        binding.viewPager2.adapter = HomeViewPagerAdapter(childFragmentManager, lifecycle, list)
        // The selection listener was added before attach, so selections raised while the mediator
        // populates the tabs already reach onTabSelected.
        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
            val tabItemBinding = ItemTabBinding.inflate(layoutInflater)
            tabItemBinding.itemTab.text = homeTabList[position]
            tab.customView = tabItemBinding.root
        }.attach()
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // The non-null assertion relies on every tab having a custom view from the mediator
        // callback; bind only wraps that existing view so its selected state can be toggled.
        ItemTabBinding.bind(tab.customView!!).apply {
            itemTab.isSelected = true
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        ItemTabBinding.bind(tab.customView!!).apply {
            itemTab.isSelected = false
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
