/*
 * Builds the transaction-data use case by resolving the shared GetByteStringId service from the
 * registry and passing it to AndroidGetTransactionData.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.events.AndroidGetTransactionData
import com.unity3d.ads.core.domain.events.GetTransactionData

internal class AndroidGetTransactionDataFactory(
    private val registry: ServicesRegistry
) : Function0<GetTransactionData> {
    override fun invoke(): GetTransactionData {
        // Each call to invoke resolves the dependency again; this factory keeps no instance of its
        // own.
        return AndroidGetTransactionData(
            registry.resolveService<GetByteStringId>(ServiceKey("", GetByteStringId::class)),
        )
    }
}
