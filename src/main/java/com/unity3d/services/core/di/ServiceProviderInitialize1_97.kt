/*
 * Builds AndroidGetAdPlayerContext from the registry's DeviceInfoRepository and SessionRepository.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetAdPlayerContext

/**
 * The result type is the constructed class itself. By contrast, ServiceProviderInitialize1_96
 * returns GetAdPlayerConfigRequest rather than the Android class it builds.
 */
internal class ServiceProviderInitialize1_97(
    private val registry: ServicesRegistry
) : Function0<AndroidGetAdPlayerContext> {
    override fun invoke(): AndroidGetAdPlayerContext {
        return AndroidGetAdPlayerContext(
            deviceInfoRepository = (this.registry.resolveService(ServiceKey("", DeviceInfoRepository::class)) as DeviceInfoRepository),
            sessionRepository = (this.registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository)
        )
    }
}
