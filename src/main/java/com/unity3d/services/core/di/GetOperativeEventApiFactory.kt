/*
 * Wires GetOperativeEventApi from the operative event repository and the GetOperativeEventRequest
 * builder. LegacyShowUseCaseFactory then resolves the result.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.OperativeEventRepository
import com.unity3d.ads.core.domain.events.GetOperativeEventApi
import com.unity3d.ads.core.domain.events.GetOperativeEventRequest

internal class GetOperativeEventApiFactory(
    private val registry: ServicesRegistry
) : Function0<GetOperativeEventApi> {
    override fun invoke(): GetOperativeEventApi {
        // GetOperativeEventRequest is itself registry-built by GetOperativeEventRequestFactory, so
        // resolving this API also pulls in that factory's four dependencies.
        return GetOperativeEventApi(
            registry.resolveService<OperativeEventRepository>(ServiceKey("", OperativeEventRepository::class)),
            registry.resolveService<GetOperativeEventRequest>(ServiceKey("", GetOperativeEventRequest::class)),
        )
    }
}
