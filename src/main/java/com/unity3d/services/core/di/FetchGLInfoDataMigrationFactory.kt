package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.FetchGLInfoDataMigration
import com.unity3d.ads.core.domain.GetOpenGLRendererInfo
import androidx.datastore.core.DataMigration as c_2
/**
 * Produces a c_2 backed by FetchGLInfoDataMigration, which needs the unnamed GetOpenGLRendererInfo
 * service to be registered.
 */
internal class FetchGLInfoDataMigrationFactory(private val registry: ServicesRegistry) :
    () -> c_2<*> {
    override fun invoke(): c_2<*> {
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
