package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.UniversalRequestDataSource
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.events.DiagnosticEventObserver
import com.unity3d.ads.core.domain.events.GetDiagnosticEventBatchRequest
import com.unity3d.ads.core.domain.work.BackgroundWorker
import kotlinx.coroutines.CoroutineDispatcher as d0_2
/**
 * Builds a DiagnosticEventObserver; the six arguments are positional and must follow the
 * constructor's order.
 */
internal class DiagnosticEventObserverFactory(
    private val registry: ServicesRegistry
) : Function0<DiagnosticEventObserver> {
    override fun invoke(): DiagnosticEventObserver {
        // Resolves the "default_dispatcher" for the observer. Its other dependencies, including
        // BackgroundWorker and UniversalRequestDataSource, use the unnamed "" key.
        return DiagnosticEventObserver(
            registry.resolveService<GetUniversalRequestForPayLoad>(ServiceKey("", GetUniversalRequestForPayLoad::class)),
            registry.resolveService<GetDiagnosticEventBatchRequest>(ServiceKey("", GetDiagnosticEventBatchRequest::class)),
            registry.resolveService<d0_2>(ServiceKey("default_dispatcher", d0_2::class)),
            registry.resolveService<DiagnosticEventRepository>(ServiceKey("", DiagnosticEventRepository::class)),
            registry.resolveService<UniversalRequestDataSource>(ServiceKey("", UniversalRequestDataSource::class)),
            registry.resolveService<BackgroundWorker>(ServiceKey("", BackgroundWorker::class)),
        )
    }
}
