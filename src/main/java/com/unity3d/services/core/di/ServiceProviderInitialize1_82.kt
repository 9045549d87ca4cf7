/*
 * Builds the WebView client error reporter by wrapping a SendDiagnosticEvent from the registry in
 * AndroidSendWebViewClientErrorDiagnostics. SendDiagnosticEvent is the type that
 * ServiceProviderInitialize1_81 constructs.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidSendWebViewClientErrorDiagnostics
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.SendWebViewClientErrorDiagnostics

internal class ServiceProviderInitialize1_82(
    private val registry: ServicesRegistry
) : Function0<SendWebViewClientErrorDiagnostics> {
    override fun invoke(): SendWebViewClientErrorDiagnostics {
        // A fresh instance is created on every invoke call.
        return AndroidSendWebViewClientErrorDiagnostics(
            sendDiagnosticEvent = (this.registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent)
        )
    }
}
