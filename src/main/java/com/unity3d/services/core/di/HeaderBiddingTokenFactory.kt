/*
 * Supplies GetAsyncHeaderBiddingToken by building a CommonInitAwaitingGetHeaderBiddingToken on
 * every invoke call. It combines the plain GetHeaderBiddingToken with the initialization state and
 * the AwaitInitialization use case, which CommonAwaitInitializationFactory can build from
 * SessionRepository. It also takes diagnostics and the session repository.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AwaitInitialization
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken
import com.unity3d.ads.core.domain.GetAsyncHeaderBiddingToken
import com.unity3d.ads.core.domain.GetHeaderBiddingToken
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.SendDiagnosticEvent

/**
 * Factory implementation for creating an instance of CommonInitAwaitingGetHeaderBiddingToken
 */
internal class HeaderBiddingTokenFactory (
    private val registry: ServicesRegistry
): () -> GetAsyncHeaderBiddingToken {

    override fun invoke(): GetAsyncHeaderBiddingToken {
        // The five lookups run in argument order. A registered object of the wrong type fails its
        // cast with ClassCastException.
        return CommonInitAwaitingGetHeaderBiddingToken(
          registry.resolveService(ServiceKey("", GetHeaderBiddingToken::class)) as GetHeaderBiddingToken,
          registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
          registry.resolveService(ServiceKey("", GetInitializationState::class)) as GetInitializationState,
          registry.resolveService(ServiceKey("", AwaitInitialization::class)) as AwaitInitialization,
          registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository,
        )
    }
}
