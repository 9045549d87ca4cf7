/*
 * Assembles the legacy show use case from seven registry services. These are the "main_dispatcher"
 * dispatcher, Show, the ad and session repositories, diagnostic sending, the operative event API
 * and the initialization-state query.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.LegacyShowUseCase
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.Show
import com.unity3d.ads.core.domain.events.GetOperativeEventApi
import kotlinx.coroutines.CoroutineDispatcher
internal class LegacyShowUseCaseFactory(
    private val registry: ServicesRegistry
) : Function0<LegacyShowUseCase> {
    override fun invoke(): LegacyShowUseCase {
        // The dispatcher is the one named "main_dispatcher", unlike the "default_dispatcher" used
        // by the initializer and the diagnostic observer. GetOperativeEventApi comes through
        // GetOperativeEventApiFactory and, through that, GetOperativeEventRequestFactory.
        return LegacyShowUseCase(
            registry.resolveService<CoroutineDispatcher>(ServiceKey("main_dispatcher", CoroutineDispatcher::class)),
            registry.resolveService<Show>(ServiceKey("", Show::class)),
            registry.resolveService<AdRepository>(ServiceKey("", AdRepository::class)),
            registry.resolveService<SendDiagnosticEvent>(ServiceKey("", SendDiagnosticEvent::class)),
            registry.resolveService<GetOperativeEventApi>(ServiceKey("", GetOperativeEventApi::class)),
            registry.resolveService<GetInitializationState>(ServiceKey("", GetInitializationState::class)),
            registry.resolveService<SessionRepository>(ServiceKey("", SessionRepository::class)),
        )
    }
}
