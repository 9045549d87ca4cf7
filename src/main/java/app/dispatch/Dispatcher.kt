package app.dispatch

/* R8-merged library internals (media3, Firebase, AppLovin, Vungle, core ContentInfo) plus insets
   lambdas that PreviewFragment and VideoMakingActivity now set themselves; no app file constructs a
   Dispatcher, so the whole class is unreachable here.

import androidx.core.view.inputmethod.InputContentInfoCompat
import android.content.ClipData
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.cast.CastPlayer
import androidx.media3.common.FlagSet
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.Timeline
import androidx.media3.common.TrackGroup
import androidx.media3.common.Tracks
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.trackselection.RandomTrackSelection
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil
import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.extractor.FlacStreamMetadata
import androidx.media3.extractor.mp4.FragmentedMp4Extractor
import androidx.media3.extractor.mp4.Track
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.SubtitleExtractor

import app.preview.PreviewFragment

import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import com.google.firebase.sessions.SessionEvent
import com.google.firebase.sessions.SessionEvents
import com.applovin.impl.tl
import com.facebook.internal.v_2
import com.fc.app.module.make.VideoMakingActivity
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.common.util.concurrent.o_2
import com.google.common.util.concurrent.x_2
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.a0_2
import com.google.firebase.messaging.y_2
import com.unity3d.ads.IUnityAdsTokenListener

import app.dispatch3.InputConnectionHolder

import app.subtitle.SubtitleCueSink
import app.ui.binding.VideoMakingActivityBinding
import app.ui.binding.MineFragmentBinding

import androidx.core.view.ContentInfoCompat.BuilderCompat31Impl
import app.feature.FeatureCallback
import app.function.Mapper
import app.report.ReportData
import app.storage.FileStore
import lottie.transform.Transformer
import analytics.AppContext

import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ScheduledFuture

import kotlin.text.Charsets

import androidx.core.view.ContentInfoCompat.Builder
import androidx.core.view.ContentInfoCompat.BuilderCompatImpl
import androidx.core.view.WindowInsetsCompat
import app.viewcompat.PlayerHolder
import androidx.core.view.ViewCompat
/**
 * One adapter for many callback interfaces: target is cast to whatever the invoked method expects,
 * so a Dispatcher must only be passed where its kind and target match that method, or the cast
 * throws ClassCastException.
 */
class Dispatcher(
    val target: Any?,
    /** Selects which of the wrapped callbacks runs. */
    val kind: Int,
) :
    ListenerSet.Event<Any?>,
    com.applovin.impl.sdk.c_2.b,
    PlayerHolder,
    FeatureCallback,
    o_2,
    ListenerSet.IterationFinishedEvent<Any?>,
    DefaultTrackSelector.TrackInfo.Factory<Nothing>,
    TrackSelectionUtil.AdaptiveTrackSelectionFactory,
    BinarySearchSeeker.SeekTimestampConverter,
    v_2,
    IUnityAdsTokenListener,
    OnCompleteListener<Any?>,
    Continuation<Any?, Any?>,
    Transformer,
    OnSuccessListener<Any?>,
    Mapper,
    Consumer<Any?> {

    override fun a(event: com.applovin.impl.sdk.c_2.a_2) {
        com.applovin.impl.sdk.d_2.d(target as com.applovin.impl.sdk.d_2, event)
    }

    override fun accept(p0: Any?) {
        when (kind) {
            13 -> SubtitleExtractor.a(target as SubtitleExtractor, p0 as CuesWithTiming)
            else -> {
                val timing = p0 as CuesWithTiming
                (target as SubtitleCueSink).addCues(timing)
            }
        }
    }

    override fun apply(input: Any?): x_2<*> =
        SimpleBasePlayer.r(
            target as x_2<*>, input
        )

    fun commitContent(
        inputConnectionHolder: InputConnectionHolder, flags: Int, opts: Bundle?,
    ): Boolean {
        var opts = opts
        val sdkInt = Build.VERSION.SDK_INT

        // Bit 1 of flags asks for read permission on the content URI; this path runs only from API
        // 25, and if granting permission throws, the content is rejected before anything is
        // delivered.
        if (sdkInt >= 25 && flags and 1 != 0) {
            try {
                (inputConnectionHolder.operation as InputContentInfoCompat).requestPermission()
            } catch (e: Exception) {
                return false
            }
            val parcelable = (inputConnectionHolder.operation as InputContentInfoCompat).unwrap() as Parcelable
            // The caller's bundle is copied, not changed, before the content info is added to it;
            // a null bundle becomes a new empty one.
            opts = if (opts == null) Bundle() else Bundle(opts)
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
        }

        val hVar = inputConnectionHolder.operation as InputContentInfoCompat
        val clipData = ClipData(hVar.getDescription(), ClipData.Item(hVar.getContentUri()))
        // From API 31 the platform builder is used, below it the compat builder; both get the same
        // clip and source 2 so the receiving view sees the same input either way.
        val oVar: Builder = if (sdkInt >= 31) {
            BuilderCompat31Impl(clipData, 2)
        } else {
            val compatBuilder = BuilderCompatImpl()
            compatBuilder.clip = clipData
            compatBuilder.source = 2
            compatBuilder
        }
        oVar.setLinkUri(hVar.getLinkUri())
        oVar.setExtras(opts)
        val build = oVar.build()

        // True when the view consumed all of the content.
        return ViewCompat.performReceiveContent(
            target as View, build
        ) == null
    }

    override fun create(
        renderIndex: Int, group: TrackGroup, formatSupport: IntArray,
    ): List<Nothing> =
        DefaultTrackSelector.a(
            target as DefaultTrackSelector.Parameters, renderIndex, group, formatSupport
        ) as List<Nothing>

    override fun createAdaptiveTrackSelection(definition: ExoTrackSelection.Definition): ExoTrackSelection =
        RandomTrackSelection.Factory.a(
            target as RandomTrackSelection.Factory, definition
        )

    override fun invoke(listener: Any?) {
        when (kind) {
            2 -> CastPlayer.r(
                target as PlaybackParameters, listener as Player.Listener
            )

            3 -> CastPlayer.n(
                target as Timeline, listener as Player.Listener
            )

            4 -> CastPlayer.d(
                target as MediaItem, listener as Player.Listener
            )

            5 -> SimpleBasePlayer.d(
                target as Tracks, listener as Player.Listener
            )

            else -> SimpleBasePlayer.F(
                target as MediaMetadata, listener as Player.Listener
            )
        }
    }

    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            26 -> y_2.a(target as Intent)
            27 -> (target as a0_2)
                .b
                .trySetResult(null)
            else -> (target as ScheduledFuture<*>).cancel(false)
        }
    }

    override fun onSuccess(p0: Any?) {
        when (kind) {
            24 -> {
                val messaging = target as FirebaseMessaging
                val store = p0 as com.google.firebase.messaging.v_2
                // The store is only started when the messaging flag check passes and the store's
                // h.a() is non-null.
                if (messaging.e.d() && store.h.a() != null) {
                    // g is read under the store's lock so the running check matches what other
                    // threads see; e(0L) runs only when it is not already running.
                    val running = synchronized(store) { store.g }
                    if (!running) {
                        store.e(0L)
                    }
                }
            }
            else -> com.vungle.ads.internal.platform.b.b(
                (target as com.vungle.ads.internal.platform.b),
                p0 as AppSetIdInfo
            )
        }
    }

    override fun onUnityAdsTokenReady(p0: String?) {
        (target as SignalCallbacks).onSuccess(p0 ?: "")
    }

    override fun applyInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return when (kind) {
            1 -> {
                // Unused local; the read of the companion value is kept as is.
                val defaultFlag = VideoMakingActivity.defaultFlag
                val activity = target as VideoMakingActivity
                val layoutTitle = (activity.requireBinding() as VideoMakingActivityBinding).layoutTitle
                val qni = layoutTitle.layoutParams as ConstraintLayout.LayoutParams
                // The title sits below the status bar via its top margin, and the root's bottom
                // padding clears the navigation bar; the insets are returned unchanged so children
                // still get them.
                qni.topMargin = insets.topInset()
                layoutTitle.layoutParams = qni
                val root = (activity.requireBinding() as VideoMakingActivityBinding).root
                root.setPadding(
                    root.paddingLeft, root.paddingTop, root.paddingRight, insets.bottomInset()
                )
                insets
            }
            else -> {
                val fragment = target as PreviewFragment
                val r8 = (fragment.requireBinding() as MineFragmentBinding).root
                val inset = insets.topInset()
                r8.setPadding(r8.paddingLeft, inset, r8.paddingRight, r8.paddingBottom)
                val old = (fragment.requireBinding() as MineFragmentBinding).llFlowUs
                val res8 = old.layoutParams as ViewGroup.MarginLayoutParams
                // The bottom margin is a fixed 60 dp plus the bottom inset, so with a 48 px inset
                // at density 2 the margin is 120 + 48 = 168 px.
                res8.bottomMargin = AppContext.dpToPx(60) + insets.bottomInset()
                old.layoutParams = res8
                insets
            }
        }
    }

    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            16 -> {
                // Deletes the sent report file once the send task succeeded.
                if (task.isSuccessful) {
                    val nativeSessionFile = task.result as CrashlyticsReportWithSessionId
                    val sessionId = nativeSessionFile.sessionId
                    Log.isLoggable("FirebaseCrashlytics", 3)
                    val reportFile = nativeSessionFile.reportFile
                    if (reportFile.delete()) {
                        reportFile.path
                        Log.isLoggable("FirebaseCrashlytics", 3)
                    } else {
                        reportFile.path
                    }
                    true
                } else {
                    task.exception
                    false
                }
            }

            17 -> {
                (target as CountDownLatch).countDown()
                null
            }

            else -> {
                // getResult rethrows an IOException from the task as is; any other failure comes
                // out wrapped.
                val result = task.getResult(IOException::class.java) as Bundle?
                if (result == null) {
                    throw IOException("SERVICE_NOT_AVAILABLE")
                }
                // A registration_id is returned first; otherwise the unregistered value is
                // returned; only when both are missing is the error field examined.
                var token = result.getString("registration_id")
                if (token == null) {
                    token = result.getString("unregistered")
                    if (token == null) {
                        val error = result.getString("error")
                        // The error value RST is turned into INSTANCE_ID_RESET; any other error
                        // text is thrown as its own message, and no error at all means
                        // SERVICE_NOT_AVAILABLE.
                        if ("RST" == error) {
                            throw IOException("INSTANCE_ID_RESET")
                        }
                        if (error != null) {
                            throw IOException(error)
                        }
                        result.toString()
                        Throwable()
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    }
                }
                token
            }
        }
    }

    override fun timeUsToTargetTime(timeUs: Long): Long =
        (target as FlacStreamMetadata).getSampleNumber(timeUs)

    override fun onFlagChanged(newValue: Boolean) {
        val raw = target as String
        // Only a change to true writes anything; a change to false does nothing.
        if (newValue) {
            try {
                val serviceInfo = ReportData(raw)
                // A report is stored only when both message and timestamp are present.
                if (serviceInfo.message != null && serviceInfo.timestamp != null) {
                    FileStore.write(
                        serviceInfo.fileName, serviceInfo.toString()
                    )
                }
            } catch (e: Exception) {
                // Entries that cannot be parsed are ignored.
            }
        }
    }

    override fun transform(p0: Any?): Any? {
        return when (kind) {
            12 -> (target as FragmentedMp4Extractor).modifyTrack(p0 as Track)
            18 -> {
                val value = p0 as SessionEvent
                // The encoded session event is turned into UTF-8 bytes for sending.
                SessionEvents.SESSION_EVENT_ENCODER.encode(value).toByteArray(Charsets.UTF_8)
            }
            else -> com.applovin.impl.sdk.ad.b.V(
                (target as Mapper) as com.applovin.impl.sdk.ad.e_2, p0 as tl
            )
        }
    }

    override fun invoke(p0: Any?, p1: FlagSet) {
        SimpleBasePlayer.s(
            target as SimpleBasePlayer,
            p0 as Player.Listener, p1
        )
    }
}
*/
