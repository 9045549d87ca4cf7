/*
 * Wraps the DataStore registered under iap_transaction.pb into a ByteStringDataSource through
 * UnityAdsModule.iapTransactionDataStore.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import androidx.datastore.core.DataStore
class IapTransactionDataSourceProvider(private val module: UnityAdsModule, private val registry: ServicesRegistry) : Function0<ByteStringDataSource> {
    override fun invoke(): ByteStringDataSource {
        // This call uses the iapTransactionDataStore overload that takes a DataStore.
        // IapTransactionDataStoreProvider calls the same-named overload that takes a Context and a
        // dispatcher.
        return module.iapTransactionDataStore(registry.resolveService(
            ServiceKey("iap_transaction.pb", DataStore::class)) as
            DataStore<*>)
    }
}
