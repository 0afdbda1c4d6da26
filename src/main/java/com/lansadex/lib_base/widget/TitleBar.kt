/*
 * A FrameLayout that inflates the title bar layout into itself and keeps its back and title text
 * views. By default, back finishes the host Activity; setBackClick replaces that handler.
 */
package com.lansadex.lib_base.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.lansadex.lib_base.R

/**
 * A page's title with a back button; back closes the page unless setBackClick says otherwise.
 */
class TitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val back: TextView
    private val title: TextView

    init {
        // Inflated with this as the root, so both text views become children that findViewById can
        // reach.
        LayoutInflater.from(context).inflate(R.layout.layout_title_bar, this)
        back = findViewById<TextView>(R.id.title_bar_back)!!
        title = findViewById<TextView>(R.id.title_bar_title)!!
        // Finishes only when the context is an Activity. With any other context, back does nothing
        // until setBackClick is called.
        setBackClick { (context as? Activity)?.finish() }
    }

    fun setTitle(text: String) {
        title.text = text
    }

    /**
     * Replaces the previous handler, including the default finish.
     */
    fun setBackClick(block: () -> Unit) {
        back.setOnClickListener { block() }
    }
}
