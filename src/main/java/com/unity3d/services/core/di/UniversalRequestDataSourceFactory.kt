package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.UniversalRequestDataSource
import androidx.datastore.core.DataStore
/**
 * The storage is keyed by the name "universal_request.pb"; another DataStore registered under a
 * different name would not be used here.
 */
internal class UniversalRequestDataSourceFactory(private val registry: ServicesRegistry) :
    () -> UniversalRequestDataSource {
    override fun invoke(): UniversalRequestDataSource {
        return UniversalRequestDataSource(
            universalRequestStorage = (registry.resolveService(
                ServiceKey(
                    named = "universal_request.pb",
                    DataStore::class
                )
            )) as DataStore<*>
        )
    }
}
