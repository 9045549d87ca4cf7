/*
 * Groups the operative, diagnostic and transaction observers into a single EventObservers value,
 * which AndroidInitializeBoldSDKFactory then resolves.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.events.DiagnosticEventObserver
import com.unity3d.ads.core.domain.events.EventObservers
import com.unity3d.ads.core.domain.events.OperativeEventObserver
import com.unity3d.ads.core.domain.events.TransactionEventObserver

internal class EventObserversFactory(
    private val registry: ServicesRegistry
) : Function0<EventObservers> {
    override fun invoke(): EventObservers {
        // The order of the three arguments must match the EventObservers constructor. Each
        // observer is resolved from the registry, and the diagnostic one is built by
        // DiagnosticEventObserverFactory.
        return EventObservers(
            registry.resolveService<OperativeEventObserver>(ServiceKey("", OperativeEventObserver::class)),
            registry.resolveService<DiagnosticEventObserver>(ServiceKey("", DiagnosticEventObserver::class)),
            registry.resolveService<TransactionEventObserver>(ServiceKey("", TransactionEventObserver::class)),
        )
    }
}
