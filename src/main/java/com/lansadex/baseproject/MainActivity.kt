/*
 * Sets up the launcher screen. It resolves each route in pages to a Fragment through ARouter and
 * hands the fragments to a ViewPager2. It then links a TabLayout whose titles come from the same
 * list, matched by position.
 */
package com.lansadex.baseproject

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayoutMediator
import com.lansadex.baseproject.databinding.ActivityMainBinding
import com.lansadex.lib_base.adapter.BaseVPListAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_route.DiaryRoute
import com.lansadex.lib_route.HomeModuleRoute
import com.lansadex.lib_route.HuaShuRoute

/**
 * The launcher: the home, phrase and diary pages, each found by its route, under three tabs.
 */
class MainActivity : BaseActivity<BaseViewModel, ActivityMainBinding>(ActivityMainBinding::inflate) {

    /**
     * This order is both the tab order and the page order. A pair's first value is the tab label
     * and its second is the route path.
     */
    private val pages = listOf(
        "首页" to HomeModuleRoute.HOME_PAGE,
        "话术" to HuaShuRoute.HUASHU_PAGE,
        "日记" to DiaryRoute.DIARY_PAGE
    )

    override fun initView() {
        // ARouter's navigation() returns Any, so each route must resolve to a Fragment or this
        // cast throws. Every page is created here, up front.
        val fragments = pages.map { ARouter.getInstance().build(it.second).navigation() as Fragment }
        // Swiping is off, so the page changes only when a tab is tapped.
        binding.viewPager2.isUserInputEnabled = false
        binding.viewPager2.adapter = BaseVPListAdapter(supportFragmentManager, lifecycle, fragments)
        // Attached only after the adapter is set, because the mediator needs one. The tab at
        // position 2 gets the label of pages[2].
        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
            tab.text = pages[position].first
        }.attach()
    }
}
