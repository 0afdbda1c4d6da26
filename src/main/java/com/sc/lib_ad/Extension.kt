/*
 * Wraps the AdUtils singleton in Fragment and FragmentActivity extensions, so a screen can load or
 * destroy an ad with one call. Fragment variants resolve their activity with requireActivity, so
 * they must run while attached. They also pass themselves to AdUtils, where the activity variants
 * pass null.
 */
package com.sc.lib_ad

import android.graphics.Color
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * The initial value is white, so the background is always set unless the value is set to null.
 */
private var adBgColor: Int? = Color.WHITE

fun Fragment.loadRewardVideoAd(callback: () -> Unit) {
    requireActivity().loadRewardVideoAd(callback)
}

fun FragmentActivity.loadRewardVideoAd(callback: () -> Unit) {
    AdUtils.getInstance().loadRewardVideoAd(this, callback)
}

/**
 * Paints the container with adBgColor first, skipping this when the color is null, then passes the
 * activity, the fragment and the container to AdUtils.
 */
fun Fragment.loadInformationFlowAd(layout: FrameLayout) {
    adBgColor?.apply {
        layout.setBackgroundColor(this)
    }
    AdUtils.getInstance().loadInformationFlowAd(requireActivity(), this, layout)
}

fun FragmentActivity.loadInformationFlowAd(layout: FrameLayout) {
    adBgColor?.let {
        layout.setBackgroundColor(it)
    }
    AdUtils.getInstance().loadInformationFlowAd(this,null, layout)
}

/**
 * Passes the same fragment argument that loadInformationFlowAd used.
 */
fun Fragment.destroyInformationFlowAd() {
    AdUtils.getInstance().destroyInformationFlowAd(requireActivity(), this)
}

fun FragmentActivity.destroyInformationFlowAd() {
    AdUtils.getInstance().destroyInformationFlowAd(this,null)
}

/**
 * Loads the ad without setting a background. On each later layout change of this frame, it posts a
 * smooth scroll to the height of the scroll view's first child, which keeps the view at the bottom
 * as the ad resizes.
 */
fun FrameLayout.showInformationFlowAdAndScrollToBottom(activity: FragmentActivity, nestedScrollView: NestedScrollView) {
    AdUtils.getInstance().loadInformationFlowAd(activity, null, this)
    addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        nestedScrollView.post {
            nestedScrollView.smoothScrollTo(0, nestedScrollView.getChildAt(0).height)
        }
    }
}
