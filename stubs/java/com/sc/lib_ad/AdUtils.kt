/*
 * Stand-in for the ad service's wrapper (stubs/): no ad service can be had here. A page's feed slot
 * is taken and given back without showing an ad, and a reward video ends at once, so its reward runs.
 */
package com.sc.lib_ad

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class AdUtils private constructor() {

    private val slots = HashMap<Any, FrameLayout>()

    fun loadInformationFlowAd(activity: FragmentActivity, fragment: Fragment?, layout: FrameLayout) {
        slots[fragment ?: activity] = layout
    }

    fun destroyInformationFlowAd(activity: FragmentActivity, fragment: Fragment?) {
        slots.remove(fragment ?: activity)?.removeAllViews()
    }

    fun loadRewardVideoAd(activity: FragmentActivity, onReward: () -> Unit) {
        activity.runOnUiThread(onReward)
    }

    companion object {
        private val instance = AdUtils()

        @JvmStatic
        fun getInstance() = instance
    }
}
