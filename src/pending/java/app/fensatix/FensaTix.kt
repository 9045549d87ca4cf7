package app.fensatix

import com.facebook.appevents.o_2
import com.facebook.applinks.b
import com.facebook.s0_2
import com.facebook.z_2

import com.facebook.internal.instrument.InstrumentData.Type as InstrumentType
import java.util.Collections
import java.util.WeakHashMap

object FensaTix {
    @JvmField
    var enabled = false

    @JvmField
    val trackedObjects: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    @JvmStatic
    fun reportCrash(instance: Any, throwable: Throwable?) {
        // While disabled, nothing is tracked or reported.
        if (!enabled) {
            return
        }
        // The instance is recorded even when the report below is skipped.
        trackedObjects.add(instance)
        // Ensures the SDK class is initialized
        z_2.a
        if (s0_2.c()) {
            o_2.i(throwable)
            b.g(throwable, InstrumentType.FensaTix).b()
        }
    }

    @JvmStatic
    fun isTracked(instance: Any): Boolean = trackedObjects.contains(instance)
}
