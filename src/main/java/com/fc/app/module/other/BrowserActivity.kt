/*
 * Opens a page in a WebView under a title, both taken from the intent extras, with the screen
 * padded to stay clear of the system bars. A missing title shows nothing, and a missing URL leaves
 * the WebView empty.
 */
package com.fc.app.module.other

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebViewClient
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.dispatch2.ButtonClickListener
import app.imagechooser.BaseBindingActivity
import app.ui.binding.BrowserActivityBinding

/**
 * In-app web page screen (user agreement, privacy policy): shows the "title" extra and loads the
 * "url" extra in a WebView.
 */
class BrowserActivity : BaseBindingActivity<BrowserActivityBinding>() {

    companion object {
        /** Opens [url] under [title]. */
        @JvmStatic
        fun defaultCode(context: Context, title: String, url: String) {
            val intent = Intent(context, BrowserActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }

    override fun createBinding(): BrowserActivityBinding = BrowserActivityBinding.inflate(layoutInflater)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system bar insets become padding on the root, so the title and page sit between the
        // status bar and the navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
        binding.tvTitle.text = intent.getStringExtra("title")
        binding.btnBack.setOnClickListener(ButtonClickListener(this, 9))
        binding.webView.settings.javaScriptEnabled = true
        // Setting a plain WebViewClient makes links the page follows load inside this WebView
        // instead of leaving for an outside browser.
        binding.webView.webViewClient = WebViewClient()
        intent.getStringExtra("url")?.let { binding.webView.loadUrl(it) }
    }
}
