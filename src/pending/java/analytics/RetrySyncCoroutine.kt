package analytics

internal suspend fun kotlinx.coroutines.CoroutineScope.retrySync() {
    var jobA: List<*>? = null
    var jobB: List<*>? = null
    var attempt = 1

    while (true) {
        val start = System.currentTimeMillis()

        // Only a list still missing is requested again. A list that has already arrived is never
        // fetched twice.
        val deferredA = if (jobA == null) pi.j0_2.g(this, AdRequestJob(2, null)) else null
        val deferredB = if (jobB == null) pi.j0_2.g(this, AdRequestJobAlt(2, null)) else null

        // A list already loaded in an earlier attempt is kept
        jobA = deferredA?.A() as List<*>? ?: jobA
        jobB = deferredB?.h() as List<*>? ?: jobB

        if (jobA != null && jobB != null) {
            break
        }

        attempt += 1
        // The attempt count goes up before the wait, so the waits are 2000, 3000, 4000 ms and so
        // on. There is no cap, and the loop ends only once both lists are non-null.
        pi.p0_2.a(1000L * attempt.toLong())
        val _end = System.currentTimeMillis()
    }

    SubscriptionManager.inAppEnabled = true

    val listA = jobA
    SubscriptionManager.subscribeInfoList = listA

    val listB = jobB
    SubscriptionManager.retainPopLiveData.h(listB)
    SubscriptionManager.handleSubscribeInfoNew(listB)
}
