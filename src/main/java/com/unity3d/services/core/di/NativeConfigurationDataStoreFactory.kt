/*
 * Creates the native configuration DataStore through UnityAdsModule, giving it the registry's
 * Context and the "io_dispatcher" dispatcher. NativeConfigurationByteStringDataSourceFactory then
 * wraps the store registered under "native_configuration.pb".
 */
package com.unity3d.services.core.di

import android.content.Context

import androidx.datastore.core.DataStore
import kotlinx.coroutines.CoroutineDispatcher
/**
 * Factory implementation for creating the native configuration data store (internal use)
 */
internal class NativeConfigurationDataStoreFactory (
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
): () -> DataStore<*> {
    override fun invoke(): DataStore<*> {
        return module.nativeConfigurationDataStore(
          registry.resolveService(ServiceKey("", Context::class)) as Context,
          registry.resolveService(ServiceKey("io_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher
        )
    }
}
