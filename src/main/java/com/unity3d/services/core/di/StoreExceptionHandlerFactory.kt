/*
 * Dependency-free singleton that returns a new GatewayStoreExceptionHandler on every call, exposed
 * only as the StoreExceptionHandler interface.
 */
package com.unity3d.services.core.di

import com.unity3d.services.store.core.GatewayStoreExceptionHandler
import com.unity3d.services.store.core.StoreExceptionHandler

internal object StoreExceptionHandlerFactory : () -> StoreExceptionHandler {
    override fun invoke(): StoreExceptionHandler = GatewayStoreExceptionHandler()
}
