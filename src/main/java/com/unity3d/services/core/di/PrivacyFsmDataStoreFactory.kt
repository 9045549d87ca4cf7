/*
 * Creates the privacy FSM DataStore through UnityAdsModule, passing the registry's Context and the
 * "io_dispatcher" dispatcher. The result is the kind of store that
 * PrivacyFsmByteStringDataSourceFactory looks up under "privacy_fsm.pb".
 */
package com.unity3d.services.core.di

import android.content.Context

import androidx.datastore.core.DataStore
import kotlinx.coroutines.CoroutineDispatcher
/**
 * Factory implementation for creating the privacy FSM data store (internal use)
 */
internal class PrivacyFsmDataStoreFactory (
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
): () -> DataStore<*> {
    override fun invoke(): DataStore<*> {
        return module.privacyFsmDataStore(
          registry.resolveService(ServiceKey("", Context::class)) as Context,
          registry.resolveService(ServiceKey("io_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher
        )
    }
}
