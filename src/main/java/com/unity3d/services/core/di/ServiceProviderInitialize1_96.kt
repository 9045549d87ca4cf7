/*
 * Builds GetAdPlayerConfigRequest as AndroidGetAdPlayerConfigRequest, wrapping the
 * GetUniversalRequestForPayLoad from the registry. ServiceProviderInitialize1_95 resolves the same
 * dependency first.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidGetAdPlayerConfigRequest
import com.unity3d.ads.core.domain.GetAdPlayerConfigRequest
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad

internal class ServiceProviderInitialize1_96(
    private val registry: ServicesRegistry
) : Function0<GetAdPlayerConfigRequest> {
    override fun invoke(): GetAdPlayerConfigRequest {
        // A new instance is made on every invoke call.
        return AndroidGetAdPlayerConfigRequest(
            getUniversalRequestForPayLoad = (this.registry.resolveService(ServiceKey("", GetUniversalRequestForPayLoad::class)) as GetUniversalRequestForPayLoad)
        )
    }
}
