/*
 * Collects the first config from ConfigFlow into SubscriptionManager, sets pollCount from its
 * defaultTab, then preloads the reward ad.
 */
package analytics

import app.ads.AdShowHelper
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import app.net.catchOperator
import app.net.ConfigFlow
import com.fc.app.data.model.ConfigModel

internal suspend fun kotlinx.coroutines.CoroutineScope.loadConfig() {
    val configFlow = ConfigFlow().catch { (this as kotlinx.coroutines.flow.FlowCollector<Any?>).catchOperator(2, it) }
    SubscriptionManager.config = configFlow.first()
    val config = SubscriptionManager.config
    // A null config sets pollCount to 0.
    val fallbackCount = config?.defaultTab ?: 0
    SubscriptionManager.pollCount = fallbackCount
    AdShowHelper.preloadAfterScanRewardAd()
}
