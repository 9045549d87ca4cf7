package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.WebviewConfigurationDataSource
import androidx.datastore.core.DataStore
/**
 * Uses the DataStore registered as "webview_config.pb", a different instance from the one backing
 * universal requests.
 */
internal class WebviewConfigurationDataSourceFactory(private val registry: ServicesRegistry) :
    () -> WebviewConfigurationDataSource {
    override fun invoke(): WebviewConfigurationDataSource {
        return WebviewConfigurationDataSource(
            webviewConfigurationStorage = (registry.resolveService(
                ServiceKey(
                    named = "webview_config.pb",
                    DataStore::class
                )
            )) as DataStore<*>
        )
    }
}
