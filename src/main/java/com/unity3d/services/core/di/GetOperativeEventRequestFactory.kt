/*
 * Builds the operative-event request builder from the ID generator together with the device info,
 * session and campaign repositories. All four are resolved from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.events.GetOperativeEventRequest

internal class GetOperativeEventRequestFactory(
    private val registry: ServicesRegistry
) : Function0<GetOperativeEventRequest> {
    override fun invoke(): GetOperativeEventRequest {
        // GetByteStringId is the same service resolved by AndroidGetTransactionDataFactory.
        // SessionRepository is also shared with the initializer and show use-case factories.
        return GetOperativeEventRequest(
            registry.resolveService<GetByteStringId>(ServiceKey("", GetByteStringId::class)),
            registry.resolveService<DeviceInfoRepository>(ServiceKey("", DeviceInfoRepository::class)),
            registry.resolveService<SessionRepository>(ServiceKey("", SessionRepository::class)),
            registry.resolveService<CampaignRepository>(ServiceKey("", CampaignRepository::class)),
        )
    }
}
