package analytics

import app.constraints.WorkConstraintFlow
import app.net.CatchOperator
import app.net.InAppTemplateFlow

class PollingLoop {
  suspend fun run() {
    var attempt = 1
    var startTime = System.currentTimeMillis()
    while (true) {
      startTime = System.currentTimeMillis()
      val list = si.z0_2.q(
          si.r_2(
              WorkConstraintFlow(InAppTemplateFlow(2, null), 2),
              CatchOperator(3, 9, null),
              3
          )
      ) as List<InAppTemplateResp.AppTemplate.InAppTemplate?>?
      System.currentTimeMillis()
      // There is no upper bound on attempts. Since attempt is bumped first, the values passed grow
      // as 2000, 3000, 4000 ms and so on.
      if (list == null) {
        attempt ++
        pi.p0_2.a(attempt * 1000L)
      } else {
        // The flag and list are set before handleSubsInfo runs. The loop ends on the first
        // non-null list, even an empty one.
        SubscriptionManager.subsEnabled = true
        SubscriptionManager.inAppList = list
        SubscriptionManager.handleSubsInfo(list)
        break
      }
    }
  }
}
