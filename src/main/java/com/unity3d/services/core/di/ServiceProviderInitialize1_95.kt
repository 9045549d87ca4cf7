/*
 * Builds GetAdDataRefreshRequest as AndroidGetAdDataRefreshRequest from four registry lookups: the
 * universal request payload builder plus the session, device info and campaign repositories. The
 * ad player config request builder in ServiceProviderInitialize1_96 shares the
 * GetUniversalRequestForPayLoad dependency.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetAdDataRefreshRequest
import com.unity3d.ads.core.domain.GetAdDataRefreshRequest
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad

internal class ServiceProviderInitialize1_95(
    private val registry: ServicesRegistry
) : Function0<GetAdDataRefreshRequest> {
    override fun invoke(): GetAdDataRefreshRequest {
        // Lookups run top to bottom. A wrong-typed entry throws ClassCastException at its cast,
        // and the later lookups do not run.
        return AndroidGetAdDataRefreshRequest(
            getUniversalRequestForPayLoad = (this.registry.resolveService(ServiceKey("", GetUniversalRequestForPayLoad::class)) as GetUniversalRequestForPayLoad),
            sessionRepository = (this.registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository),
            deviceInfoRepository = (this.registry.resolveService(ServiceKey("", DeviceInfoRepository::class)) as DeviceInfoRepository),
            campaignRepository = (this.registry.resolveService(ServiceKey("", CampaignRepository::class)) as CampaignRepository)
        )
    }
}
