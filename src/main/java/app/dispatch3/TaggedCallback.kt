package app.dispatch3

import adapter.CardAdapter as TemplateAdapter
/* import app.dispatch3.a_2 */
import analytics.AppContext
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.os.Trace
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.common.AudioAttributes
import androidx.media3.common.DeviceInfo
import androidx.media3.common.FlagSet
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.TrackGroup
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import com.facebook.appevents.internal.FileDownloadTask.Callback as k
/* import cards.CardTabHost */
/* import com.facebook.login.y_2 */
import com.facechat.deepswap.R
import com.fc.app.data.entity.TaskModel
import com.fc.app.data.model.CardModel
import com.fc.app.data.model.TemplateModel
import com.fc.app.module.photo.clear.PhotoClearPenPanelActivity
import com.fc.app.module.photo.normal.PhotoNormalSelectedActivity
import com.fc.app.module.photo.result.PhotoResultActivity
import com.fc.app.module.result.SwapFaceResultActivity
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import app.ui.binding.ItemAudioTabBinding
import com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener
/* import fb.h_2 */
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import java.util.HashMap
import java.util.HashSet
/* import pi.m0_2 */
import kotlinx.coroutines.Job
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener
/* import vc.g_2 */
import com.google.firebase.components.ComponentContainer
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
import app.ui.binding.ActivitySwapFaceResultBinding as SwapFaceResultBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener
/**
 * Shared callback for many interfaces; meaning of first and second depends on tag and on which
 * interface method runs, so each method casts them to the types it expects and a wrong pairing
 * fails with ClassCastException.
 */
class TaggedCallback(
    val first: Any?,
    val second: Any?,
    val tag: Int,
) : ConsentInformation.OnConsentInfoUpdateSuccessListener, OnItemClickListener<Any>, OnApplyWindowInsetsListener, GSYStateUiListener
/* the other interfaces belong to inlined library internals (Firebase components, media3, Play
   services tasks, Facebook, datatransport); no app file constructs those tags, unreachable here
    com.google.firebase.components.ComponentFactory,
    ListenerSet.Event<Any?>,
    ListenerSet.IterationFinishedEvent<Any?>,
    DefaultTrackSelector.TrackInfo.Factory,
    OnCompleteListener<Any?>,
    Continuation<Any?, Any?>,
    k,
    ConsentInformation.OnConsentInfoUpdateSuccessListener,
    gb.b,
    OnItemClickListener,
    g6.e_2,
    Resolver,
    g_2,
    OnApplyWindowInsetsListener,
    kg.b
*/
{

    // Swaps argument order so a String can be passed as first while the caller names the other
    // value first.
    constructor(second: Any?, first: String, tag: Int) : this(first, second, tag)

    override fun onClick(adapter: BaseQuickAdapter<Any, *>, view: View, i: Int) {
        when (tag) {
            23 -> {
                val t = second as PhotoResultActivity
                val path = first as String
                val model = adapter.items[i] as TemplateModel
                // Only func types 6, 7 and 8 open a screen; any other type does nothing.
                if (model.funcType == 6) {
                    val intent = Intent(t, PhotoClearPenPanelActivity::class.java)
                    intent.putExtra("path", path)
                    intent.putExtra("templateModel", model)
                    t.startActivity(intent)
                } else if (model.funcType == 7 || model.funcType == 8) {
                    val intent = Intent(t, PhotoNormalSelectedActivity::class.java)
                    intent.putExtra("path", path)
                    intent.putExtra("templateModel", model)
                    t.startActivity(intent)
                }
            }

            else -> {
                val t = first as TemplateAdapter
                val c = second as SwapFaceResultActivity
                // Null-safe call: a missing item at position i is ignored.
                val bean = adapter.getItem(i) as TemplateModel?
                bean?.onMake(c, adapter.items as List<TemplateModel>, i)
            }
        }
    }

    /* inlined library internals (Firebase Messaging task callback); no app file constructs these tags, unreachable here
    override fun onComplete(task: Task<Any?>) {
        val t = first as com.google.firebase.messaging.g_2
        val c = second as Intent

        t.a(c)
    }
    */

    override fun onStateChanged(state: Int) {
        val t = first as SwapFaceResultActivity
        val c = second as TaskModel

        // State 2 while the default image is still visible defers the result by 50 ms and returns,
        // so state 7 handling is not reached on that path.
        if (state == 2) {
            if ((t.binding as SwapFaceResultBinding).ivDefault.visibility == View.VISIBLE) {
                (t.binding as SwapFaceResultBinding).ivDefault.postDelayed({
                    t.onMakeRes(c)
                }, 50)
                return
            }
        }
        if (state == 7) {
            Toast.makeText(t, t.getString(R.string.play_error), Toast.LENGTH_SHORT).show()
        }
    }

    /* inlined library internals (Facebook download, media3 track selection, concurrent futures, Firebase Messaging); no app file constructs these tags, unreachable here
    override fun a(file: File) {
        val t = first as d7.e_2
        val c = second as d7.b

        // Stores c before the file and runs the callback h last, so h sees both values set.
        t.g = c
        t.f = file
        t.h?.run()
    }

    override fun create(i: Int, group: TrackGroup?, allowedCapabilities: IntArray): MutableList<DefaultTrackSelector.TrackInfo>? {
        return when (tag) {
            12 -> {
                val t = first as DefaultTrackSelector.Parameters
                val c = second as IntArray

                DefaultTrackSelector.d(t, c, i, group, allowedCapabilities)
            }

            else -> {
                val t = first as String
                val c = second as DefaultTrackSelector.Parameters

                DefaultTrackSelector.b(c, t, i, group, allowedCapabilities)
            }
        }
    }

    // Returns second as the completer tag after handing completer to t.
    override fun attachCompleter(completer: y.h_2): Any? {
        val t = first as m0_2
        val c = second

        (t as Job).k(y_2(completer, t, 2))
        return c
    }

    override fun then(task: Task<Any?>): Any? {
        val t = first as String
        val c = second as com.google.firebase.messaging.h_2

        // Removal runs under the lock on c so concurrent access to c.b stays consistent; the task
        // itself is returned unchanged.
        synchronized(c) {
            (c.b as w.e_2<*, *>).remove(t)
            return task
        }
    }
    */

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val t = ResultScreen(first as SwapFaceResultActivity)
        val c = second as Bundle?

        t.binding.rv.setPadding(
            t.binding.rv.paddingLeft,
            t.binding.rv.paddingTop,
            t.binding.rv.paddingRight, insets.a()
        )
        val params = t.binding.topBarBg.layoutParams as ConstraintLayout.LayoutParams
        // Top bar height is the top inset plus 70 dp, e.g. a 24 px inset at density 2 gives 164
        // px.
        params.height = insets.d() + AppContext.dpToPxInt(70)
        t.binding.topBarBg.layoutParams = params
        // Restores the top bar alpha only when a saved Bundle exists; otherwise the current alpha
        // is kept.
        if (c != null) {
            val v = c.getFloat("topBarAlpha")
            t.binding.topBarBg.alpha = v
        }
        val params2 = t.binding.videoTopBlack.layoutParams as LinearLayout.LayoutParams
        params2.height = insets.d()
        t.binding.videoTopBlack.layoutParams = params2
        // The blur view is shown and sized only when the bottom inset is positive; with zero it is
        // left unchanged.
        if (insets.a() > 0) {
            t.binding.blurView.visibility = View.VISIBLE
            val params3 = t.binding.blurView.layoutParams as FrameLayout.LayoutParams
            params3.height = insets.a()
            t.binding.blurView.layoutParams = params3
            t.binding.blurView.let {
                val rootView = t.binding.root
                val facade = it.setupWith(rootView as android.view.ViewGroup)
                // Replace the current blur controller with one drawing the root view.
                facade.apply {
                    setFrameClearDrawable(t.binding.root.background)
                    setBlurRadius(20f)
                }
            }
        }
        // Insets are returned unconsumed so other views still receive them.
        return insets
    }

    /* inlined library internals (Material tabs of a card page not in this tree, datatransport SQLite store, media3 analytics, Firebase components); no app file constructs these tags, unreachable here
    override fun e(tab: com.google.android.material.tabs.b, i: Int) {
        val t = first as CardTabHost
        val c = second as List<*>?

        val model = if (c != null) c.get(i) as CardModel? else null
        val binding = ItemAudioTabBinding.inflate(LayoutInflater.from(t.context))
        // Selected state, indicator and mark all follow the same comparison with selectedIndex so
        // they stay in step.
        binding.root.isSelected = i == t.selectedIndex
        binding.indicator.visibility = if (i == t.selectedIndex) View.VISIBLE else View.INVISIBLE
        binding.selectedMark.visibility = if (i != t.selectedIndex) View.INVISIBLE else View.VISIBLE
        binding.tvName.text = model?.name
        // Custom view must be assigned before tab.b() so the refresh uses it.
        tab.e = binding.root
        tab.b()
    }

    override fun execute(): Any? {
        when (tag) {
            19 -> {
                val t = (first as eb.g_2).c as h_2
                val ids = second as Iterable<Long?>
                // Skips the statement on an empty id list, since the IN clause would otherwise
                // have nothing in it.
                if (ids.iterator().hasNext()) {
                    val s = "DELETE FROM events WHERE _id in " + h_2.j(ids)
                    t.a().compileStatement(s).execute()
                }
            }
            else -> {
                val t = first as eb.g_2
                val c = second as Map<*, *>

                for (entry in c.entries) {
                    // Map values are Int counts widened to Long; a non-Int value fails the cast.
                    val count = (entry.value as Int).toLong()
                    (t.i as h_2).g(count, bb.c_2.INVALID_PAYLOD, entry.key as String)
                }
            }
        }
        return null
    }

    override fun apply_2(o: Any?): Any {
        val db = o as SQLiteDatabase
        val t = first as h_2
        val c = second as ya.i_2

        // Loads up to t.f.b events for the priority held in c.c first, so that priority fills the
        // page before any other.
        val events = t.f(db, c, t.f.b)

        // Fill the remaining page capacity with events of the other priorities.
        for (priority in va.c_2.values()) {
            if (priority != c.c) {
                // Remaining capacity, e.g. a page size of 100 with 80 events loaded leaves 20; at
                // zero or below the loop stops and no further priority is queried.
                val maxEventsToLoad = t.f.b - events.size
                if (maxEventsToLoad <= 0) {
                    break
                }

                val maxEventToTarget = c.b(priority)
                val additionalEvents = t.f(db, maxEventToTarget, maxEventsToLoad)
                events.addAll(additionalEvents)
            }
        }

        val metadata: MutableMap<Long, MutableSet<fb.g_2>> = HashMap()
        val queryBuilder = StringBuilder("event_id IN (")
        // Builds "event_id IN (1,2,3)" with commas only between ids; with no events this yields
        // "event_id IN ()".
        for (i in events.indices) {
            queryBuilder.append(events[i].a)
            if (i < events.size - 1) {
                queryBuilder.append(',')
            }
        }
        queryBuilder.append(')')
        val pastContextCursor =
            db.query(
                    "event_metadata",
                    arrayOf("event_id", "name", "value"),
                    queryBuilder.toString(),
                    null,
                    null,
                    null,
                    null
            )
        pastContextCursor.use {
            while (it.moveToNext()) {
                val id = it.getLong(0)
                // Several metadata rows may share an event id; they are grouped into one set per
                // id, and duplicate name/value pairs collapse in the HashSet.
                val currentMetadata = metadata.computeIfAbsent(
                    id
                ) { HashSet() }
                currentMetadata.add(fb.g_2(it.getString(1), it.getString(2)))
            }
        }

        // Events without metadata are left as they are; others are replaced in place through the
        // iterator so list order is kept.
        val eventIterator = events.listIterator()
        while (eventIterator.hasNext()) {
            val event = eventIterator.next()
            val eventMetadata = metadata[event.a]
            if (eventMetadata == null) {
                continue
            }
            val eventBuilder: ee.b = event.c.c()
            for (metadatum in eventMetadata) {
                eventBuilder.a(metadatum.a, metadatum.b)
            }
            eventIterator.set(fb.b(event.a, event.b, eventBuilder.c()))
        }

        return events
    }

    override fun invoke(o: Any?, flags: FlagSet) {
        val t = second as Player
        val c = o as AnalyticsListener
        DefaultAnalyticsCollector.G(first as DefaultAnalyticsCollector?, t, c, flags)
    }

    // Tag picks the event type carried in second; any tag not listed is treated as track selection
    // parameters.
    override fun invoke(o: Any?) {
        val t = o as AnalyticsListener
        when (tag) {
            9 -> {
                DefaultAnalyticsCollector.f(
                        first as AnalyticsListener.EventTime?,
                        second as VideoSize?, t
                )
            }
            2 -> {
                DefaultAnalyticsCollector.j0(
                        first as AnalyticsListener.EventTime?,
                        second as Player.Commands?, t
                )
            }
            1 -> {
                DefaultAnalyticsCollector.U(
                        first as AnalyticsListener.EventTime?,
                        second as PlaybackParameters?, t
                )
            }
            7 -> {
                DefaultAnalyticsCollector.Y(
                        first as AnalyticsListener.EventTime?,
                        second as MutableList<Metadata?>?, t
                )
            }
            10 -> {
                DefaultAnalyticsCollector.B(
                        first as AnalyticsListener.EventTime?,
                        second as CueGroup?, t
                )
            }
            8 -> {
                DefaultAnalyticsCollector.c0(
                        first as AnalyticsListener.EventTime?,
                        second as DeviceInfo?, t
                )
            }
            6 -> {
                DefaultAnalyticsCollector.h0(
                        first as AnalyticsListener.EventTime?,
                        second as Tracks?, t
                )
            }
            4 -> {
                DefaultAnalyticsCollector.l0(
                        first as AnalyticsListener.EventTime?,
                        second as AudioAttributes?, t
                )
            }
            5 -> {
                DefaultAnalyticsCollector.e0(
                        first as AnalyticsListener.EventTime?,
                        second as Metadata?, t
                )
            }
            else -> {
                DefaultAnalyticsCollector.r(
                        first as AnalyticsListener.EventTime?,
                        second as TrackSelectionParameters?, t
                )
            }
        }
    }

    override fun b(container: ComponentContainer?): Any? {
        return when (tag) {
            0 -> {
                // Tag 0 requires a non-null container and fails with NullPointerException
                // otherwise.
                val c = container!!.a(Context::class.java)
                val t = first as String
                val extractor = second as l8.a_2
                val version = extractor.d(c)
                a_2(t, version)
            }
            else -> {
                val t = first as String
                val c = second as vd.a_2

                // endSection runs in finally so the trace section is closed even when creation
                // throws.
                try {
                    Trace.beginSection(t)
                    c.f.b(container)
                } finally {
                    Trace.endSection()
                }
            }
        }
    }
    */

    override fun onConsentInfoUpdateSuccess() {
        val t = first as AppCompatActivity
        val c = second as (Any?) -> Unit

        // The result of loading the form is passed straight to c, whether or not a form was shown.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(t) {
            c.invoke(it)
        }
    }

}

/** The result screen with its binding typed, as the insets callback (tag 26) reads it. */
private class ResultScreen(activity: SwapFaceResultActivity) {
    val binding = activity.binding as SwapFaceResultBinding
}

/** Bottom system-bar inset, as the insets callback uses it. */
private fun WindowInsetsCompat.a(): Int = getInsets(WindowInsetsCompat.Type.systemBars()).bottom

/** Top system-bar inset, as the insets callback uses it. */
private fun WindowInsetsCompat.d(): Int = getInsets(WindowInsetsCompat.Type.systemBars()).top
