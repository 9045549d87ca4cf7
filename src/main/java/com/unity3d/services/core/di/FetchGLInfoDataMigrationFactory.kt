package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.FetchGLInfoDataMigration
import com.unity3d.ads.core.domain.GetOpenGLRendererInfo
import androidx.datastore.core.DataMigration
/**
 * Produces a DataMigration backed by FetchGLInfoDataMigration, which needs the unnamed GetOpenGLRendererInfo
 * service to be registered.
 */
internal class FetchGLInfoDataMigrationFactory(private val registry: ServicesRegistry) :
    () -> DataMigration<*> {
    override fun invoke(): DataMigration<*> {
        return FetchGLInfoDataMigration(
            getOpenGLRendererInfo = (registry.resolveService(
                ServiceKey(
                    named = "",
                    GetOpenGLRendererInfo::class
                )
            )) as GetOpenGLRendererInfo
        )
    }
}
