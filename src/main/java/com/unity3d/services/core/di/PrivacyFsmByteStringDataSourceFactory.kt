package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.ByteStringDataSource

import androidx.datastore.core.DataStore
/**
 * Factory implementation for creating a ByteStringDataSource backed by the privacy FSM data store (internal use)
 */
internal class PrivacyFsmByteStringDataSourceFactory (
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
): () -> ByteStringDataSource {
    /**
     * Wraps the DataStore registered under "privacy_fsm.pb". That entry must be registered, for
     * example by PrivacyFsmDataStoreFactory.
     */
    override fun invoke(): ByteStringDataSource {
        return module.privacyFsmDataStore(
          registry.resolveService(ServiceKey("privacy_fsm.pb", DataStore::class)) as DataStore<*>
        )
    }
}
