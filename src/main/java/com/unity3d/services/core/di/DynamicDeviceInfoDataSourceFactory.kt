/*
 * Builds an AndroidDynamicDeviceInfoDataSource from the Context and LifecycleDataSource that it
 * resolves from the registry each time it is invoked.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.core.data.datasource.AndroidDynamicDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.DynamicDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.LifecycleDataSource

internal class DynamicDeviceInfoDataSourceFactory(private val registry: ServicesRegistry) :
    () -> DynamicDeviceInfoDataSource {
    override fun invoke(): DynamicDeviceInfoDataSource {
        // Each cast throws if the registry returns an object of another type, and that failure
        // shows up only when this factory runs.
        return AndroidDynamicDeviceInfoDataSource(
            context = (registry.resolveService(ServiceKey(named = "", Context::class))) as Context,
            lifecycleDataSource = (registry.resolveService(
                ServiceKey(
                    named = "",
                    LifecycleDataSource::class
                )
            )) as LifecycleDataSource
        )
    }
}
