/*
 * Builds GetHeaderBiddingToken as a CommonGetHeaderBiddingToken that wraps the
 * BuildHeaderBiddingToken from the registry. ServiceProviderInitialize1_88 assembles that type
 * from nine dependencies.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.BuildHeaderBiddingToken
import com.unity3d.ads.core.domain.CommonGetHeaderBiddingToken
import com.unity3d.ads.core.domain.GetHeaderBiddingToken

internal class ServiceProviderInitialize1_87(
    private val registry: ServicesRegistry
) : Function0<GetHeaderBiddingToken> {
    override fun invoke(): GetHeaderBiddingToken {
        return CommonGetHeaderBiddingToken(
            buildHeaderBiddingToken = (this.registry.resolveService(ServiceKey("", BuildHeaderBiddingToken::class)) as BuildHeaderBiddingToken)
        )
    }
}
