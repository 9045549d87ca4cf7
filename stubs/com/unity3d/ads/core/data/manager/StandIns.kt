// Stand-in for Unity Ads internals (the SDK is not served by Maven Central): the types that the SDK's own
// dependency-injection factories in com/unity3d/services/core/di build or resolve. Constructors keep what
// they are handed; no ad logic runs here.
package com.unity3d.ads.core.data.manager

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.repository.TransactionEventRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.events.GetTransactionData
import com.unity3d.ads.core.domain.events.GetTransactionRequest
import com.unity3d.services.store.StoreMonitor
import kotlinx.coroutines.CoroutineScope

class AndroidOmidManager : OmidManager
class AndroidSDKPropertiesManager : SDKPropertiesManager
class AndroidStorageManager : StorageManager
class TransactionEventManager(
    val coroutineScope: CoroutineScope,
    val storeMonitor: StoreMonitor,
    val getTransactionData: GetTransactionData,
    val getTransactionRequest: GetTransactionRequest,
    val repository: TransactionEventRepository,
    val transactionStorage: ByteStringDataSource,
    val sendDiagnosticEvent: SendDiagnosticEvent
)
interface OmidManager
interface SDKPropertiesManager
interface StorageManager
