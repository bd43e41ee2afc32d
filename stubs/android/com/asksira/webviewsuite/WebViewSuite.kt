// Stand-in for WebViewSuite (com.asksira.webviewsuite.WebViewSuite, artifact
// com.asksira.android:webviewsuite), which no registry here serves: a FrameLayout holding an
// android.webkit.WebView (JavaScript on, links open inside it); startLoading(url) loads the page.
package com.asksira.webviewsuite

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

@SuppressLint("SetJavaScriptEnabled")
class WebViewSuite @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** The web view that shows the pages. */
    val webView: WebView = WebView(context)

    init {
        webView.settings.javaScriptEnabled = true
        webView.settings.mediaPlaybackRequiresUserGesture = false
        webView.webViewClient = WebViewClient()
        addView(webView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Loads [url] into the web view. */
    fun startLoading(url: String) {
        webView.loadUrl(url)
    }
}
