/*
 * Resolves a TokenStorage and an SDKMetricsSender from the registry and passes both to
 * UnityAdsModule.asyncTokenStorage, which builds the AsyncTokenStorage that is returned.
 */
package com.unity3d.services.core.di

import com.unity3d.services.ads.token.AsyncTokenStorage
import com.unity3d.services.ads.token.TokenStorage
import com.unity3d.services.core.request.metrics.SDKMetricsSender

class AsyncTokenStorageProvider(private val module: UnityAdsModule, private val registry: ServicesRegistry) : Function0<AsyncTokenStorage> {
    override fun invoke(): AsyncTokenStorage {
        // TokenStorage is resolved before SDKMetricsSender. Either cast throws if the registry
        // returns an object of another type.
        return module.asyncTokenStorage(registry.resolveService(
            ServiceKey("", TokenStorage::class)) as
            TokenStorage,
            registry.resolveService(ServiceKey
            ("", SDKMetricsSender::class)) as SDKMetricsSender
        )
    }
}
