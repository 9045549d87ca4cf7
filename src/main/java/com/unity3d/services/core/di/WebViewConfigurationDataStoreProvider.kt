/*
 * Creates the web view configuration DataStore through
 * UnityAdsModule.webViewConfigurationDataStore from the Android Context and the
 * CoroutineDispatcher registered as io_dispatcher.
 */
package com.unity3d.services.core.di

import android.content.Context
import androidx.datastore.core.DataStore
import kotlinx.coroutines.CoroutineDispatcher
class WebViewConfigurationDataStoreProvider(private val module: UnityAdsModule, private val registry: ServicesRegistry) : Function0<DataStore<*>> {
    override fun invoke(): DataStore<*> {
        // Uses the same Context and io_dispatcher lookup pair as the universal request and IAP
        // transaction store providers. Only the module method called is different.
        return module.webViewConfigurationDataStore(registry.resolveService(
            ServiceKey("", Context::class)) as
            Context, registry.resolveService(
            ServiceKey("io_dispatcher", CoroutineDispatcher::class)) as
            CoroutineDispatcher)
    }
}
