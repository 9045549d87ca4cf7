/*
 * Acts as a provider of a factory: each invoke creates a new StoreEventListenerFactory built
 * around the StoreWebViewEventSender resolved from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.services.store.StoreWebViewEventSender
import com.unity3d.services.store.core.StoreEventListenerFactory

internal class StoreEventListenerFactoryProvider(private val registry: ServicesRegistry) : () -> StoreEventListenerFactory {
    override fun invoke() = StoreEventListenerFactory(registry.resolveService(ServiceKey("",
                                                      StoreWebViewEventSender::class)))
}
