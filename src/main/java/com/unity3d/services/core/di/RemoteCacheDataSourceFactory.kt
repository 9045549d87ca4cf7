/*
 * Builds an AndroidRemoteCacheDataSource on the registry's HttpClient, resolved each time it is
 * invoked, and like the local cache factory it returns the CacheDataSource interface.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.AndroidRemoteCacheDataSource
import com.unity3d.ads.core.data.datasource.CacheDataSource
import com.unity3d.services.core.network.core.HttpClient

internal class RemoteCacheDataSourceFactory(private val registry: ServicesRegistry) :
    () -> CacheDataSource {
    override fun invoke(): CacheDataSource {
        return AndroidRemoteCacheDataSource(
            httpClient = (registry.resolveService(ServiceKey(named = "", HttpClient::class))) as HttpClient
        )
    }
}
