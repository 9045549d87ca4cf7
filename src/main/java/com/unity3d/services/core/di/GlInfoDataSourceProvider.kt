/*
 * Wraps the DataStore registered under glinfo.pb into a ByteStringDataSource through
 * UnityAdsModule.glInfoDataStore.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import androidx.datastore.core.DataStore
class GlInfoDataSourceProvider(private val module: UnityAdsModule, private val registry: ServicesRegistry) : Function0<ByteStringDataSource> {
    override fun invoke(): ByteStringDataSource {
        // The key name must match the one the glinfo.pb DataStore was registered with for this
        // lookup to reach it.
        return module.glInfoDataStore(registry.resolveService(
            ServiceKey("glinfo.pb", DataStore::class)) as
            DataStore<*>)
    }
}
