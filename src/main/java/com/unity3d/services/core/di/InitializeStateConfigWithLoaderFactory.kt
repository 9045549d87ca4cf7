/*
 * Constructs the loader-based config step of initialization with four registry lookups: the SDK
 * dispatchers, the network error state, token storage and the SDK metrics sender. Each call to
 * invoke builds a new step.
 */
package com.unity3d.services.core.di

import com.unity3d.services.ads.token.TokenStorage
import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateConfigWithLoader
import com.unity3d.services.core.domain.task.InitializeStateNetworkError
import com.unity3d.services.core.request.metrics.SDKMetricsSender

internal class InitializeStateConfigWithLoaderFactory(private val registry: ServicesRegistry) : () -> InitializeStateConfigWithLoader {
    /**
     * The network error state requested here is the same type that InitializeStateLoadWebFactory
     * injects, so both steps receive whatever the registry binds under that key.
     */
    override fun invoke() = InitializeStateConfigWithLoader(registry.resolveService(ServiceKey("", ISDKDispatchers::class)),
                                                            registry.resolveService(ServiceKey("",
                                                            InitializeStateNetworkError::class)),
                                                            registry.resolveService(ServiceKey("", TokenStorage::class)),
                                                            registry.resolveService(ServiceKey("", SDKMetricsSender::class)))
}
