/*
 * Builds a CommonGetFileExtensionFromUrl wired to the RemoveUrlQuery service, which is resolved
 * from the registry on each invoke rather than at construction.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.CommonGetFileExtensionFromUrl
import com.unity3d.ads.core.domain.GetFileExtensionFromUrl
import com.unity3d.ads.core.domain.RemoveUrlQuery

internal class GetFileExtensionFromUrlFactory(private val registry: ServicesRegistry) :
    () -> GetFileExtensionFromUrl {
    override fun invoke(): GetFileExtensionFromUrl {
        return CommonGetFileExtensionFromUrl(
            removeUrlQuery = (registry.resolveService(ServiceKey(named = "", RemoveUrlQuery::class))) as RemoveUrlQuery
        )
    }
}
