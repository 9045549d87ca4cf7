/*
 * Produces InitializeStateNetworkError by passing it the ISDKDispatchers resolved from the
 * registry, constructing a new one on each invoke call.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateNetworkError

/**
 * Factory implementation for creating an instance of InitializeStateNetworkError
 */
internal class InitializeStateNetworkErrorFactory (
    private val registry: ServicesRegistry
): () -> InitializeStateNetworkError {
    override fun invoke(): InitializeStateNetworkError {
        // This lookup throws ClassCastException if the entry is not an ISDKDispatchers.
        return InitializeStateNetworkError(
          registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers
        )
    }
}
