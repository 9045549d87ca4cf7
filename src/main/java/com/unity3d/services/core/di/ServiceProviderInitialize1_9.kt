/*
 * Produces a CoroutineScope by delegating to the module's showCoroutineScope with three registry
 * entries: the SDK dispatchers, the CoroutineExceptionHandler stored under the name "sdk" and the
 * Job stored under the name "public_job".
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
internal class ServiceProviderInitialize1_9(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
) : Function0<CoroutineScope> {
    override fun invoke(): CoroutineScope {
        // The arguments are positional, so their order must match the parameter list of
        // showCoroutineScope.
        return this.module.showCoroutineScope(
            (this.registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers),
            (this.registry.resolveService(ServiceKey("sdk", CoroutineExceptionHandler::class)) as CoroutineExceptionHandler),
            (this.registry.resolveService(ServiceKey("public_job", Job::class)) as Job)
        )
    }
}
