package dispatch

import android.media.AudioTrack
import android.os.Handler

import androidx.media3.common.util.ConditionVariable
import androidx.media3.exoplayer.audio.AudioSink

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

import org.json.JSONObject

/**
 * Runs one of several fixed calls picked by type; each branch casts the five slots to the types
 * its call expects, so a slot of the wrong type throws ClassCastException.
 */
class MultiTaskRunnable(
    val first: Any, val second: Any, val third: Any,
    val fourth: Any, val fifth: Any, val type: Int
) : Runnable {

    override fun run() {
        when (type) {
            // The InMobi SDK internal behind type 0 (a2_2.a) is not available.
            0 -> Unit
            1 -> {
                val track: AudioTrack = first as AudioTrack
                val listener: AudioSink.Listener = second as AudioSink.Listener
                val handler: Handler = third as Handler
                val config: AudioSink.AudioTrackConfig = fourth as AudioSink.AudioTrackConfig
                val conditionVariable: ConditionVariable = fifth as ConditionVariable
                // DefaultAudioSink's release lambda is private; its public steps are done here
                // (the sink's own count of pending releases is not reachable).
                try {
                    track.flush()
                    track.release()
                } finally {
                    if (handler.looper.thread.isAlive) {
                        handler.post { listener.onAudioTrackReleased(config) }
                    }
                    conditionVariable.open()
                }
            }
            // Types 2 to 5 call AppLovin, Amazon and Vungle SDK internals that are not available.
            2, 3, 4, 5 -> Unit
            else -> {
                // fetch the JSON key set, keep the entry for the requested key id, then wake the waiting caller
                val openIdKeyUrl: URL = first as URL
                @Suppress("UNCHECKED_CAST")
                val result: kotlin.jvm.internal.Ref.ObjectRef<String?> = second as kotlin.jvm.internal.Ref.ObjectRef<String?>
                val kid: String = third as String
                val lock: ReentrantLock = fourth as ReentrantLock
                val cond: Condition = fifth as Condition
                // openConnection does not connect yet; the request goes out when inputStream is
                // first read.
                val conn: HttpURLConnection = openIdKeyUrl.openConnection() as HttpURLConnection
                try {
                    val response =
                        BufferedReader(InputStreamReader(conn.inputStream, Charsets.UTF_8), DEFAULT_BUFFER_SIZE).readText()
                    conn.inputStream.close()
                    // optString gives an empty string, not null, when kid is absent from the
                    // response object.
                    result.element = JSONObject(response).optString(kid)
                } catch (ex: Exception) {
                    ex.message
                } finally {
                    conn.disconnect()
                    // Signals in finally so the waiting caller wakes on success and failure alike;
                    // on failure result.element is left untouched. Condition.signal requires holding its
                    // lock, hence withLock.
                    lock.withLock { cond.signal() }
                }
            }
        }
    }
}
