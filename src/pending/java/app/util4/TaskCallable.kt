package app.util4

import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.Preference
import androidx.work.w_2
import app.io.IoUtils
import kotlin.Lazy as LazyValue
import app.scheduler.Layer
import app.session.RegistrationClient
import app.task.TaskRunner
import com.vungle.ads.internal.s1_2
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONObject

/**
 * kind chooses both the branch and the type of source. Every value other than 0, 1 or 2 falls
 * through to the last branch.
 */
class TaskCallable(val source: Any?, val kind: Int) : Callable<Any?> {
    override fun call(): Any? {
        when (kind) {
            0 -> {
                val t = source as w_2
                (t.f as AtomicReference<Any?>).set(null)

                var result: Map<String, String>? = null
                // The keys are copied while holding t's lock and then the map's own lock, so the
                // file write happens with no lock held. Clearing the mark keeps an unchanged map
                // from being written again.
                synchronized(t) {
                    val keys = t.d as AtomicMarkableReference<KeysMap>
                    if (keys.isMarked) {
                        val markedMap = keys.reference
                        synchronized(markedMap) {
                            result = Collections.unmodifiableMap(HashMap(markedMap.keys))
                        }
                        keys.set(keys.reference, false)
                    }
                }
                // An unmarked map writes nothing.
                if (result == null) {
                    return null
                }

                val crashFileStore = t.g as RegistrationClient
                val writeCh = crashFileStore.store as CrashFileStore
                val filename = (crashFileStore.sessionId as String)

                // t.c chooses the "internal-keys" session file over "keys".
                val file: File = if (t.c)
                    writeCh.fileStore.getSessionFile(filename, "internal-keys")
                else
                    writeCh.fileStore.getSessionFile(filename, "keys")

                var bufferedWriter: BufferedWriter? = null

                try {
                    val keysAsJson = JSONObject(result!!).toString()
                    bufferedWriter = BufferedWriter(
                        OutputStreamWriter(FileOutputStream(file), CrashFileStore.charset)
                    )
                    bufferedWriter.write(keysAsJson)
                    bufferedWriter.flush()
                } catch (ignored: Exception) {
                    CrashFileStore.deleteKeysFile(file)
                } finally {
                    // Closes the writer even if opening the stream failed and it is still null.
                    IoUtils.close(bufferedWriter)
                }
                return null
            }
            1 -> {
                val ref = source as LazyValue
                return s1_2.b(ref)
            }
            2 -> {
                val ref = source as TaskRunner
                return TaskRunner.runTask(ref)
            }
            else -> {
                val ref = source as Layer
                val workDatabase = ref.database as WorkDatabase
                //this gets saved to the db every time and basically gives an auto incremented id
                val longValue: Long? = workDatabase.r().getLongValue("next_alarm_manager_id")
                // A missing preference starts the sequence at 0.
                val currentId = if (longValue != null) longValue.toInt() else 0
                // Wraps to 0 instead of overflowing. For example, a stored 41 returns 41 and
                // stores 42.
                val nextAlarmManagerId = if (currentId == Int.MAX_VALUE) 0 else currentId + 1

                workDatabase.r().insertPreference(Preference("next_alarm_manager_id", nextAlarmManagerId.toLong()))
                return currentId
            }
        }
    }
}
