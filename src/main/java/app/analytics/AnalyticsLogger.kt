package app.analytics

import android.content.Context
import android.os.Bundle

import com.facebook.appevents.InternalAppEventsLogger

import kotlin.random.Random

class AnalyticsLogger(context: Context) {

    val delegate = InternalAppEventsLogger(context)

    fun logEvent(bundle: Bundle, tag: String) {
        // Forwards only when sampling enabled this process and the tag contains "gps"; all other
        // events are dropped.
        if (enabled && tag.contains("gps")) {
            delegate.logEventImplicitly(tag, bundle)
        }
    }

    companion object {
        // Forwarding is on only when the sampled value is at most 1e-4.
        val enabled: Boolean = Random.nextDouble() <= 1e-4
    }
}
