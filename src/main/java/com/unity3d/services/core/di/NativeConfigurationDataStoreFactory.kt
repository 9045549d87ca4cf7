package com.unity3d.services.core.di

import android.content.Context

import androidx.datastore.core.DataStore as HistoryApi
import kotlinx.coroutines.CoroutineDispatcher as TemplatePreviewPresenter
/**
 * Factory implementation for creating the native configuration data store (internal use)
 */
internal class NativeConfigurationDataStoreFactory (
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
): () -> HistoryApi<*> {
    /**
     * Builds the native configuration store from the Context and the "io_dispatcher" dispatcher,
     * so the store's work runs on that dispatcher.
     */
    override fun invoke(): HistoryApi<*> {
        return module.nativeConfigurationDataStore(
          registry.resolveService(ServiceKey("", Context::class)) as Context,
          registry.resolveService(ServiceKey("io_dispatcher", TemplatePreviewPresenter::class)) as TemplatePreviewPresenter
        )
    }
}
