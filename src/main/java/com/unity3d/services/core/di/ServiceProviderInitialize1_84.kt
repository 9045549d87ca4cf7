/*
 * Builds the CacheFile use case by pairing the registry's CacheRepository with its
 * SendDiagnosticEvent inside CommonCacheFile.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.domain.CacheFile
import com.unity3d.ads.core.domain.CommonCacheFile
import com.unity3d.ads.core.domain.SendDiagnosticEvent

internal class ServiceProviderInitialize1_84(
    private val registry: ServicesRegistry
) : Function0<CacheFile> {
    override fun invoke(): CacheFile {
        // The ClearCache and GetIsFileCache builders take the same two dependencies; only the
        // wrapping class differs.
        return CommonCacheFile(
            cacheRepository = (this.registry.resolveService(ServiceKey("", CacheRepository::class)) as CacheRepository),
            sendDiagnosticEvent = (this.registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent)
        )
    }
}
