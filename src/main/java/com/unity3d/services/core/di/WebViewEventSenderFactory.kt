package com.unity3d.services.core.di

import com.unity3d.services.core.webview.bridge.IEventSender
import com.unity3d.services.core.webview.bridge.SharedInstances

/**
 * Provides the shared web view event sender (internal use)
 */
internal object WebViewEventSenderFactory: () -> IEventSender {
    /**
     * Returns the single shared sender instead of creating one, so every caller gets the same
     * instance.
     */
    override fun invoke(): IEventSender {
        return SharedInstances.webViewEventSender
    }
}
