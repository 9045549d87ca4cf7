package app.util4

import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.Preference
import java.util.concurrent.Callable

/**
 * kind chooses both the branch and the type of source. Every value other than 0, 1 or 2 falls
 * through to the last branch, which hands out WorkManager's next alarm manager id.
 */
class TaskCallable(val source: Any?, val kind: Int) : Callable<Any?> {
    override fun call(): Any? {
        when (kind) {
            // Kind 0 wrote Crashlytics' custom keys (UserMetadata's keys map and its file store),
            // kind 1 ran a Vungle SDK lazy (s1_2.b) and kind 2 an obfuscated task runner; these
            // are SDK internals and not available.
            0, 1, 2 -> return null
            else -> {
                // WorkManager's IdGenerator keeps its database private, so the source here is the
                // WorkDatabase itself.
                val workDatabase = source as WorkDatabase
                //this gets saved to the db every time and basically gives an auto incremented id
                val longValue: Long? = workDatabase.preferenceDao().getLongValue("next_alarm_manager_id")
                // A missing preference starts the sequence at 0.
                val currentId = if (longValue != null) longValue.toInt() else 0
                // Wraps to 0 instead of overflowing. For example, a stored 41 returns 41 and
                // stores 42.
                val nextAlarmManagerId = if (currentId == Int.MAX_VALUE) 0 else currentId + 1

                workDatabase.preferenceDao().insertPreference(Preference("next_alarm_manager_id", nextAlarmManagerId.toLong()))
                return currentId
            }
        }
    }
}
