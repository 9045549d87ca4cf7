/*
 * Builds the ClearCache use case: resolves CacheRepository and SendDiagnosticEvent from the
 * registry and passes them to CommonClearCache.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.domain.ClearCache
import com.unity3d.ads.core.domain.CommonClearCache
import com.unity3d.ads.core.domain.SendDiagnosticEvent

internal class ServiceProviderInitialize1_85(
    private val registry: ServicesRegistry
) : Function0<ClearCache> {
    override fun invoke(): ClearCache {
        // Each lookup is cast to its type. An entry of another type throws ClassCastException
        // before the object is built.
        return CommonClearCache(
            cacheRepository = (this.registry.resolveService(ServiceKey("", CacheRepository::class)) as CacheRepository),
            sendDiagnosticEvent = (this.registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent)
        )
    }
}
