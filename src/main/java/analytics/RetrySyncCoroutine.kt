/*
 * Requests two lists concurrently and repeats only the missing ones, waiting longer after each
 * round that leaves one null, until both are loaded; then it sets inAppEnabled and hands the lists
 * to SubscriptionManager.
 */
package analytics

import kotlinx.coroutines.async

internal suspend fun kotlinx.coroutines.CoroutineScope.retrySync() {
    var jobA: List<*>? = null
    var jobB: List<*>? = null
    var attempt = 1

    while (true) {
        val start = System.currentTimeMillis()

        val deferredA = if (jobA == null) async { adRequestJob() } else null
        val deferredB = if (jobB == null) async { adRequestJobAlt() } else null

        // A list already loaded in an earlier attempt is kept
        jobA = deferredA?.await() as List<*>? ?: jobA
        jobB = deferredB?.await() as List<*>? ?: jobB

        if (jobA != null && jobB != null) {
            break
        }

        attempt += 1
        // attempt is raised before the wait, so rounds are separated by 2 s, 3 s, 4 s and so on,
        // with no limit on rounds.
        kotlinx.coroutines.delay(1000L * attempt.toLong())
        val _end = System.currentTimeMillis()
    }

    SubscriptionManager.inAppEnabled = true

    val listA = jobA
    SubscriptionManager.subscribeInfoList = listA

    val listB = jobB
    SubscriptionManager.retainPopLiveData.postValue(listB as List<com.fc.app.data.model.SubscribeInfoModelNew>?)
    SubscriptionManager.handleSubscribeInfoNew(listB)
}
