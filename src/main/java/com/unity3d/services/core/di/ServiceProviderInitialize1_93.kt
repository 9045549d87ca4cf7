/*
 * Builds SetInitializationState as CommonSetInitializationState over the SessionRepository from
 * the registry. ServiceProviderInitialize1_91 resolves the same key for
 * CommonGetInitializationState.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CommonSetInitializationState
import com.unity3d.ads.core.domain.SetInitializationState

internal class ServiceProviderInitialize1_93(
    private val registry: ServicesRegistry
) : Function0<SetInitializationState> {
    override fun invoke(): SetInitializationState {
        return CommonSetInitializationState(
            sessionRepository = (this.registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository)
        )
    }
}
