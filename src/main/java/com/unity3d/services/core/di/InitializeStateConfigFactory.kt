/*
 * Builds the config step of initialization from the SDK dispatchers and the loader-backed config
 * step. Both are looked up in the services registry each time invoke runs, in that order.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateConfig
import com.unity3d.services.core.domain.task.InitializeStateConfigWithLoader

internal class InitializeStateConfigFactory(private val registry: ServicesRegistry) : () -> InitializeStateConfig {
    override fun invoke() = InitializeStateConfig(registry.resolveService(ServiceKey("", ISDKDispatchers::class)), registry.resolveService(
                                                  ServiceKey("",
                                                  InitializeStateConfigWithLoader::class)))
}
