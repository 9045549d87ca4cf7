/*
 * Builds an AndroidStaticDeviceInfoDataSource from four registry services resolved on each invoke:
 * a Context, the ByteStringDataSource named "glinfo.pb", an AnalyticsDataSource and a
 * StoreDataSource.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.core.data.datasource.AnalyticsDataSource
import com.unity3d.ads.core.data.datasource.AndroidStaticDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.datasource.StaticDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.StoreDataSource

internal class StaticDeviceInfoDataSourceFactory(private val registry: ServicesRegistry) :
    () -> StaticDeviceInfoDataSource {
    /**
     * The ByteStringDataSource is keyed by "glinfo.pb", so another ByteStringDataSource registered
     * under a different name would not be used here.
     */
    override fun invoke(): StaticDeviceInfoDataSource {
        // Each cast throws if a lookup returns an object of another type, and that happens only
        // when this factory runs.
        return AndroidStaticDeviceInfoDataSource(
            context = (registry.resolveService(ServiceKey(named = "", Context::class))) as Context,
            byteStringDataSource = (registry.resolveService(
                ServiceKey(
                    named = "glinfo.pb",
                    ByteStringDataSource::class
                )
            )) as ByteStringDataSource,
            analyticsDataSource = (registry.resolveService(
                ServiceKey(
                    named = "",
                    AnalyticsDataSource::class
                )
            )) as AnalyticsDataSource,
            storeDataSource = (registry.resolveService(
                ServiceKey(
                    named = "",
                    StoreDataSource::class
                )
            )) as StoreDataSource
        )
    }
}
