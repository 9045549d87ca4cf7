/*
 * Supplies HandleGatewayAdResponse, the collaborator that AndroidLoadFactory passes into
 * AndroidLoad. Each invoke call builds a new AndroidHandleGatewayAdResponse from eleven registry
 * lookups. These pull in the web view container and bridge use cases, the invocation handler, the
 * latest web view configuration, the ad player scope and GetAdPlayer. That makes this use case
 * depend on the GetAdPlayer key as well as on the repositories and event APIs.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.adplayer.AdPlayerScope
import com.unity3d.ads.core.domain.AndroidGetWebViewContainerUseCase
import com.unity3d.ads.core.domain.AndroidHandleGatewayAdResponse
import com.unity3d.ads.core.domain.GetAdPlayer
import com.unity3d.ads.core.domain.GetLatestWebViewConfiguration
import com.unity3d.ads.core.domain.GetWebViewBridgeUseCase
import com.unity3d.ads.core.domain.HandleGatewayAdResponse
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.events.GetOperativeEventApi

/**
 * Keeps only the registry reference, so no state survives between calls.
 */
internal class HandleGatewayAdResponseFactory (
    private val registry: ServicesRegistry
): () -> HandleGatewayAdResponse {

    override fun invoke(): HandleGatewayAdResponse {
        // Unlike GetAdPlayerFactory, this casts the AdPlayerScope entry to AdPlayerScope itself.
        // An entry of the wrong type throws ClassCastException at its cast, and lookups happen in
        // argument order.
        return AndroidHandleGatewayAdResponse(
          registry.resolveService(ServiceKey("", AdRepository::class)) as AdRepository,
          registry.resolveService(ServiceKey("", AndroidGetWebViewContainerUseCase::class)) as AndroidGetWebViewContainerUseCase,
          registry.resolveService(ServiceKey("", GetWebViewBridgeUseCase::class)) as GetWebViewBridgeUseCase,
          registry.resolveService(ServiceKey("", DeviceInfoRepository::class)) as DeviceInfoRepository,
          registry.resolveService(ServiceKey("", HandleInvocationsFromAdViewer::class)) as HandleInvocationsFromAdViewer,
          registry.resolveService(ServiceKey("", CampaignRepository::class)) as CampaignRepository,
          registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
          registry.resolveService(ServiceKey("", GetOperativeEventApi::class)) as GetOperativeEventApi,
          registry.resolveService(ServiceKey("", GetLatestWebViewConfiguration::class)) as GetLatestWebViewConfiguration,
          registry.resolveService(ServiceKey("", AdPlayerScope::class)) as AdPlayerScope,
          registry.resolveService(ServiceKey("", GetAdPlayer::class)) as GetAdPlayer,
        )
    }
}
