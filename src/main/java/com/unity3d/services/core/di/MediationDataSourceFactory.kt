/*
 * Builds an AndroidMediationDataSource on the JsonStorage named "PUBLIC", resolved from the
 * registry on each invoke.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.AndroidMediationDataSource
import com.unity3d.ads.core.data.datasource.MediationDataSource
import com.unity3d.services.core.misc.JsonStorage

internal class MediationDataSourceFactory(private val registry: ServicesRegistry) :
    () -> MediationDataSource {
    override fun invoke(): MediationDataSource {
        // The storage is passed by position as the first argument, and the developer consent
        // factory reads the same key.
        return AndroidMediationDataSource(
            (registry.resolveService(
                ServiceKey(
                    named = "PUBLIC",
                    JsonStorage::class
                )
            )) as JsonStorage
        )
    }
}
