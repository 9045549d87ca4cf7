package dispatch

import android.app.Activity
import android.media.AudioTrack
import android.os.Handler
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.media3.common.util.ConditionVariable
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.audio.DefaultAudioSink

import com.applovin.impl.he_2
import com.applovin.impl.ka_2
import com.applovin.impl.la_2
import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.impl.x4_2
import com.applovin.impl.xv
import com.inmobi.media.V1
import com.inmobi.media.a2_2
import com.inmobi.media.b2_2

import textio.StreamUtils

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
            0 -> {
                val webViewConfig: b2_2 = fourth as b2_2
                val webView: WebView = fifth as WebView
                val helper: a2_2 = first as a2_2
                val requestData: V1 = second as V1
                val handler: Handler = third as Handler
                a2_2.a(helper, requestData, handler, webViewConfig, webView)
            }
            1 -> {
                val track: AudioTrack = first as AudioTrack
                val listener: AudioSink.Listener = second as AudioSink.Listener
                val handler: Handler = third as Handler
                val config: AudioSink.AudioTrackConfig = fourth as AudioSink.AudioTrackConfig
                val conditionVariable: ConditionVariable = fifth as ConditionVariable
                DefaultAudioSink.a(track, listener, handler, config, conditionVariable)
            }
            2 -> {
                val handler: la_2 = first as la_2
                val adUnit: String = second as String
                val callback: ka_2 = third as ka_2
                val dtbAd: Any = fourth
                val t: JSONObject = fifth as JSONObject
                la_2.a(handler, adUnit, callback, dtbAd, t)
            }
            3 -> {
                val mediationService: MediationServiceImpl = first as MediationServiceImpl
                val listenerWrapper: he_2 = second as he_2
                val adapterBridge: com.applovin.impl.mediation.g_2 = third as com.applovin.impl.mediation.g_2
                val context: Activity = fourth as Activity
                val listener: com.applovin.impl.mediation.ads.a_2.a_3 =
                    fifth as com.applovin.impl.mediation.ads.a_2.a_3
                MediationServiceImpl.h(mediationService, listenerWrapper, adapterBridge, context, listener)
            }
            4 -> {
                val controller: x4_2 = first as x4_2
                val view: View = second as View
                val container: FrameLayout = third as FrameLayout
                val observer: ViewTreeObserver = fourth as ViewTreeObserver
                val listener: xv = fifth as xv
                x4_2.i(controller, view, container, observer, listener)
            }
            5 -> {
                val event: com.vungle.ads.internal.protos.g_2 = first as com.vungle.ads.internal.protos.g_2
                val field: String = second as String
                val filePath: String = third as String
                val mediaType: String = fourth as String
                val watermark: String = fifth as String
                com.vungle.ads.s_2.a(event, field, filePath, mediaType, watermark)
            }
            else -> {
                // fetch the JSON key set, keep the entry for the requested key id, then wake the waiting caller
                val openIdKeyUrl: URL = first as URL
                val result: kotlin.jvm.internal.q0 = second as kotlin.jvm.internal.q0
                val kid: String = third as String
                val lock: ReentrantLock = fourth as ReentrantLock
                val cond: Condition = fifth as Condition
                // openConnection does not connect yet; the request goes out when inputStream is
                // first read.
                val conn: HttpURLConnection = openIdKeyUrl.openConnection() as HttpURLConnection
                try {
                    val response = StreamUtils.readText(
                        BufferedReader(InputStreamReader(conn.inputStream, Charsets.UTF_8), DEFAULT_BUFFER_SIZE)
                    )
                    conn.inputStream.close()
                    // optString gives an empty string, not null, when kid is absent from the
                    // response object.
                    result.b = JSONObject(response).optString(kid)
                } catch (ex: Exception) {
                    ex.message
                } finally {
                    conn.disconnect()
                    // Signals in finally so the waiting caller wakes on success and failure alike;
                    // on failure result.b is left untouched. Condition.signal requires holding its
                    // lock, hence withLock.
                    lock.withLock { cond.signal() }
                }
            }
        }
    }
}
