/*
 * Creates the cache loading step of SDK initialization, resolving just the SDK dispatchers from
 * the services registry at invoke time.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateLoadCache

internal class InitializeStateLoadCacheFactory(private val registry: ServicesRegistry) : () -> InitializeStateLoadCache {
    override fun invoke() = InitializeStateLoadCache(registry.resolveService(ServiceKey("", ISDKDispatchers::class)))
}
