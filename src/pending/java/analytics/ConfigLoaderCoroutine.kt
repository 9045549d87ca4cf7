package analytics

import app.ads.AdShowHelper
import app.constraints.WorkConstraintFlow
import app.net.CatchOperator
import app.net.ConfigFlow
import com.fc.app.data.model.ConfigModel

internal suspend fun kotlinx.coroutines.CoroutineScope.loadConfig() {
    val configFlow = si.r_2(WorkConstraintFlow(ConfigFlow(2, null), 2), CatchOperator(3, 2, null), 3)
    SubscriptionManager.config = si.z0_2.q(configFlow) as ConfigModel?
    val config = SubscriptionManager.config
    // A missing config or a missing defaultTab sets pollCount to 0.
    val fallbackCount = config?.defaultTab ?: 0
    SubscriptionManager.pollCount = fallbackCount
    // Runs only after the config has been stored.
    AdShowHelper.preloadAfterScanRewardAd()
}
