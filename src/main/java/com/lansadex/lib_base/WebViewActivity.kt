/*
 * Shows either a web page or an HTML string in a JavaScript-enabled WebView under a title bar, and
 * reloads a flow ad on every resume. Callers fill the companion's fields through start, and
 * initView reads them to choose what to load. The WebViewClient evaluates scripts built by
 * JsCodeGenerateUtil on each loaded resource. It also records the first URL to finish loading, so
 * that back navigation stops there and closes the screen.
 */
package com.lansadex.lib_base

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.databinding.ActivityWebViewJsEnabledBinding
import com.lansadex.lib_base.recycler.dp2px
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.recycler.setMargins
import com.lansadex.lib_base.utils.JsCodeGenerateUtil
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class WebViewActivity : BaseActivity<BaseViewModel, ActivityWebViewJsEnabledBinding>(
    ActivityWebViewJsEnabledBinding::inflate
) {

    // 是否需要向WebView注入页面适配的JS代码
    private var shouldAppendHTMLHeader: Boolean = false

    // 是否是用于链爱华数
    private var specialForLianAiHuaShu: Boolean = false

    override fun initView() {
        changeBarState { copy(statusBarColor = "#FFF8F8FA") }

        setTopView(binding.titleBar)

        binding.titleBar.setTitle(navTitle)

        // The mask starts hidden and is only shown between page start and page finish when the
        // header flag is set.
        binding.loadingMaskView.setMargins(top = dp2px(4))
        binding.loadingMaskView.visibility = View.GONE

        // A transparent background lets the activity background show behind the page.
        binding.webView.setBackgroundColor(Color.TRANSPARENT)

        binding.webView.settings.javaScriptEnabled = true

        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

                if (shouldAppendHTMLHeader) {
                    binding.loadingMaskView.visibility = View.VISIBLE
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                // Each finished page, including one reached by a link, is shown from its top.
                view?.scrollTo(0, 0)

                // Only the first finished load is recorded, and later navigations leave the stored
                // URL alone; canGoBack treats that URL as the start of history.
                if (!isInitialPageFinished) {
                    isInitialPageFinished = true

                    // When the client passes no URL, navUrl is stored instead, which is empty if
                    // an HTML string was loaded.
                    initialPageFinishedUrl = url ?: navUrl
                }

                if (shouldAppendHTMLHeader) {
                    binding.loadingMaskView.visibility = View.GONE
                }
            }

            // 删除广告元素并注入页面适配代码
            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)

                // This runs for every resource the page requests, so both scripts are evaluated
                // again many times during a single page load.
                deleteElement(url)

                appendHeader()
            }
        }

        // A URL wins over an HTML string, and start clears whichever one was not given; when both
        // are empty nothing is loaded.
        if (navUrl.isNotEmpty()) {
            binding.webView.loadUrl(navUrl)
        } else if (navHtmlStr.isNotEmpty()) {
            // With a null base URL, relative links inside the HTML have no site to resolve
            // against.
            binding.webView.loadDataWithBaseURL(null, navHtmlStr, "text/html", "UTF-8", null)
        }

        binding.titleBar.setBackClick {
            // 需要同时判断WebView是否能返回和是否在同一个页面
            if (canGoBack()) {
                binding.webView.goBack()
            } else {
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The ad is loaded into adFlow on every resume and released once on destroy.
        loadInformationFlowAd(binding.adFlow)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd()
    }

    // 用于判断初始页面是否已经加载完成
    private var isInitialPageFinished = false
    private var initialPageFinishedUrl: String = ""

    /**
     * Returns true only when the WebView has history and the current entry is not the first page
     * that finished. Example: open A, then follow a link to C; back on C goes to A, and back on A
     * finishes the activity.
     */
    private fun canGoBack(): Boolean {
        val url = binding.webView.copyBackForwardList().currentItem?.url
        return url != null && url != initialPageFinishedUrl && binding.webView.canGoBack()
    }

    private fun appendHeader() {

        // The flag is false by default, so the adaptive script only runs after it has been set.
        if (!shouldAppendHTMLHeader) return

        // Builds a script for a 10px body margin and black 18px text; the special case appends
        // span sizing and paragraph indenting after it.
        val generateUtil =
            JsCodeGenerateUtil().htmlStringAdaptive(margin = 10, color = "#000000", fontSize = 18)

        if (specialForLianAiHuaShu) {
            generateUtil.lianAiHuaShu(fontSize = 18)
        }

        binding.webView.evaluateJavascript(generateUtil.generate(), null)
    }

    // 是否需要删除页面元素
    private val shouldDeleteElement = true

    private fun deleteElement(url: String?) {
        if (!shouldDeleteElement) return

        // Only resource URLs containing this host get the removal script; every other URL, and
        // null, returns here.
        if (url == null || !url.contains("weixin.qq.com")) return

        // 这是公众号页面广告
        val jsCodeString = JsCodeGenerateUtil().deleteIds(
            listOf(
                "unlogin_bottom_bar", "meta_content", "js_article_bottom_bar", "content_bottom_area",
                "rich_pages",
            )
        ).deleteClassNames(
            listOf(
                "rich_pages wxw-img", "rich_media_tool_area",
                "mp_profile_iframe_wrp",
                "js_editor_qqmusic js_uneditable qqmusic_iframe custom_select_card mp_common_widget js_wx_tap_highlight",
            )
        ).generate()

        binding.webView.evaluateJavascript(jsCodeString, null)
    }

    /**
     * The navigation arguments live in the companion, so all instances share them and initView
     * reads them; the latest start call decides what a newly created screen shows.
     */
    companion object {
        private var navUrl: String = ""
        private var navHtmlStr: String = ""
        private var navTitle: String = "详情"

        /**
         * A non-null url takes priority and clears the HTML; when url is null the HTML is used and
         * the URL is cleared. When both are null the call returns without changing any field or
         * opening anything. The title defaults to an empty string, which replaces the initial
         * default.
         */
        fun start(context: Context?, title: String = "", url: String? = null, htmlStr: String? = null) {
            if (url != null) {
                navUrl = url
                navHtmlStr = ""
            } else {
                if (htmlStr == null) {
                    return
                } else {
                    navHtmlStr = htmlStr
                    navUrl = ""
                }
            }
            navTitle = title
            context?.goActivity(WebViewActivity::class.java)
        }
    }

}
