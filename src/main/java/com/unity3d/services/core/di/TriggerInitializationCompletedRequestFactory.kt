/*
 * Builds the Android sender for the initialization-completed request. Its dependencies are a
 * request builder, the "init_req" policy, the gateway client and diagnostic event sending, all
 * resolved from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidTriggerInitializationCompletedRequest
import com.unity3d.ads.core.domain.GetInitializationCompletedRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.TriggerInitializationCompletedRequest
import com.unity3d.ads.gatewayclient.GatewayClient

internal class TriggerInitializationCompletedRequestFactory(
    private val registry: ServicesRegistry
) : Function0<TriggerInitializationCompletedRequest> {
    override fun invoke(): TriggerInitializationCompletedRequest {
        // The same "init_req" GetRequestPolicy that AndroidInitializeBoldSDKFactory resolves is
        // used here. Changing either name splits the two onto separate registrations.
        return AndroidTriggerInitializationCompletedRequest(
            registry.resolveService<GetInitializationCompletedRequest>(ServiceKey("", GetInitializationCompletedRequest::class)),
            registry.resolveService<GetRequestPolicy>(ServiceKey("init_req", GetRequestPolicy::class)),
            registry.resolveService<GatewayClient>(ServiceKey("", GatewayClient::class)),
            registry.resolveService<SendDiagnosticEvent>(ServiceKey("", SendDiagnosticEvent::class)),
        )
    }
}
