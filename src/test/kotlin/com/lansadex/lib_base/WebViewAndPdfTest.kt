/*
 * Robolectric tests of the web view activity and the PDF helpers. open starts the activity through
 * its static start method and builds it only if a start was recorded, so null means nothing
 * opened. The web tests drive the shadow WebView's client and history by hand and read what was
 * loaded or evaluated. The PDF test writes PNG files to the cache directory and counts the pages
 * of the PDFs it finds in the documents directory.
 */
package com.lansadex.lib_base

import android.webkit.WebView
import com.lansadex.app
import com.lansadex.launchStarted
import com.lansadex.lib_base.utils.FileUtils
import com.lansadex.lib_base.utils.PDFUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class WebViewAndPdfTest {

    private fun open(title: String, url: String? = null, htmlStr: String? = null): WebViewActivity? {
        WebViewActivity.start(app, title, url, htmlStr)
        // peekNextStartedActivity leaves the intent in place for launchStarted, which consumes it
        // and checks its class. With no recorded start, the function returns null instead of
        // failing.
        return shadowOf(app).peekNextStartedActivity()?.let { launchStarted(WebViewActivity::class.java) }
    }

    /**
     * Clicks the title bar's back view, so each call goes through the activity's own back
     * handling.
     */
    private fun WebViewActivity.back() = binding.titleBar.findViewById<android.view.View>(R.id.title_bar_back)!!.performClick()

    @Test
    fun aUrlOpensWithItsTitleAndBackStepsBackThenCloses() {
        val page = open("详情页", url = "https://example.com/a")!!
        assertEquals("详情页", page.findViewById<android.widget.TextView>(R.id.title_bar_title)!!.text.toString())
        val web = shadowOf(page.binding.webView)
        assertEquals("https://example.com/a", web.lastLoadedUrl)
        // The test calls the client's onPageFinished itself, playing the part of a finished page
        // load.
        web.webViewClient.onPageFinished(page.binding.webView, "https://example.com/a")
        // the page's history: the first page, then a link followed from it
        web.pushEntryToHistory("https://example.com/a")
        web.pushEntryToHistory("https://example.com/a/next")
        // With two history entries, the first click calls goBack once and keeps the activity open.
        // The second click finishes it.
        page.back()
        assertEquals(1, web.goBackInvocations)
        assertFalse(page.isFinishing)
        page.back()
        assertTrue(page.isFinishing)
    }

    @Test
    fun startRules() {
        val html = open("说明", htmlStr = "<p>你好</p>")!!
        assertEquals("<p>你好</p>", shadowOf(html.binding.webView).lastLoadDataWithBaseURL.data)
        // a URL wins over HTML
        val both = open("两者", url = "https://example.com/b", htmlStr = "<p>x</p>")!!
        assertEquals("https://example.com/b", shadowOf(both.binding.webView).lastLoadedUrl)
        assertNull(shadowOf(both.binding.webView).lastLoadDataWithBaseURL)
        // neither: nothing opens
        assertNull(open("无"))
    }

    @Test
    fun aWeixinResourceRunsTheRemovalScript() {
        val page = open("文章", url = "https://mp.weixin.qq.com/s/abc")!!
        val view: WebView = page.binding.webView
        val web = shadowOf(view)
        // A resource from any other host evaluates no script. One from res.wx.weixin.qq.com
        // evaluates the generated removal script, which is checked through fragments of its id and
        // class lists.
        web.webViewClient.onLoadResource(view, "https://example.com/x.png")
        assertNull(web.lastEvaluatedJavascript)
        web.webViewClient.onLoadResource(view, "https://res.wx.weixin.qq.com/x.png")
        assertTrue(web.lastEvaluatedJavascript.contains("'unlogin_bottom_bar','meta_content'"))
        assertTrue(web.lastEvaluatedJavascript.contains("'rich_pages wxw-img','rich_media_tool_area'"))
    }

    @Test
    fun imagesBecomeOnePagePerImage() {
        // Two images of different widths (40 and 60 pixels, both 30 high), each filled with a
        // single color and written as PNG files into the cache directory.
        val images = listOf(0xFFE91E63.toInt(), 0xFF2196F3.toInt()).mapIndexed { i, color ->
            File(app.cacheDir, "picture$i.png").also { file ->
                val image = BufferedImage(40 + i * 20, 30, BufferedImage.TYPE_INT_ARGB)
                for (x in 0 until image.width) for (y in 0 until image.height) image.setRGB(x, y, color)
                ImageIO.write(image, "png", file)
            }
        }
        PDFUtils.bitmaps2pdf(images)
        // The multi-image PDF is found by the first image's name followed by a hyphen. single
        // fails if no file or more than one file matches.
        val pdf = FileUtils.getDocumentFile().listFiles()!!.single { it.name.startsWith("picture0-") && it.extension == "pdf" }
        // One page per image: two images give two pages.
        assertEquals(2, PDFUtils.getPageCount(pdf.path))
        PDFUtils.bitmap2pdf(images[1])
        // bitmap2pdf names its output after the one image it is given, so this file is found by
        // the second image's name.
        val single = FileUtils.getDocumentFile().listFiles()!!.single { it.name.startsWith("picture1-") }
        assertEquals(1, PDFUtils.getPageCount(single.path))
    }
}
