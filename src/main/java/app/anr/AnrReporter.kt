/*
 * Polls the system's list of processes in an error state and saves an instrumentation report when
 * this app's own process is not responding. The dispatcher Runnable gets the ActivityManager from
 * the SDK application context and passes it to checkAnr. A single-thread scheduled executor is
 * also kept here for background tasks. checkAnr turns the main thread's current stack frames into
 * a JSON array and saves it as InstrumentData, together with the system's short message.
 * lastStackTrace is shared between calls and keeps the same stack from being saved twice.
 */
package app.anr

import android.app.ActivityManager
import android.os.Looper
import android.os.Process
import app.fensatix.FensaTix
import com.facebook.internal.instrument.InstrumentUtility
import com.facebook.internal.instrument.InstrumentData
import android.content.Context
import com.facebook.FacebookSdk
import org.json.JSONArray
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

object AnrReporter {
    /**
     * Has a single thread, so the tasks submitted to it run one at a time, in the order they were
     * submitted.
     */
    @JvmField
    val backgroundExecutor: ScheduledExecutorService =
        Executors.newSingleThreadScheduledExecutor()
    /**
     * Holds the JSON text of the last stack that was saved; a report is saved only when the
     * current stack differs from it.
     */
    @JvmField
    var lastStackTrace = ""
    /**
     * Read once, when the object is loaded, and used to keep only the error entries that belong to
     * this app's uid.
     */
    @JvmField
    val appUid = Process.myUid()

    @JvmField
    val dispatcher = Runnable {
        // One check of the process error state; failing to get the service is ignored.
        try {
            checkAnr(FacebookSdk.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
        } catch (e: Exception) {
        }
    }

    // Reports a "not responding" state of this process once per distinct main-thread stack trace.
    @JvmStatic
    fun checkAnr(activityManager: ActivityManager?) {
        // If FensaTix already tracks this class, the whole check is skipped; any throwable
        // below is passed to FensaTix.reportCrash instead of propagating.
        if (FensaTix.isTracked(AnrReporter::class.java)) {
            return
        }
        try {
            // The result is null when no process is in an error state, and also when
            // activityManager is null; in both cases the check ends without doing anything.
            val processesInErrorState = activityManager?.processesInErrorState
            if (processesInErrorState != null) {
                val iterator = processesInErrorState.iterator()
                while (iterator.hasNext()) {
                    val processErrorStateInfo = iterator.next()
                    // Condition 2 is ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING. Crashed
                    // entries (condition 1) and entries of other apps are skipped.
                    if (processErrorStateInfo.condition == 2 && processErrorStateInfo.uid == appUid) {
                        val mainLooper = Looper.getMainLooper()
                        // Captures the main thread's frames as they are at this moment, not at the
                        // moment the system flagged the process.
                        val stackTrace = mainLooper.thread.stackTrace
                        val stackArray = JSONArray()
                        for (stackTraceElement in stackTrace) {
                            stackArray.put(stackTraceElement.toString())
                        }
                        val stackTraceJson = stackArray.toString()
                        // For example, two checks during one freeze produce the same JSON, so only
                        // the first is saved; a stack is also saved only when InstrumentUtility
                        // judges the main thread SDK-related.
                        if (stackTraceJson != lastStackTrace &&
                            InstrumentUtility
                                .isSDKRelatedThread(mainLooper.thread)
                        ) {
                            // Set before build and save, so if either throws, the same stack is
                            // not tried again on the next check.
                            lastStackTrace = stackTraceJson
                            InstrumentData.Builder.build(
                                processErrorStateInfo.shortMsg,
                                stackTraceJson
                            )
                                .save()
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            FensaTix.reportCrash(
                AnrReporter::class.java,
                e
            )
        }
    }
}
