/*
 * Delegates to UnityAdsModule.defaultNativeConfiguration to produce the gateway
 * NativeConfiguration message. It holds no state beyond the module reference.
 */
package com.unity3d.services.core.di

import gatewayprotocol.v1.NativeConfigurationOuterClass.NativeConfiguration

class DefaultNativeConfigurationProvider(private val module: UnityAdsModule) : Function0<NativeConfiguration> {
    override fun invoke(): NativeConfiguration {
        return module.defaultNativeConfiguration()
    }
}
