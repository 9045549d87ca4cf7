// Stand-in for Unity Ads internals (the SDK is not served by Maven Central): the types that the SDK's own
// dependency-injection factories in com/unity3d/services/core/di build or resolve. Constructors keep what
// they are handed; no ad logic runs here.
package com.unity3d.services.core.domain.task

import com.unity3d.services.ads.token.TokenStorage
import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.network.core.HttpClient
import com.unity3d.services.core.request.metrics.SDKMetricsSender

class InitializeSDK(
    val iSDKDispatchers: ISDKDispatchers,
    val configFileFromLocalStorage: ConfigFileFromLocalStorage,
    val initializeStateReset: InitializeStateReset,
    val initializeStateError: InitializeStateError,
    val initializeStateConfig: InitializeStateConfig,
    val initializeStateCreate: InitializeStateCreate,
    val initializeStateLoadCache: InitializeStateLoadCache,
    val initializeStateLoadWeb: InitializeStateLoadWeb,
    val initializeStateComplete: InitializeStateComplete
)
class InitializeStateComplete(val iSDKDispatchers: ISDKDispatchers)
class InitializeStateConfig(val iSDKDispatchers: ISDKDispatchers, val initializeStateConfigWithLoader: InitializeStateConfigWithLoader)
class InitializeStateConfigWithLoader(
    val iSDKDispatchers: ISDKDispatchers,
    val initializeStateNetworkError: InitializeStateNetworkError,
    val tokenStorage: TokenStorage,
    val sDKMetricsSender: SDKMetricsSender
)
class InitializeStateCreate(val iSDKDispatchers: ISDKDispatchers)
class InitializeStateError(val iSDKDispatchers: ISDKDispatchers)
class InitializeStateLoadCache(val iSDKDispatchers: ISDKDispatchers)
class InitializeStateLoadWeb(
    val iSDKDispatchers: ISDKDispatchers,
    val initializeStateNetworkError: InitializeStateNetworkError,
    val httpClient: HttpClient
)
class InitializeStateNetworkError(val iSDKDispatchers: ISDKDispatchers)
class InitializeStateReset(val iSDKDispatchers: ISDKDispatchers)
interface ConfigFileFromLocalStorage
