/*
 * Builds the privacy-update sender from the privacy request builder, a request policy and the
 * gateway client.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.GetPrivacyUpdateRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.SendPrivacyUpdateRequest
import com.unity3d.ads.gatewayclient.GatewayClient

internal class SendPrivacyUpdateRequestFactory(
    private val registry: ServicesRegistry
) : Function0<SendPrivacyUpdateRequest> {
    override fun invoke(): SendPrivacyUpdateRequest {
        return SendPrivacyUpdateRequest(
            registry.resolveService<GetPrivacyUpdateRequest>(ServiceKey("", GetPrivacyUpdateRequest::class)),
            registry.resolveService<GetRequestPolicy>(ServiceKey("other_req", GetRequestPolicy::class)),
            registry.resolveService<GatewayClient>(ServiceKey("", GatewayClient::class)),
        )
    }
}
