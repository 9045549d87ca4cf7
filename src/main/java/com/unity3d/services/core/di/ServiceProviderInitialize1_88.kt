/*
 * Assembles the header bidding token builder: invoke resolves five use cases and four repositories
 * from the registry and passes all nine to AndroidBuildHeaderBiddingToken by name. One of them is
 * GetInitializationData, which ServiceProviderInitialize1_89 builds from
 * GetInitializationRequestPayload; that type is in turn built by ServiceProviderInitialize1_90.
 * This builder therefore sits at the top of that chain, and its result type is the one
 * ServiceProviderInitialize1_87 resolves.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.data.repository.TcfRepository
import com.unity3d.ads.core.domain.AndroidBuildHeaderBiddingToken
import com.unity3d.ads.core.domain.BuildHeaderBiddingToken
import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.GetClientInfo
import com.unity3d.ads.core.domain.GetInitializationData
import com.unity3d.ads.core.domain.GetLimitedSessionToken
import com.unity3d.ads.core.domain.GetSharedDataTimestamps

internal class ServiceProviderInitialize1_88(
    private val registry: ServicesRegistry
) : Function0<BuildHeaderBiddingToken> {
    override fun invoke(): BuildHeaderBiddingToken {
        // Lookups run in argument order. If one fails or returns an entry of the wrong type,
        // nothing is constructed and the remaining lookups do not run.
        return AndroidBuildHeaderBiddingToken(
            getByteStringId = (this.registry.resolveService(ServiceKey("", GetByteStringId::class)) as GetByteStringId),
            getClientInfo = (this.registry.resolveService(ServiceKey("", GetClientInfo::class)) as GetClientInfo),
            getSharedDataTimestamps = (this.registry.resolveService(ServiceKey("", GetSharedDataTimestamps::class)) as GetSharedDataTimestamps),
            getLimitedSessionToken = (this.registry.resolveService(ServiceKey("", GetLimitedSessionToken::class)) as GetLimitedSessionToken),
            getInitializationData = (this.registry.resolveService(ServiceKey("", GetInitializationData::class)) as GetInitializationData),
            deviceInfoRepository = (this.registry.resolveService(ServiceKey("", DeviceInfoRepository::class)) as DeviceInfoRepository),
            sessionRepository = (this.registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository),
            campaignRepository = (this.registry.resolveService(ServiceKey("", CampaignRepository::class)) as CampaignRepository),
            tcfRepository = (this.registry.resolveService(ServiceKey("", TcfRepository::class)) as TcfRepository)
        )
    }
}
