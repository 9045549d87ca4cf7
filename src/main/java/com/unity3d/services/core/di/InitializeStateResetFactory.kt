/*
 * Creates the reset step of SDK initialization, resolving only the shared SDK dispatchers from the
 * services registry on each invoke.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateReset

internal class InitializeStateResetFactory(private val registry: ServicesRegistry) : () -> InitializeStateReset {
    override fun invoke() = InitializeStateReset(registry.resolveService(ServiceKey("", ISDKDispatchers::class)))
}
