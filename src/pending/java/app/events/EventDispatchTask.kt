package app.events

import com.facebook.appevents.AppEvent

import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager as b
import com.facebook.appevents.internal.AppEventsLoggerUtility.GraphAPIActivityType as d_2
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper as f_2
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
            // Type 0 sends the single event through f_2 as custom app events; every other type
            // value goes to y6.a_2.
            0 -> {
                if (!n7.a_2.b(b::class.java)) {
                    try {
                        val appId = applicationId!!
                        val appEvents = listOf(event!!)
                        if (!n7.a_2.b(f_2::class.java)) {
                            try {
                                f_2.a.b(
                                    d_2.CUSTOM_APP_EVENTS,
                                    appId,
                                    appEvents
                                )
                            } catch (e: Throwable) {
                                n7.a_2.a(f_2::class.java, e)
                            }
                        }
                    } catch (e: Throwable) {
                        n7.a_2.a(b::class.java, e)
                    }
                }
            }
            else -> {
                if (!n7.a_2.b(y6.a_2::class.java)) {
                    try {
                        y6.a_2.a.a(applicationId!!, event!!)
                    } catch (e: Throwable) {
                        n7.a_2.a(y6.a_2::class.java, e)
                    }
                }
            }
        }
    }

}
