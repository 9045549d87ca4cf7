/*
 * Builds GetInitializationRequestPayload as AndroidGetInitializationRequestPayload from the client
 * info use case and the session, device info and legacy user consent repositories, all resolved
 * from the registry. ServiceProviderInitialize1_89 resolves this result type, so it feeds
 * GetInitializationData and, through that, the header bidding token builder in
 * ServiceProviderInitialize1_88.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.LegacyUserConsentRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetInitializationRequestPayload
import com.unity3d.ads.core.domain.GetClientInfo
import com.unity3d.ads.core.domain.GetInitializationRequestPayload

internal class ServiceProviderInitialize1_90(
    private val registry: ServicesRegistry
) : Function0<GetInitializationRequestPayload> {
    override fun invoke(): GetInitializationRequestPayload {
        // The four lookups run in the order written.
        return AndroidGetInitializationRequestPayload(
            getClientInfo = (this.registry.resolveService(ServiceKey("", GetClientInfo::class)) as GetClientInfo),
            sessionRepository = (this.registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository),
            deviceInfoRepository = (this.registry.resolveService(ServiceKey("", DeviceInfoRepository::class)) as DeviceInfoRepository),
            legacyUserConsentRepository = (this.registry.resolveService(ServiceKey("", LegacyUserConsentRepository::class)) as LegacyUserConsentRepository)
        )
    }
}
