package com.unity3d.services.core.di

import android.content.Context

import androidx.datastore.core.DataStore as i_2
import kotlinx.coroutines.CoroutineDispatcher as d0_2
/**
 * Delegates to the module's privacyDataStore, passing the registry's Context and a dispatcher.
 */
internal class PrivacyDataStoreFactory(private val moduleInstance: UnityAdsModule, private val registry: ServicesRegistry) : () -> i_2<*> {
    /**
     * The dispatcher key is the named "io_dispatcher" binding, not the default d0_2, so the store
     * runs on that one.
     */
    override fun invoke(): i_2<*> = moduleInstance.privacyDataStore(registry.resolveService(ServiceKey("",
                                                                                    Context::class)), registry.resolveService(
                                                                                    ServiceKey("io_dispatcher",
                                                                                                 d0_2::class)))
}
