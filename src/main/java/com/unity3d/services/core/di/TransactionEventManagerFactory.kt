package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.manager.TransactionEventManager
import com.unity3d.ads.core.data.repository.TransactionEventRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.events.GetTransactionData
import com.unity3d.ads.core.domain.events.GetTransactionRequest
import com.unity3d.services.store.StoreMonitor
import kotlinx.coroutines.CoroutineScope
/**
 * Gathers seven dependencies. The coroutine scope is the CoroutineScope named "transaction_scope", and the
 * transaction storage is the ByteStringDataSource named "iap_transaction.pb". Both must be
 * registered under exactly those names, because a missing key or a wrong type fails only when this
 * factory is invoked. The other five services use unnamed keys.
 */
internal class TransactionEventManagerFactory(private val registry: ServicesRegistry) :
    () -> TransactionEventManager {
    override fun invoke(): TransactionEventManager {
        return TransactionEventManager(
            coroutineScope = (registry.resolveService(
                ServiceKey(
                    named = "transaction_scope",
                    CoroutineScope::class
                )
            )) as CoroutineScope,
            storeMonitor = (registry.resolveService(
                ServiceKey(
                    named = "",
                    StoreMonitor::class
                )
            )) as StoreMonitor,
            getTransactionData = (registry.resolveService(
                ServiceKey(
                    named = "",
                    GetTransactionData::class
                )
            )) as GetTransactionData,
            getTransactionRequest = (registry.resolveService(
                ServiceKey(
                    named = "",
                    GetTransactionRequest::class
                )
            )) as GetTransactionRequest,
            repository = (registry.resolveService(
                ServiceKey(
                    named = "",
                    TransactionEventRepository::class
                )
            )) as TransactionEventRepository,
            transactionStorage = (registry.resolveService(
                ServiceKey(
                    named = "iap_transaction.pb",
                    ByteStringDataSource::class
                )
            )) as ByteStringDataSource,
            sendDiagnosticEvent = (registry.resolveService(
                ServiceKey(
                    named = "",
                    SendDiagnosticEvent::class
                )
            )) as SendDiagnosticEvent
        )
    }
}
