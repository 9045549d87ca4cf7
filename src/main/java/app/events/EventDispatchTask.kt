package app.events

import com.facebook.appevents.AppEvent

import app.fensatix.FensaTix
import app.events.PurchaseEventFilter as b
import app.events.ReferrerEventType
import app.events.ReferrerServiceConnector
class EventDispatchTask(
    val applicationId: String?,
    val event: AppEvent?,
    val type: Int
) : Runnable {
    /**
     * A null applicationId or event throws inside the try, so it is reported against the owning
     * class instead of escaping run().
     */
    override fun run() {
        // Each step runs only while its owning class is not marked as crashing
        when (type) {
            // Type 0 sends the single event through ReferrerServiceConnector as custom app events; every other type
            // value goes to y6.a_2.
            0 -> {
                if (!FensaTix.isTracked(b::class.java)) {
                    try {
                        val appId = applicationId!!
                        val appEvents = listOf(event!!)
                        if (!FensaTix.isTracked(ReferrerServiceConnector::class.java)) {
                            try {
                                ReferrerServiceConnector.instance.sendEvents(
                                    ReferrerEventType.CUSTOM_APP_EVENTS,
                                    appId,
                                    appEvents
                                )
                            } catch (e: Throwable) {
                                FensaTix.reportCrash(ReferrerServiceConnector::class.java, e)
                            }
                        }
                    } catch (e: Throwable) {
                        FensaTix.reportCrash(b::class.java, e)
                    }
                }
            }
            else -> {
                // library internal: Facebook SDK trigger registration (y6, not in facebook-core
                // 16.0.0); no app code reaches this branch
                /*
                if (!n7.a_2.b(y6.a_2::class.java)) {
                    try {
                        y6.a_2.a.a(applicationId!!, event!!)
                    } catch (e: Throwable) {
                        n7.a_2.a(y6.a_2::class.java, e)
                    }
                }
                */
            }
        }
    }

}
