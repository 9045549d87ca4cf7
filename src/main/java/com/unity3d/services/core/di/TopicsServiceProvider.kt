/*
 * Obtains a TopicsService from UnityAdsModule.topicsService using the registry's Context and
 * ISDKDispatchers, in the same way as MeasurementsServiceProvider.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.services.ads.topics.TopicsService
import com.unity3d.services.core.domain.ISDKDispatchers

class TopicsServiceProvider(private val module: UnityAdsModule, private val registry: ServicesRegistry) : Function0<TopicsService> {
    override fun invoke(): TopicsService {
        // Context is resolved before ISDKDispatchers. An entry of the wrong type makes its cast
        // throw.
        return module.topicsService(registry.resolveService(
            ServiceKey("", Context::class)) as
            Context, registry.resolveService(ServiceKey
            ("", ISDKDispatchers::class)) as ISDKDispatchers
        )
    }
}
