package com.unity3d.services.core.di

import android.content.Context

import androidx.datastore.core.DataMigration as BindGoogleRequestBlock
import androidx.datastore.core.DataStore as HistoryApi
import kotlinx.coroutines.CoroutineDispatcher as TemplatePreviewPresenter
/**
 * Factory implementation for creating the GL info data store (internal use)
 */
internal class GlInfoDataStoreFactory (
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry,
): () -> HistoryApi<*> {
    /**
     * Needs three inputs: Context, the "io_dispatcher" dispatcher, and the BindGoogleRequestBlock
     * registered under "glinfo". A missing "glinfo" entry causes this resolution to fail.
     */
    override fun invoke(): HistoryApi<*> {
        return module.glInfoDataStore(
          registry.resolveService(ServiceKey("", Context::class)) as Context,
          registry.resolveService(ServiceKey("io_dispatcher", TemplatePreviewPresenter::class)) as TemplatePreviewPresenter,
          registry.resolveService(ServiceKey("glinfo", BindGoogleRequestBlock::class)) as  BindGoogleRequestBlock<*>,
        )
    }
}
