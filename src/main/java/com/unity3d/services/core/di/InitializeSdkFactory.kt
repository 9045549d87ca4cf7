/*
 * Wires the SDK initialization task by resolving the dispatchers, the loader for the local config
 * file, and one handler for each initialization state, from reset through complete. The state
 * handler types it requests are the same ones the neighbouring InitializeState factories in this
 * package construct.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.ConfigFileFromLocalStorage
import com.unity3d.services.core.domain.task.InitializeSDK
import com.unity3d.services.core.domain.task.InitializeStateComplete
import com.unity3d.services.core.domain.task.InitializeStateConfig
import com.unity3d.services.core.domain.task.InitializeStateCreate
import com.unity3d.services.core.domain.task.InitializeStateError
import com.unity3d.services.core.domain.task.InitializeStateLoadCache
import com.unity3d.services.core.domain.task.InitializeStateLoadWeb
import com.unity3d.services.core.domain.task.InitializeStateReset

/**
 * Holds only the registry and caches no dependency, so every invoke repeats all nine lookups.
 */
internal class InitializeSdkFactory(private val registry: ServicesRegistry) : () -> InitializeSDK {
    /**
     * Values go to InitializeSDK by position, in this order: dispatchers, config file loader, then
     * the reset, error, config, create, load cache, load web and complete states. That order has
     * to match the InitializeSDK constructor.
     */
    override fun invoke() = InitializeSDK(registry.resolveService(ServiceKey("", ISDKDispatchers::class)), registry.resolveService(
                                          ServiceKey("", ConfigFileFromLocalStorage::class)), registry.resolveService(
                                          ServiceKey("", InitializeStateReset::class)), registry.resolveService(
                                          ServiceKey("", InitializeStateError::class)), registry.resolveService(
                                          ServiceKey("", InitializeStateConfig::class)), registry.resolveService(
                                          ServiceKey("", InitializeStateCreate::class)), registry.resolveService(
                                          ServiceKey("", InitializeStateLoadCache::class)), registry.resolveService(
                                          ServiceKey("", InitializeStateLoadWeb::class)), registry.resolveService(
                                          ServiceKey("", InitializeStateComplete::class)))
}
