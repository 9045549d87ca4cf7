/*
 * Schedules the order-check worker as named unique work, and skips the request while a run is
 * still pending or active unless forced.
 */
package analytics

import android.util.Log
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.tasks.AppHolder
import com.fc.app.util.OrderCheckWorker
import java.util.concurrent.TimeUnit

class EnqueueOrderCheckJob(
    private val workManager: WorkManager,
    private val forced: Boolean
) {

    fun enqueue() {
        // The get() call blocks the calling thread until WorkManager answers, so calling this from
        // the main thread stalls it.
        val workInfos = workManager
            .getWorkInfosForUniqueWork("OrderCheckWorker")
            .get()

        if (!forced && !workInfos.isNullOrEmpty() && workInfos.any { !it.state.isFinished }) {
            Log.i("OrderWorkerController", "Task is already running, skipping start")
            return
        }

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // Waits 10 s and for a connected network; retries back off exponentially from 30 s, giving
        // 30, 60, then 120 s.
        val workRequest = OneTimeWorkRequest.Builder(OrderCheckWorker::class.java)
            .setConstraints(constraints)
            .setInitialDelay(10, TimeUnit.SECONDS)
            .setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                30,
                TimeUnit.SECONDS
            )
            .addTag("OrderCheckWork")
            .build()

        // REPLACE cancels any unfinished run of the same name, which is what a forced call relies
        // on.
        WorkManager.getInstance(AppHolder.app)
            .enqueueUniqueWork(
                "OrderCheckWorker",
                ExistingWorkPolicy.REPLACE,
                workRequest
            )
    }
}
