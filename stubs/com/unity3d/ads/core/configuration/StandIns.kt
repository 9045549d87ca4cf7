// Stand-in for Unity Ads internals (the SDK is not served by Maven Central): the types that the SDK's own
// dependency-injection factories in com/unity3d/services/core/di build or resolve. Constructors keep what
// they are handed; no ad logic runs here.
package com.unity3d.ads.core.configuration

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.services.core.configuration.ConfigurationReader
import com.unity3d.services.core.misc.JsonStorage

class AlternativeFlowReader(val configurationReader: ConfigurationReader, val sessionRepository: SessionRepository)
class GameServerIdReader(val jsonStorage: JsonStorage)
