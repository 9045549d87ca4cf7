/*
 * Creates the error step of SDK initialization, resolving only the shared SDK dispatchers from the
 * services registry on each invoke.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateError

internal class InitializeStateErrorFactory(private val registry: ServicesRegistry) : () -> InitializeStateError {
    override fun invoke() = InitializeStateError(registry.resolveService(ServiceKey("", ISDKDispatchers::class)))
}
