/*
 * Supplies the Load use case as a no-argument function. Each invoke call constructs a fresh
 * AndroidLoad from eight collaborators. Each collaborator is looked up in the shared
 * ServicesRegistry by a qualifier string and a class, then cast to the type AndroidLoad expects.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidLoad
import com.unity3d.ads.core.domain.GetAdPlayerConfigRequest
import com.unity3d.ads.core.domain.GetAdRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.HandleGatewayAdResponse
import com.unity3d.ads.core.domain.Load
import com.unity3d.ads.gatewayclient.GatewayClient

import kotlinx.coroutines.CoroutineDispatcher
/**
 * Factory implementation for creating an instance of AndroidLoad (internal use)
 */
internal class AndroidLoadFactory (
    private val registry: ServicesRegistry
): () -> Load {

    override fun invoke(): Load {
        // Arguments are resolved left to right, so the dispatcher is looked up first. The request
        // policy uses the "ad_req" qualifier. A registered object of the wrong type makes its cast
        // throw ClassCastException.
        return AndroidLoad(
          registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher,
          registry.resolveService(ServiceKey("", GetAdRequest::class)) as GetAdRequest,
          registry.resolveService(ServiceKey("", GetAdPlayerConfigRequest::class)) as GetAdPlayerConfigRequest,
          registry.resolveService(ServiceKey("ad_req", GetRequestPolicy::class)) as GetRequestPolicy,
          registry.resolveService(ServiceKey("", HandleGatewayAdResponse::class)) as HandleGatewayAdResponse,
          registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository,
          registry.resolveService(ServiceKey("", GatewayClient::class)) as GatewayClient,
          registry.resolveService(ServiceKey("", AdRepository::class)) as AdRepository,
        )
    }
}
