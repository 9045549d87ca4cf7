/*
 * Produces the common transaction-request builder, with DeviceInfoRepository as its only
 * dependency from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.events.CommonGetTransactionRequest
import com.unity3d.ads.core.domain.events.GetTransactionRequest

internal class CommonGetTransactionRequestFactory(
    private val registry: ServicesRegistry
) : Function0<GetTransactionRequest> {
    override fun invoke(): GetTransactionRequest {
        // The concrete CommonGetTransactionRequest is returned as the GetTransactionRequest
        // interface.
        return CommonGetTransactionRequest(
            registry.resolveService<DeviceInfoRepository>(ServiceKey("", DeviceInfoRepository::class)),
        )
    }
}
