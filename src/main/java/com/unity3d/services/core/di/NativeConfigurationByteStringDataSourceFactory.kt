package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.ByteStringDataSource

import androidx.datastore.core.DataStore
/**
 * Factory implementation for creating a ByteStringDataSource backed by the native configuration data store (internal use)
 */
internal class NativeConfigurationByteStringDataSourceFactory (
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
): () -> ByteStringDataSource {
    /**
     * Wraps the DataStore registered under "native_configuration.pb". That key has to match the
     * one this store is registered with.
     */
    override fun invoke(): ByteStringDataSource {
        return module.nativeConfigurationDataStore(
          registry.resolveService(ServiceKey("native_configuration.pb", DataStore::class)) as DataStore<*>
        )
    }
}
