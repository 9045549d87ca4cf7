package com.unity3d.services.core.di

import android.content.Context

import androidx.datastore.core.DataStore
import kotlinx.coroutines.CoroutineDispatcher
/**
 * Delegates to the module's privacyDataStore, passing the registry's Context and a dispatcher.
 */
internal class PrivacyDataStoreFactory(private val moduleInstance: UnityAdsModule, private val registry: ServicesRegistry) : () -> DataStore<*> {
    /**
     * The dispatcher key is the named "io_dispatcher" binding, not the default CoroutineDispatcher, so the store
     * runs on that one.
     */
    override fun invoke(): DataStore<*> = moduleInstance.privacyDataStore(registry.resolveService(ServiceKey("",
                                                                                    Context::class)), registry.resolveService(
                                                                                    ServiceKey("io_dispatcher",
                                                                                                 CoroutineDispatcher::class)))
}
