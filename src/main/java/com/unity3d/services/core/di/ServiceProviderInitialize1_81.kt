/*
 * Builds the diagnostic event sender: invoke looks up a DiagnosticEventRepository and a
 * GetDiagnosticEventRequest in the shared registry and hands both to AndroidSendDiagnosticEvent.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.domain.AndroidSendDiagnosticEvent
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.events.GetDiagnosticEventRequest

internal class ServiceProviderInitialize1_81(
    private val registry: ServicesRegistry
) : Function0<SendDiagnosticEvent> {
    override fun invoke(): SendDiagnosticEvent {
        // Each call makes a new sender. If a registry entry has the wrong type, the cast throws
        // ClassCastException before the sender is built.
        return AndroidSendDiagnosticEvent(
            diagnosticEventRepository = (this.registry.resolveService(ServiceKey("", DiagnosticEventRepository::class)) as DiagnosticEventRepository),
            getDiagnosticEventRequest = (this.registry.resolveService(ServiceKey("", GetDiagnosticEventRequest::class)) as GetDiagnosticEventRequest)
        )
    }
}
