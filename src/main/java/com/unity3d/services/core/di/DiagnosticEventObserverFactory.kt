/*
 * Assembles the DiagnosticEventObserver from six registry services. These are the payload and
 * batch request builders, the "default_dispatcher" dispatcher, the diagnostic event repository,
 * the universal request data source and a background worker. The observer it creates is in turn
 * consumed by EventObserversFactory, so every resolution of EventObservers depends on this wiring.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.UniversalRequestDataSource
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.events.DiagnosticEventObserver
import com.unity3d.ads.core.domain.events.GetDiagnosticEventBatchRequest
import com.unity3d.ads.core.domain.work.BackgroundWorker
import kotlinx.coroutines.CoroutineDispatcher
internal class DiagnosticEventObserverFactory(
    private val registry: ServicesRegistry
) : Function0<DiagnosticEventObserver> {
    override fun invoke(): DiagnosticEventObserver {
        // GetDiagnosticEventBatchRequest is resolved from the registry even though its own factory
        // in this package takes no dependencies. The dispatcher is the "default_dispatcher" one,
        // not the "main_dispatcher" one that the show and listener factories use.
        return DiagnosticEventObserver(
            registry.resolveService<GetUniversalRequestForPayLoad>(ServiceKey("", GetUniversalRequestForPayLoad::class)),
            registry.resolveService<GetDiagnosticEventBatchRequest>(ServiceKey("", GetDiagnosticEventBatchRequest::class)),
            registry.resolveService<CoroutineDispatcher>(ServiceKey("default_dispatcher", CoroutineDispatcher::class)),
            registry.resolveService<DiagnosticEventRepository>(ServiceKey("", DiagnosticEventRepository::class)),
            registry.resolveService<UniversalRequestDataSource>(ServiceKey("", UniversalRequestDataSource::class)),
            registry.resolveService<BackgroundWorker>(ServiceKey("", BackgroundWorker::class)),
        )
    }
}
