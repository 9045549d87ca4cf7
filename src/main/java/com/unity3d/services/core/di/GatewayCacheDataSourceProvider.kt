/*
 * Builds the gateway cache ByteStringDataSource by passing the DataStore registered under
 * gateway_cache.pb to UnityAdsModule.gatewayCacheDataStore.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import androidx.datastore.core.DataStore
class GatewayCacheDataSourceProvider(private val module: UnityAdsModule, private val registry: ServicesRegistry) : Function0<ByteStringDataSource> {
    override fun invoke(): ByteStringDataSource {
        // Type arguments are erased at runtime, so the cast to DataStore<*> only checks that the
        // object is some DataStore.
        return module.gatewayCacheDataStore(registry.resolveService(
            ServiceKey("gateway_cache.pb", DataStore::class)) as
            DataStore<*>)
    }
}
