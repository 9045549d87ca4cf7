/*
 * Supplies LegacyLoadUseCase by constructing it on every invoke call from seven registry lookups.
 * It wraps the Load use case (AndroidLoadFactory builds one) together with the initialization
 * state and await use cases, diagnostics, and the session and ad repositories.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AwaitInitialization
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.LegacyLoadUseCase
import com.unity3d.ads.core.domain.Load
import com.unity3d.ads.core.domain.SendDiagnosticEvent

import kotlinx.coroutines.CoroutineDispatcher
/**
 * Factory implementation for creating an instance of  LegacyLoadUseCase (internal use)
 */
internal class LegacyLoadUseCaseFactory (private val registry: ServicesRegistry): () ->
LegacyLoadUseCase {
    override fun invoke(): LegacyLoadUseCase {
        // Unlike the Load and timer factories, this one asks for the "main_dispatcher" qualifier
        // rather than "default_dispatcher". Lookups run in argument order, and an entry of the
        // wrong type throws ClassCastException at its cast.
        return LegacyLoadUseCase(
            registry.resolveService(ServiceKey("main_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher,
            registry.resolveService(ServiceKey("", Load::class)) as Load,
            registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
            registry.resolveService(ServiceKey("", GetInitializationState::class)) as GetInitializationState,
            registry.resolveService(ServiceKey("", AwaitInitialization::class)) as AwaitInitialization,
            registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository,
            registry.resolveService(ServiceKey("", AdRepository::class)) as AdRepository
        )
    }
}
