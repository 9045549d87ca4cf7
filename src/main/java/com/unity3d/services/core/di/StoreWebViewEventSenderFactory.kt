/*
 * Builds a StoreWebViewEventSender around the IEventSender interface resolved from the registry.
 * That sender is the dependency StoreEventListenerFactoryProvider asks for.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.webview.bridge.IEventSender
import com.unity3d.services.store.StoreWebViewEventSender

internal class StoreWebViewEventSenderFactory(private val registry: ServicesRegistry) : () -> StoreWebViewEventSender {
    override fun invoke() = StoreWebViewEventSender(registry.resolveService(ServiceKey("", IEventSender::class)))
}
