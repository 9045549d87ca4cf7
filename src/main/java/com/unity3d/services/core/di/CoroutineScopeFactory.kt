/*
 * Produces a CoroutineScope by delegating to the module's omidCoroutineScope rather than
 * constructing one here. It passes in the SDK dispatchers, an exception handler and a Job taken
 * from the registry. PublicApiJobFactory builds its Job for the "public_job" name, which is the
 * name this factory looks up.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
/**
 * Unlike most factories in this package, this one needs the module as well, because the scope is
 * assembled by a module method.
 */
internal class CoroutineScopeFactory(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
) : Function0<CoroutineScope> {
    override fun invoke(): CoroutineScope {
        // The CoroutineExceptionHandler and Job services are resolved under the "sdk" and "public_job" names
        // respectively.
        return module.omidCoroutineScope(
            registry.resolveService<ISDKDispatchers>(ServiceKey("", ISDKDispatchers::class)),
            registry.resolveService<CoroutineExceptionHandler>(ServiceKey("sdk", CoroutineExceptionHandler::class)),
            registry.resolveService<Job>(ServiceKey("public_job", Job::class)),
        )
    }
}
