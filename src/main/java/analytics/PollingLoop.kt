/*
 * Requests the in-app subscription list until a non-null one arrives, then marks subscriptions
 * enabled, stores the list in SubscriptionManager and stops. Errors from the flow go to
 * catchOperator(9, it). Each miss waits longer than the last: 2 s, then 3 s, 4 s and so on, with
 * no upper bound and no limit on attempts.
 */
package analytics

import app.net.catchOperator
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import app.net.InAppTemplateFlow

class PollingLoop {
  suspend fun run() {
    var attempt = 1
    var startTime = System.currentTimeMillis()
    while (true) {
      startTime = System.currentTimeMillis()
      val list = kotlinx.coroutines.flow.flow<List<*>?> { InAppTemplateFlow()(this) }
          .catch { (this as kotlinx.coroutines.flow.FlowCollector<Any?>).catchOperator(9, it) }
          .first() as List<com.fc.app.data.model.SubscribeInfoModel>?
      System.currentTimeMillis()
      // Only the first value emitted counts, and a null value is treated as a miss.
      if (list == null) {
        attempt ++
        kotlinx.coroutines.delay(attempt * 1000L)
      } else {
        SubscriptionManager.subsEnabled = true
        SubscriptionManager.inAppList = list
        // The loop runs on IO; the info is handed to the LiveData on the main thread.
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) { SubscriptionManager.handleSubsInfo(list) }
        break
      }
    }
  }
}
