/*
 * Builds an AndroidLocalCacheDataSource from the CreateFile and GetFileExtensionFromUrl services
 * resolved from the registry on each invoke.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.AndroidLocalCacheDataSource
import com.unity3d.ads.core.data.datasource.CacheDataSource
import com.unity3d.ads.core.domain.CreateFile
import com.unity3d.ads.core.domain.GetFileExtensionFromUrl

internal class LocalCacheDataSourceFactory(private val registry: ServicesRegistry) :
    () -> CacheDataSource {
    override fun invoke(): CacheDataSource {
        // Each cast throws if the registry returns another type, and the failure appears only when
        // this factory runs, not when it is constructed.
        return AndroidLocalCacheDataSource(
            createFile = (registry.resolveService(ServiceKey(named = "", CreateFile::class))) as CreateFile,
            getFileExtensionFromUrl = (registry.resolveService(
                ServiceKey(
                    named = "",
                    GetFileExtensionFromUrl::class
                )
            )) as GetFileExtensionFromUrl
        )
    }
}
