/*
 * Builds the GetAdObject use case as a CommonGetAdObject over the AdRepository, which is resolved
 * from the registry each time invoke runs.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.domain.CommonGetAdObject
import com.unity3d.ads.core.domain.GetAdObject

internal class ServiceProviderInitialize1_86(
    private val registry: ServicesRegistry
) : Function0<GetAdObject> {
    override fun invoke(): GetAdObject {
        return CommonGetAdObject(
            adRepository = (this.registry.resolveService(ServiceKey("", AdRepository::class)) as AdRepository)
        )
    }
}
