/*
 * Creates the completion step of SDK initialization, giving it only the shared SDK dispatchers
 * taken from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateComplete

internal class InitializeStateCompleteFactory(private val registry: ServicesRegistry) : () -> InitializeStateComplete {
    override fun invoke() = InitializeStateComplete(registry.resolveService(ServiceKey("", ISDKDispatchers::class)))
}
