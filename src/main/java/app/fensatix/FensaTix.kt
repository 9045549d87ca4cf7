/*
 * Reports a crash for an instance only while enabled, remembering the instance in a weakly held
 * set so isTracked can answer later, and passes the throwable to the Facebook SDK's exception
 * analyzer and CrashShield instrument data when automatic app-event logging is on.
 */
package app.fensatix

import com.facebook.FacebookSdk
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.InstrumentData

import com.facebook.internal.instrument.InstrumentData.Type
import java.util.Collections
import java.util.WeakHashMap

object FensaTix {
    @JvmField
    var enabled = false

    @JvmField
    val trackedObjects: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    @JvmStatic
    fun reportCrash(instance: Any, throwable: Throwable?) {
        if (!enabled) {
            return
        }
        trackedObjects.add(instance)
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            ExceptionAnalyzer.execute(throwable)
            InstrumentData.Builder.build(throwable!!, Type.CrashShield).save()
        }
    }

    @JvmStatic
    fun isTracked(instance: Any): Boolean = trackedObjects.contains(instance)
}
