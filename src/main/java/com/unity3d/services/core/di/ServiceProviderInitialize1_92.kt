/*
 * Builds GetIsFileCache as CommonGetIsFileCache from the registry's CacheRepository and
 * SendDiagnosticEvent. The CacheFile and ClearCache builders resolve the same pair.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.domain.CommonGetIsFileCache
import com.unity3d.ads.core.domain.GetIsFileCache
import com.unity3d.ads.core.domain.SendDiagnosticEvent

internal class ServiceProviderInitialize1_92(
    private val registry: ServicesRegistry
) : Function0<GetIsFileCache> {
    override fun invoke(): GetIsFileCache {
        // Each invoke returns a new instance. The cast throws ClassCastException if an entry has
        // another type.
        return CommonGetIsFileCache(
            cacheRepository = (this.registry.resolveService(ServiceKey("", CacheRepository::class)) as CacheRepository),
            sendDiagnosticEvent = (this.registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent)
        )
    }
}
