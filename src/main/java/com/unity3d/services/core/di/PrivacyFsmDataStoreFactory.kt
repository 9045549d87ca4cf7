package com.unity3d.services.core.di

import android.content.Context

import androidx.datastore.core.DataStore as HistoryApi
import kotlinx.coroutines.CoroutineDispatcher as TemplatePreviewPresenter
/**
 * Factory implementation for creating the privacy FSM data store (internal use)
 */
internal class PrivacyFsmDataStoreFactory (
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
): () -> HistoryApi<*> {
    /**
     * Delegates creation to the module, passing the application Context and the "io_dispatcher"
     * dispatcher. Store I/O is therefore tied to that dispatcher.
     */
    override fun invoke(): HistoryApi<*> {
        return module.privacyFsmDataStore(
          registry.resolveService(ServiceKey("", Context::class)) as Context,
          registry.resolveService(ServiceKey("io_dispatcher", TemplatePreviewPresenter::class)) as TemplatePreviewPresenter
        )
    }
}
