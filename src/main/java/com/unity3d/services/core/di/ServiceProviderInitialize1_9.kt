package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import kotlinx.coroutines.CoroutineExceptionHandler as f0_2
import kotlinx.coroutines.CoroutineScope as h0_2
import kotlinx.coroutines.Job as o1_2
/**
 * Builds the scope used for showing ads through the module, from qualified entries rather than
 * empty-qualifier ones.
 */
internal class ServiceProviderInitialize1_9(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
) : Function0<h0_2> {
    override fun invoke(): h0_2 {
        // Keys "sdk" and "public_job" must match the qualifiers used at registration exactly.
        return this.module.showCoroutineScope(
            (this.registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers),
            (this.registry.resolveService(ServiceKey("sdk", f0_2::class)) as f0_2),
            (this.registry.resolveService(ServiceKey("public_job", o1_2::class)) as o1_2)
        )
    }
}
