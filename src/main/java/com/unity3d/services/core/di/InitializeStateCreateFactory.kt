package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateCreate

/**
 * Makes a new create step of initialization on each call, passing it only the SDK dispatchers
 * resolved from the registry.
 */
internal class InitializeStateCreateFactory(private val registry: ServicesRegistry) : () -> InitializeStateCreate {
    override fun invoke() = InitializeStateCreate(registry.resolveService(ServiceKey("", ISDKDispatchers::class)))
}
