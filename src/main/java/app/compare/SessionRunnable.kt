package app.compare

import android.app.Activity
import android.content.Context
/* imports used only by the unreachable inlined library branches below
import com.facebook.appevents.internal.SessionInfo
import com.facebook.appevents.internal.SessionLogger
import com.facebook.internal.c0_2
import com.facebook.internal.f0_2
import com.facebook.z_2
*/

class SessionRunnable private constructor(
    val kind: Int,
    val timestamp: Long,
    val message: String,
    val context: Context
) : Runnable {

    /**
     * A timestamp-first argument order selects kind 1, the session tracking path. An
     * activity-first order selects kind 0.
     */
    constructor(timestamp: Long, context: Context, message: String) : this(1, timestamp, message, context)

    constructor(activity: Activity, message: String, timestamp: Long) : this(0, timestamp, message, activity)

    override fun run() {
        when (kind) {
            /* inlined library internals (Facebook SDK activity lifecycle session tracking); unreachable here, no app code constructs this class
            0 -> com.bumptech.glide.d_2.F(context as Activity, message, timestamp)
            else -> {
                val eventTime = timestamp
                val activityName = message
                val appContext = context
                val currentSession = c7.c_2.g
                var sessionLastEventTime: Long? = null
                if (currentSession != null) {
                    sessionLastEventTime = currentSession.b
                }
                // When there is no session yet, a new one is started at eventTime and the start is
                // reported.
                if (c7.c_2.g == null) {
                    c7.c_2.g = SessionInfo(eventTime, null)
                    val appId = c7.c_2.i
                    SessionLogger.c(appContext, activityName, appId)
                } else if (sessionLastEventTime != null) {
                    val interruptionDurationMillis = eventTime - sessionLastEventTime
                    val settings: c0_2? = f0_2.b(z_2.b())
                    // The gap threshold comes from settings in seconds and defaults to 60. For
                    // example, a 90000 ms gap against a 60 s threshold ends the old session and
                    // starts a new one.
                    if (interruptionDurationMillis > (settings?.d ?: 60) * 1000) {
                        SessionLogger.e(activityName, c7.c_2.g, c7.c_2.i)
                        val appId = c7.c_2.i
                        SessionLogger.c(appContext, activityName, appId)
                        c7.c_2.g = SessionInfo(eventTime, null)
                    } else if (interruptionDurationMillis > 1000) {
                        val session = c7.c_2.g
                        if (session != null) {
                            session.d++
                        }
                    }
                }
                val session = c7.c_2.g
                if (session != null) {
                    // The last-event time is always advanced, so the next call measures its gap
                    // from this event.
                    session.b=eventTime
                }
                val session2 = c7.c_2.g
                session2?.a()
            }
            */
            else -> {}
        }
    }
}
