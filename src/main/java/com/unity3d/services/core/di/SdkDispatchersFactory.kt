/*
 * Forwards each invoke to the module's sdkDispatchers() and returns whatever instance that call
 * supplies.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers

internal class SdkDispatchersFactory(private val module: UnityAdsModule) : () -> ISDKDispatchers {
    override fun invoke(): ISDKDispatchers {
        return module.sdkDispatchers()
    }
}
