/*
 * Creates a GetDiagnosticEventBatchRequest that needs no dependencies.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.events.GetDiagnosticEventBatchRequest

/**
 * Because nothing is injected, this is an object and takes no registry.
 */
internal object GetDiagnosticEventBatchRequestFactory : Function0<GetDiagnosticEventBatchRequest> {
    override fun invoke(): GetDiagnosticEventBatchRequest {
        return GetDiagnosticEventBatchRequest()
    }
}
