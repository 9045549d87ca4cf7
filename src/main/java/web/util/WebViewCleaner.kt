/*
 * Strips a WebView before destruction: clears its back-forward history, removes its child views,
 * then detaches it from any parent ViewGroup.
 */
package web.util

import android.view.ViewGroup
import android.webkit.WebView

/**
 * Extra WebView teardown that WebViewDestroyer runs on Android Q and above: drops the history,
 * the child views and the WebView's place in its parent before it is destroyed.
 */
object WebViewCleaner {
    fun cleanup(webView: WebView) {
        webView.clearHistory()
        webView.removeAllViews()
        (webView.parent as? ViewGroup)?.removeView(webView)
    }
}
