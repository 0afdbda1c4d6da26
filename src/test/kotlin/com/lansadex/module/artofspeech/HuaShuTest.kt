/*
 * Robolectric tests of the launcher's tab 1 page. categories waits until the outer list has laid
 * out rows. titles scrolls to one category and returns that row's inner list of titles once it is
 * laid out. The tests check the category and title counts, which first titles have a
 * GradientDrawable background, and that clicking a title starts HuaShuActivity with the matching
 * title and content.
 */
package com.lansadex.module.artofspeech

import android.graphics.drawable.GradientDrawable
import androidx.recyclerview.widget.RecyclerView
import com.lansadex.launchStarted
import com.lansadex.launcherPage
import com.lansadex.module.artofspeech.databinding.ItemHuashuBinding
import com.lansadex.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HuaShuTest {

    private fun categories(): RecyclerView {
        val rv = launcherPage(HuashuFragment::class.java, 1).binding.rv
        waitUntil { rv.childCount > 0 }
        return rv
    }

    /** The phrase titles of one category, laid out. */
    private fun RecyclerView.titles(category: Int): RecyclerView {
        // Rows off screen have no view holder, so the list is scrolled first and waitUntil lets
        // layout run.
        scrollToPosition(category)
        waitUntil { findViewHolderForAdapterPosition(category) != null }
        val titles = ItemHuashuBinding.bind(findViewHolderForAdapterPosition(category)!!.itemView).rv
        waitUntil { titles.childCount > 0 }
        return titles
    }

    @Test
    fun fourCategoriesWithTheirTitles() {
        val rv = categories()
        assertEquals(4, rv.adapter!!.itemCount)
        // Expected title counts in adapter order are 10, 13, 10 and 12. The first title of
        // categories 0 and 2 has a GradientDrawable background; those of 1 and 3 do not.
        for ((category, count) in listOf(10, 13, 10, 12).withIndex()) {
            val titles = rv.titles(category)
            assertEquals(count, titles.adapter!!.itemCount)
            val background = titles.getChildAt(0).background
            assertEquals(category == 0 || category == 2, background is GradientDrawable)
        }
    }

    @Test
    fun aTitleOpensItsPairedContent() {
        val rv = categories()
        for ((category, name) in listOf(1 to "互动聊天", 2 to "表白话术")) {
            // Child 2 is the third title. For category 1, the page therefore shows that category's
            // name followed by " 3", and content built from the same name.
            rv.titles(category).getChildAt(2).performClick()
            val page = launchStarted(HuaShuActivity::class.java)
            assertEquals("$name 3", page.binding.tvTitle.text.toString())
            assertEquals("这是$name 3的内容。", page.binding.tvContent.text.toString())
            page.binding.ivBack.performClick()
            assertTrue(page.isFinishing)
        }
    }
}
