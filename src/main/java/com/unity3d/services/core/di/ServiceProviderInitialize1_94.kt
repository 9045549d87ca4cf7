/*
 * Supplies the GetRequestPolicy type with an AndroidGetAdRequestPolicy built over the
 * SessionRepository from the registry. Note that the class name differs from the type it is
 * returned as.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetAdRequestPolicy
import com.unity3d.ads.core.domain.GetRequestPolicy

internal class ServiceProviderInitialize1_94(
    private val registry: ServicesRegistry
) : Function0<GetRequestPolicy> {
    override fun invoke(): GetRequestPolicy {
        return AndroidGetAdRequestPolicy(
            sessionRepository = (this.registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository)
        )
    }
}
