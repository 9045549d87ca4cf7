/*
 * Builds an AndroidPrivacyDeviceInfoDataSource from the Context resolved from the registry on each
 * invoke, and the cast throws if the registry returns something else.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.core.data.datasource.AndroidPrivacyDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.PrivacyDeviceInfoDataSource

internal class PrivacyDeviceInfoDataSourceFactory(private val registry: ServicesRegistry) :
    () -> PrivacyDeviceInfoDataSource {
    override fun invoke(): PrivacyDeviceInfoDataSource {
        return AndroidPrivacyDeviceInfoDataSource(
            context = (registry.resolveService(ServiceKey(named = "", Context::class))) as Context
        )
    }
}
