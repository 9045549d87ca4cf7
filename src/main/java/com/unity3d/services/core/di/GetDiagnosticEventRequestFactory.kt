/*
 * Builds the diagnostic-event request builder and passes it the GetSharedDataTimestamps service
 * resolved from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.GetSharedDataTimestamps
import com.unity3d.ads.core.domain.events.GetDiagnosticEventRequest

internal class GetDiagnosticEventRequestFactory(
    private val registry: ServicesRegistry
) : Function0<GetDiagnosticEventRequest> {
    override fun invoke(): GetDiagnosticEventRequest {
        return GetDiagnosticEventRequest(
            registry.resolveService<GetSharedDataTimestamps>(ServiceKey("", GetSharedDataTimestamps::class)),
        )
    }
}
