/*
 * Serves a fixed list of fragments to a ViewPager2, with position n showing pageList[n].
 */
package com.lansadex.lib_base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * A ViewPager2 adapter over pages made in advance.
 */
open class BaseVPListAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val pageList: List<Fragment>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount() = pageList.size

    /**
     * Returns the instance already in the list instead of building a new one.
     */
    override fun createFragment(position: Int) = pageList[position]
}
