/*
 * Produces the raw IAP transaction DataStore from the Android Context and the CoroutineDispatcher
 * registered as io_dispatcher, using the module's Context-and-dispatcher overload of
 * iapTransactionDataStore.
 */
package com.unity3d.services.core.di

import android.content.Context
import androidx.datastore.core.DataStore
import kotlinx.coroutines.CoroutineDispatcher
class IapTransactionDataStoreProvider(private val module: UnityAdsModule, private val registry: ServicesRegistry) : Function0<DataStore<*>> {
    override fun invoke(): DataStore<*> {
        // Context is resolved before the dispatcher. The io_dispatcher name selects which
        // CoroutineDispatcher registration is used.
        return module.iapTransactionDataStore(registry.resolveService(
            ServiceKey("", Context::class)) as
            Context, registry.resolveService(
            ServiceKey("io_dispatcher", CoroutineDispatcher::class)) as
            CoroutineDispatcher)
    }
}
