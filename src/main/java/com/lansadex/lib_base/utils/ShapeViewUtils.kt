package com.lansadex.lib_base.utils

import android.graphics.drawable.GradientDrawable
import android.view.View
import com.lansadex.lib_base.recycler.dp2px

object ShapeViewUtils {

    /** Puts a rounded rectangle of the given colour behind the view. */
    fun setBackground(view: View, color: Int) {
        view.background = GradientDrawable().apply {
            setColor(color)
            // The 6 dp corners are scaled to the screen density. Any background the view had is
            // replaced.
            cornerRadius = view.context.dp2px(6).toFloat()
        }
    }
}
