/*
 * Obtains a MeasurementsService from UnityAdsModule.measurementService, passing it the Android
 * Context and ISDKDispatchers taken from the registry.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.services.ads.measurements.MeasurementsService
import com.unity3d.services.core.domain.ISDKDispatchers

class MeasurementsServiceProvider(private val module: UnityAdsModule, private val registry: ServicesRegistry) : Function0<MeasurementsService> {
    override fun invoke(): MeasurementsService {
        // Context is resolved first, then ISDKDispatchers. Both casts throw if the registry holds
        // an object of another type.
        return module.measurementService(registry.resolveService(
            ServiceKey("", Context::class)) as
            Context, registry.resolveService(ServiceKey
            ("", ISDKDispatchers::class)) as ISDKDispatchers
        )
    }
}
