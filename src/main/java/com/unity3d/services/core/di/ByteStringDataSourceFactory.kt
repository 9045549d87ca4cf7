package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.ByteStringDataSource

import androidx.datastore.core.DataStore
/**
 * Resolves the DataStore bound under "privacy.pb", not the default one, and passes it to the module.
 */
internal class ByteStringDataSourceFactory(private val moduleInstance: UnityAdsModule, private val registry: ServicesRegistry) : () -> ByteStringDataSource {
    /**
     * The explicit type argument selects the single-argument privacyDataStore overload.
     */
    override fun invoke(): ByteStringDataSource = moduleInstance.privacyDataStore(registry.resolveService<DataStore<*>>(ServiceKey("privacy.pb", DataStore::class)))
}
