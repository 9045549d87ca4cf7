/*
 * Creates a StoreMonitor around the StoreExceptionHandler bound in the registry, looked up by the
 * interface type rather than a concrete class.
 */
package com.unity3d.services.core.di

import com.unity3d.services.store.StoreMonitor
import com.unity3d.services.store.core.StoreExceptionHandler

internal class StoreMonitorFactory(private val registry: ServicesRegistry) : () -> StoreMonitor {
    override fun invoke() = StoreMonitor(registry.resolveService(ServiceKey("", StoreExceptionHandler::class)))
}
