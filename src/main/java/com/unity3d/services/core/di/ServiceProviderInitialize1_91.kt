/*
 * Builds GetInitializationState as CommonGetInitializationState over the registry's
 * SessionRepository. ServiceProviderInitialize1_93 hands the same repository type to
 * CommonSetInitializationState.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CommonGetInitializationState
import com.unity3d.ads.core.domain.GetInitializationState

internal class ServiceProviderInitialize1_91(
    private val registry: ServicesRegistry
) : Function0<GetInitializationState> {
    override fun invoke(): GetInitializationState {
        return CommonGetInitializationState(
            sessionRepository = (this.registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository)
        )
    }
}
