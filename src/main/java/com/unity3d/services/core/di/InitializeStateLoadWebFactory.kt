/*
 * Builds the web loading step of initialization from the SDK dispatchers, the network error state
 * and the HTTP client, all fetched from the services registry at invoke time.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateLoadWeb
import com.unity3d.services.core.domain.task.InitializeStateNetworkError
import com.unity3d.services.core.network.core.HttpClient

internal class InitializeStateLoadWebFactory(private val registry: ServicesRegistry) : () -> InitializeStateLoadWeb {
    override fun invoke() = InitializeStateLoadWeb(registry.resolveService(ServiceKey("", ISDKDispatchers::class)),
                                                   registry.resolveService(ServiceKey("", InitializeStateNetworkError::class)),
                                                   registry.resolveService(ServiceKey("", HttpClient::class)))
}
