/*
 * Builds an AndroidStoreDataSource from the Context resolved from the registry on each invoke, and
 * the cast throws if that service has another type.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.core.data.datasource.AndroidStoreDataSource
import com.unity3d.ads.core.data.datasource.StoreDataSource

internal class StoreDataSourceFactory(private val registry: ServicesRegistry) :
    () -> StoreDataSource {
    override fun invoke(): StoreDataSource {
        return AndroidStoreDataSource(
            context = (registry.resolveService(ServiceKey(named = "", Context::class))) as Context
        )
    }
}
