/*
 * Runnable that tears down a WebView. It stops loading, runs WebViewCleaner.cleanup on API 29 and
 * later, loads about:blank and then destroys it, swallowing any Throwable.
 */
package web.util

import android.os.Build
import android.webkit.WebView

class WebViewDestroyer(private val webView: WebView) : Runnable {
    override fun run() {
        try {
            webView.stopLoading()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                WebViewCleaner.cleanup(webView)
            }
            webView.loadUrl("about:blank")
            webView.destroy()
        } catch (e: Throwable) {
        }
    }
}
