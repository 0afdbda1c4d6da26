/*
 * Supplies the home ViewPager2 with already built page fragments, leaving all paging behaviour to
 * BaseVPListAdapter.
 */
package com.lansadex.module_home.ui.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.lansadex.lib_base.adapter.BaseVPListAdapter

class HomeViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    pageList: List<Fragment>
) : BaseVPListAdapter(fragmentManager, lifecycle, pageList)
