package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import kotlinx.coroutines.CoroutineExceptionHandler as f0_2
import kotlinx.coroutines.CoroutineScope as h0_2
import kotlinx.coroutines.Job as o1_2
/**
 * Unlike most factories here, this one delegates construction to a UnityAdsModule method instead
 * of calling a constructor.
 */
internal class CoroutineScopeFactory(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
) : Function0<h0_2> {
    override fun invoke(): h0_2 {
        // The f0_2 and o1_2 services are resolved under the "sdk" and "public_job" names
        // respectively.
        return module.omidCoroutineScope(
            registry.resolveService<ISDKDispatchers>(ServiceKey("", ISDKDispatchers::class)),
            registry.resolveService<f0_2>(ServiceKey("sdk", f0_2::class)),
            registry.resolveService<o1_2>(ServiceKey("public_job", o1_2::class)),
        )
    }
}
