package com.unity3d.services.core.di

import android.content.Context

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import kotlinx.coroutines.CoroutineDispatcher
/**
 * Factory implementation for creating the GL info data store (internal use)
 */
internal class GlInfoDataStoreFactory (
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry,
): () -> DataStore<*> {
    /**
     * Needs three inputs: Context, the "io_dispatcher" dispatcher, and the DataMigration
     * registered under "glinfo". A missing "glinfo" entry causes this resolution to fail.
     */
    override fun invoke(): DataStore<*> {
        return module.glInfoDataStore(
          registry.resolveService(ServiceKey("", Context::class)) as Context,
          registry.resolveService(ServiceKey("io_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher,
          registry.resolveService(ServiceKey("glinfo", DataMigration::class)) as  DataMigration<*>,
        )
    }
}
