/*
 * Builds GetInitializationData as AndroidGetInitializationData from two registry entries: the
 * initialization request payload builder and the universal request shared data provider.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidGetInitializationData
import com.unity3d.ads.core.domain.GetInitializationData
import com.unity3d.ads.core.domain.GetInitializationRequestPayload
import com.unity3d.ads.core.domain.GetUniversalRequestSharedData

internal class ServiceProviderInitialize1_89(
    private val registry: ServicesRegistry
) : Function0<GetInitializationData> {
    override fun invoke(): GetInitializationData {
        // The constructor parameter is named getInitializationPayload, but the resolved type is
        // GetInitializationRequestPayload, the type ServiceProviderInitialize1_90 builds.
        return AndroidGetInitializationData(
            getInitializationPayload = (this.registry.resolveService(ServiceKey("", GetInitializationRequestPayload::class)) as GetInitializationRequestPayload),
            getUniversalRequestSharedData = (this.registry.resolveService(ServiceKey("", GetUniversalRequestSharedData::class)) as GetUniversalRequestSharedData)
        )
    }
}
