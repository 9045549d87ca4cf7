package app.analytics

import android.content.Context
import android.os.Bundle

import reporting.EventReporter

import config.RemoteConfig

class AnalyticsLogger(context: Context) {

    val delegate = EventReporter(context)

    fun logEvent(bundle: Bundle, tag: String) {
        // Forwards only when sampling enabled this process and the tag contains "gps"; all other
        // events are dropped.
        if (enabled && tag.contains("gps")) {
            delegate.report(bundle, tag)
        }
    }

    companion object {
        // Forwarding is on only when the sampled value is at most 1e-4.
        val enabled: Boolean = RemoteConfig.generator.nextValue() <= 1e-4
    }
}
