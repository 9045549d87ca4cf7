package d7

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.TextView
import ads.interstitial.FullScreenAdController
import com.facebook.appevents.internal.FileDownloadTask.Callback as k
import com.facebook.appevents.internal.FileDownloadTask
import com.fc.app.module.MainActivity
import com.fc.app.module.audio.clone.ValneTroStartActivity
import com.fc.app.module.coins.CoinsActivity
import com.fc.app.module.custom.CustomVideoDetailActivity
import com.fc.app.module.custom.CustomVideoResultActivity
import com.fc.app.module.custom.VideoMakeErrorActivity
import com.fc.app.module.other.FeedbackActivity
import com.fc.app.module.preview.TemplatePreviewActivity
import com.fc.app.module.start.first.FirstActivity
import com.fc.app.module.video.CutVideoActivity
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.search.SearchBar
import app.ui.binding.ActivityFirstBinding
import app.ui.binding.ActivityMainBinding
import app.ui.binding.ActivityTemplatePreviewBinding
import app.ui.binding.ActivityVideoMakeErrorBinding
import app.ui.binding.CoinsBinding
import app.ui.binding.CustomVideoDetailBinding
import app.ui.binding.CustomVideoResultBinding
import app.ui.binding.CutVideoTimeBinding
import app.ui.binding.DialogValneTroRecordBinding
import app.ui.binding.FeedbackActivityBinding
import app.ui.binding.ValneTroStartBinding
import app.util6.MiscUtils
import app.preview.callback.TemplateAdapter2
import app.preview.callback.TemplateListAdapter
import org.json.JSONArray
import org.json.JSONObject
import valnetro.ValneTroDialog as ValneTroRecordDialog
import app.ads.fullscreen.RewardedAdManager
import app.ads.fullscreen.InterstitialAdController
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.lang.reflect.Type
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.HashMap
import java.util.concurrent.Executor
import kotlin.text.Charsets
import analytics.AppContext
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding
import app.imagechooser.BaseBindingActivity
import app.preview.callback.TemplateAdapter

/**
 * Shared callback; [mode] selects which of the implemented callbacks this instance stands for.
 */
class d_2(
    @JvmField val target: Any?,
    @JvmField val mode: Int,
) :
    /* library internals (Facebook SDK ML model download, datatransport SQLiteEventStore); no app file
       constructs these modes, unreachable here
    k,
    gb.b<Any?>,
    */
    androidx.core.view.OnApplyWindowInsetsListener,
    /* library internals (Material touch-exploration listeners; the adapter click listener is not
       implemented here); unreachable here
    com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener<Any?, Any?>,
    fd.e_2,
    */
    OnCompleteListener<Void?>,
    /* library internals (Firebase ComponentFactory, BottomSheetDragHandleView accessibility command);
       no app file constructs these modes, unreachable here
    com.google.firebase.components.ComponentFactory<Any?>,
    w0.u_2,
    */
    OnPaidEventListener,
    OnUserEarnedRewardListener {
    /* library internals (v7, j2: unnamed library classes), unreachable here: no app file uses these
       constructors
    /**
     * Uses v7.b.f as the target with mode 10.
     */
    constructor() : this(v7.b.f, 10)

    /**
     * extra is not stored; only owner and mode 8 are kept.
     */
    constructor(owner: j2.t0_2?, extra: j2.s0_2?) : this(owner, 8)
    */

    /* library internal (Facebook SDK ML ModelManager: private Model constructor and TaskHandler),
       unreachable here: no app file constructs this callback
    override fun a(file: File) {
        val slaves = target as List<*>

        // File layout: 4-byte little-endian header length, a JSON header mapping each tensor name
        // to its shape, then the float data of every tensor in sorted name order.
        val rulesMap: HashMap<String, a_2>? = if (n7.a_2.b(h_2::class.java)) {
            null
        } else {
            try {
                try {
                    run parse@{
                        val stream: InputStream = FileInputStream(file)
                        // The whole file is read into memory, using available() as its length;
                        // fewer than 4 bytes cannot hold the header, so the result is null.
                        val available = stream.available()
                        val dataStream = DataInputStream(stream)
                        val bytes = ByteArray(available)
                        dataStream.readFully(bytes)
                        dataStream.close()
                        if (available < 4) {
                            return@parse null
                        }
                        val header = ByteBuffer.wrap(bytes, 0, 4)
                        header.order(ByteOrder.LITTLE_ENDIAN)
                        val jsonLength = header.getInt()
                        // Example: a header value of 20 means the JSON occupies bytes 4 to 23 and
                        // the first tensor's floats start at byte 24.
                        var offset = jsonLength + 4
                        if (available < offset) {
                            return@parse null
                        }
                        val json = JSONObject(String(bytes, 4, jsonLength, Charsets.UTF_8))
                        val names = json.names()
                        val length = names.length()
                        val keys = arrayOfNulls<String>(length)
                        for (i in 0 until length) {
                            keys[i] = names.getString(i)
                        }
                        // Tensor data is laid out in sorted name order, so the names must be
                        // sorted before offsets are assigned; without this each tensor would read
                        // another tensor's bytes.
                        keys.sort()
                        val result = HashMap<String, a_2>()
                        for (i in 0 until length) {
                            val name = keys[i]
                            if (name != null) {
                                val shapeJson: JSONArray = json.getJSONArray(name)
                                val shapeLength = shapeJson.length()
                                val shape = IntArray(shapeLength)
                                // An empty shape array leaves size at 1, so it reads a single
                                // float. Example: shape [2, 3] gives size 6 and byteCount 24.
                                var size = 1
                                for (j in 0 until shapeLength) {
                                    shape[j] = shapeJson.getInt(j)
                                    size *= shape[j]
                                }
                                val byteCount = size * 4
                                val next = offset + byteCount
                                // A file shorter than the declared tensors yields no map at all,
                                // not a partial one.
                                if (next > available) {
                                    return@parse null
                                }
                                val buffer = ByteBuffer.wrap(bytes, offset, byteCount)
                                buffer.order(ByteOrder.LITTLE_ENDIAN)
                                val tensor = a_2(shape)
                                buffer.asFloatBuffer().get(tensor.c, 0, size)
                                result[name] = tensor
                                offset = next
                            }
                        }
                        result
                    }
                } catch (e: Exception) {
                    null
                }
            } catch (e: Throwable) {
                n7.a_2.a(h_2::class.java, e)
                null
            }
        }

        var convertedRuleMap: HashMap<String, a_2>? = null
        if (rulesMap != null) {
            val result = HashMap<String, a_2>()
            convertedRuleMap = result
            val topKeyConverterMap: Map<String, String>? = if (!n7.a_2.b(d7.b::class.java)) {
                try {
                    d7.b.m as Map<String, String>?
                } catch (e: Throwable) {
                    n7.a_2.a(d7.b::class.java, e)
                    null
                }
            } else {
                null
            }
            for (entry in rulesMap.entries) {
                // Names listed in d7.b.m are replaced by their mapped value and other names are
                // kept. A mapping to null discards the whole converted map, so no rule is built.
                val key = if (topKeyConverterMap!!.containsKey(entry.key)) {
                    topKeyConverterMap[entry.key]
                } else {
                    entry.key
                }
                if (key == null) {
                    convertedRuleMap = null
                    break
                }
                // If two names convert to the same key, the one iterated later overwrites the
                // other, and HashMap iteration order is not defined.
                result[key] = entry.value
            }
        }

        var rule: d7.b? = null
        if (convertedRuleMap != null) {
            // A constructor failure leaves rule null, and then no slave receives a callback.
            rule = try {
                d7.b(convertedRuleMap)
            } catch (e: Exception) {
                null
            }
        }

        if (rule != null) {
            for (slave in slaves) {
                val callback = slave as e_2
                // Each slave gets its own file, named from its a and d fields, in the h_2.b()
                // directory.
                val datFileName = "${callback.a}_${callback.d}_rule"

                val eTagCallback = af.e_2(callback, rule, 17)
                val shareDir = h_2.b()
                val ruleFile = File(shareDir, datFileName)

                val datUrl = callback.c
                // An existing file is passed on as is, and the URL is not used; with no URL the
                // callback gets the file path even if nothing is there.
                if (datUrl == null || ruleFile.exists()) {
                    eTagCallback.a(ruleFile)
                } else {
                    // Only when there is a URL and no local file is FileDownloadTask started with the URL, the
                    // target file and the callback.
                    val task = FileDownloadTask(datUrl, ruleFile, eTagCallback)
                    task.execute()
                }
            }
        }
    }
    */

    /* library internals (datatransport SQLiteEventStore callbacks), unreachable here: no app file
       constructs these modes
    override fun apply_2(o: Any?): Any? {
        when (mode) {
            6 -> {
                val cursor = o as Cursor
                val store = target as fb.h_2
                // Each row holds a count and a transport name from the grouped query in mode 2;
                // every group is reported as MESSAGE_TOO_OLD.
                while (cursor.moveToNext()) {
                    val count = cursor.getInt(0)
                    val transportName = cursor.getString(1)

                    store.g(count, bb.c_2.MESSAGE_TOO_OLD, transportName)
                }
                return null
            }

            else -> return (target as kd.p_2).b(o as Type)
        }
    }
    */

    /* library internals (Firebase components: DefaultHeartBeatController's private constructor,
       Component.of), unreachable here: no app file constructs these modes
    override fun b(container: com.google.firebase.components.ComponentContainer): Any? {
        when (mode) {
            15 -> {
                val context = container.a(Context::class.java) as Context
                val app = (container.a(md.h_2::class.java) as md.h_2).f()
                val publisher = container.f(vd.r_2.a(com.facebook.GraphRequest::class.java))
                val heartBeat = container.e(af.c_2::class.java)
                val executor = container.d(target as vd.r_2<Executor>) as Executor
                return pe.c_2(context, app, publisher, heartBeat, executor)
            }

            else -> return target
        }
    }
    */

    fun c(focusable: Boolean) {
        when (mode) {
            14 -> {
                val searchBar = target as SearchBar
                searchBar.setFocusableInTouchMode(focusable)
            }

            /* library internal (Material EndCompoundLayout, package-private), unreachable here:
               no app file constructs this mode
            else -> {
                val helper = target as wc.j_2
                val inputText: TextView? = helper.h
                // Only a non-editable input (input type 0) is affected, and a null inputText
                // changes nothing. While focusable, helper.d is hidden from accessibility
                // services; otherwise it is exposed.
                if (inputText?.getInputType() == 0) {
                    val importantForAccessibility =
                        if (focusable) View.IMPORTANT_FOR_ACCESSIBILITY_NO else View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    helper.d.setImportantForAccessibility(importantForAccessibility)
                }
            }
            */
        }
    }

    /* library internals (datatransport SQLiteEventStore / WorkInitializer private members),
       unreachable here: no app file constructs these modes
    override fun execute(): Any? {
        val owner = target
        when (mode) {
            1 -> {
                val store = owner as fb.h_2
                val builder = com.google.firebase.messaging.p_2(3)
                val map = HashMap<Any?, Any?>()
                val database: SQLiteDatabase = store.a()
                // The read runs inside a transaction. If the query or its handler throws,
                // endTransaction in the finally block rolls back, because setTransactionSuccessful
                // is never reached.
                database.beginTransaction()
                val metrics = try {
                    val result = fb.h_2.k(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()
                        ),
                        com.google.firebase.messaging.j_2(5, store, map, builder)
                    ) as bb.a_2
                    database.setTransactionSuccessful()
                    result
                } finally {
                    database.endTransaction()
                }
                return metrics
            }

            2 -> {
                val store = owner as fb.h_2
                // Example: if store.c.a() returns 10,000 and store.f.d is 4,000, rows with
                // timestamp_ms below 6,000 are counted and then deleted.
                val cutoff = store.c.a() - store.f.d
                val database: SQLiteDatabase = store.a()
                database.beginTransaction()
                val deleted = try {
                    val args = arrayOf(cutoff.toString())
                    // Counting happens before the delete inside the same transaction, so the
                    // numbers reported through mode 6 match the rows removed.
                    fb.h_2.k(
                        database.rawQuery(
                            "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            args
                        ),
                        d_2(store, 6) as com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener<Cursor, Any?>
                    )
                    // The method returns the number of deleted rows.
                    val count = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                    count
                } finally {
                    database.endTransaction()
                }
                return deleted
            }

            3 -> {
                val store = (owner as eb.g_2).i as fb.h_2
                val database: SQLiteDatabase = store.a()
                database.beginTransaction()
                // Clearing the dropped-event rows and stamping the upload time share one
                // transaction, so either both take effect or neither does.
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.c.a())
                        .execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return null
            }

            else -> {
                val scheduler = owner as eb.h_2
                for (context in (scheduler.b as fb.h_2).d(com.facebook.appevents.m_2(18)) as Iterable<ya.i_2>) {
                    scheduler.c.a(context, 1, false)
                }
                return null
            }
        }
    }
    */

    override fun onComplete(task: Task<Void?>) {
        val inReviewCallback = target as Function0<*>
        if (!task.isSuccessful()) {
            val exception = task.getException()
            exception?.message
        }
        // The callback runs whether or not the task succeeded, so callers cannot tell failure from
        // success here.
        inReviewCallback.invoke()
    }

    override fun onPaidEvent(adValue: AdValue) {
        when (mode) {
            24 -> {
                val bannerProvider = target as InterstitialAdController
                val listener: FullScreenAdController? = bannerProvider.listener
                if (listener != null) {
                    // AdValue reports value in micro units, so 1,500,000 micros is 1.5 of the
                    // currency. When no listener is set, the event is dropped.
                    val micros = adValue.getValueMicros()
                    val currencyCode = adValue.getCurrencyCode()
                    listener.trackAdRevenue(adValue.getPrecisionType(), micros, currencyCode)
                }
            }

            else -> {
                val impl = target as RewardedAdManager
                val callback: FullScreenAdController? = impl.callback
                if (callback != null) {
                    val valueMicros = adValue.getValueMicros()
                    val currencyCode = adValue.getCurrencyCode()
                    callback.trackAdRevenue(adValue.getPrecisionType(), valueMicros, currencyCode)
                }
            }
        }
    }

    override fun onUserEarnedReward(rewardItem: RewardItem) {
        rewardItem.getAmount()
        rewardItem.getType()
        // A null callback means the reward is ignored.
        val callback = target as ((Int, String) -> Unit)?
        callback?.invoke(rewardItem.getAmount(), rewardItem.getType())
    }

    /* library internal (BottomSheetDragHandleView's private expand/collapse), unreachable here:
       no app file constructs this callback
    override fun perform(view: View?, arguments: w0.m_2?): Boolean {
        return (target as BottomSheetDragHandleView).c()
    }
    */

    override fun onApplyWindowInsets(
        view: View,
        insets: androidx.core.view.WindowInsetsCompat,
    ): androidx.core.view.WindowInsetsCompat {
        // In every branch the value from insets.d() goes to top margins and the value from
        // insets.a() goes to bottom padding or margin.
        when (mode) {
            5 -> {
                val activity = target as FeedbackActivity
                val bind = activity.getBinding() as FeedbackActivityBinding
                val titleLayout = bind.layoutTitle
                val layoutParams = titleLayout.layoutParams as LayoutParams
                layoutParams.topMargin = insets.d()
                titleLayout.layoutParams = layoutParams
                val closeLayout = bind.root
                closeLayout.setPadding(closeLayout.getPaddingLeft(), closeLayout.getPaddingTop(), closeLayout.getPaddingRight(), insets.a());
            }

            11 -> {
                val activity = target as MainActivity
                // Stored globally so other screens can read the same value.
                MiscUtils.statusBarHeight = insets.d()
                insets.a()
                val blur = (activity.getBinding() as ActivityMainBinding).blurView

                blur.setPadding(blur.getPaddingLeft(), blur.getPaddingTop(), blur.getPaddingRight(), insets.a());
            }

            12 -> {
                val activity = target as TemplatePreviewActivity
                insets.toString()
                // viewMode decides which adapter receives the top margin: 5 selects the multi-face
                // list, 10 the single-face adapter, and any other value the face adapter.
                if (activity.viewMode == 5) {
                    val adapter1 = activity.multiFaceAdapter.value as TemplateListAdapter
                    adapter1.itemTopMargin = insets.d()
                } else if (activity.viewMode == 10) {
                    activity.getSingleFaceAdapter().titleTopMargin = insets.d()
                } else {
                    val adapter2 = activity.faceAdapter.value as TemplateAdapter2
                    adapter2.titleTopMargin = insets.d()
                }
                val bg = (activity.getBinding() as ActivityTemplatePreviewBinding).root

                bg.setPadding(bg.getPaddingLeft(), bg.getPaddingTop(), bg.getPaddingRight(), insets.a());
            }

            13 -> {
                val activity = target as ValneTroStartActivity
                val bind = activity.getBinding() as ValneTroStartBinding

                val btnBack = bind.btnBack
                val layoutParams = btnBack.layoutParams as LayoutParams
                layoutParams.topMargin = insets.d()
                btnBack.layoutParams = layoutParams
                val bg = bind.root

                bg.setPadding(bg.getPaddingLeft(), bg.getPaddingTop(), bg.getPaddingRight(), insets.a());
            }

            16 -> {
                val dialog = target as ValneTroRecordDialog
                val binding: DialogValneTroRecordBinding = dialog.binding

                val bottomFrame = binding.flBottom
                val layoutParams = bottomFrame.layoutParams as LayoutParams
                layoutParams.bottomMargin = insets.a()
                bottomFrame.layoutParams = layoutParams
            }

            19 -> {
                val activity = target as FirstActivity
                val bg = (activity.getBinding() as ActivityFirstBinding).root

                bg.setPadding(bg.getPaddingLeft(), bg.getPaddingTop(), bg.getPaddingRight(), insets.a());
            }

            20 -> {
                val activity = target as CoinsActivity
                val bind = activity.getBinding() as CoinsBinding
                val placeholderView = bind.view

                val layoutParams = placeholderView.layoutParams as LayoutParams
                layoutParams.topMargin = insets.d()
                placeholderView.layoutParams = layoutParams
                val titleLayout = bind.layoutTitle

                val titleLayoutParams = titleLayout.layoutParams as LayoutParams
                titleLayoutParams.topMargin = insets.d()
                titleLayout.layoutParams = titleLayoutParams
                val bg = bind.root

                bg.setPadding(bg.getPaddingLeft(), bg.getPaddingTop(), bg.getPaddingRight(), insets.a());
            }

            21 -> {
                val activity = target as CutVideoActivity
                val bind = activity.getBinding() as CutVideoTimeBinding

                val bg = bind.root

                bg.setPadding(bg.getPaddingLeft(), bg.getPaddingTop(), bg.getPaddingRight(), insets.a());
                val closeLayout = bind.ibBack

                val closeLayoutParams = closeLayout.layoutParams as LayoutParams
                // The back button sits 24dp below the top inset instead of directly at it.
                closeLayoutParams.topMargin = insets.d() + AppContext.dpToPxInt(24)
                closeLayout.layoutParams = closeLayoutParams
            }

            27 -> {
                val activity = target as CustomVideoDetailActivity
                val binding = activity.getBinding() as CustomVideoDetailBinding

                val titleLayout = binding.layoutTitle
                val layoutParams = titleLayout.layoutParams as LayoutParams
                layoutParams.topMargin = insets.d()
                titleLayout.layoutParams = layoutParams
                val bg = binding.root

                bg.setPadding(bg.getPaddingLeft(), bg.getPaddingTop(), bg.getPaddingRight(), insets.a());
            }

            28 -> {
                val activity = target as CustomVideoResultActivity
                val binding = activity.getBinding() as CustomVideoResultBinding

                val titleLayout = binding.layoutTitle
                val layoutParams = titleLayout.layoutParams as LayoutParams
                layoutParams.topMargin = insets.d()
                titleLayout.layoutParams = layoutParams
                val bg = binding.root

                bg.setPadding(bg.getPaddingLeft(), bg.getPaddingTop(), bg.getPaddingRight(), insets.a());
            }

            else -> {
                val activity = target as VideoMakeErrorActivity
                val binding = activity.getBinding() as ActivityVideoMakeErrorBinding

                val titleLayout = binding.layoutTitle
                val layoutParams = titleLayout.layoutParams as LayoutParams
                layoutParams.topMargin = insets.d()
                titleLayout.layoutParams = layoutParams
                val bg = binding.root

                bg.setPadding(bg.getPaddingLeft(), bg.getPaddingTop(), bg.getPaddingRight(), insets.a());
            }
        }
        // The insets are returned unchanged and not consumed, so child views still receive them.
        return insets;
    }
}

// The names the insets branches use for members that the app's classes have under other names.

/** Top of the system bars (status bar), as the insets branches read it. */
private fun WindowInsetsCompat.d(): Int = getInsets(WindowInsetsCompat.Type.systemBars()).top

/** Bottom of the system bars (navigation bar), as the insets branches read it. */
private fun WindowInsetsCompat.a(): Int = getInsets(WindowInsetsCompat.Type.systemBars()).bottom

private fun BaseBindingActivity<*>.getBinding(): ViewBinding = binding

private val CoinsBinding.view: View get() = placeholderView
private val CoinsBinding.layoutTitle: View get() = titleLayout
private val CustomVideoDetailBinding.layoutTitle: View get() = titleLayout

/** The preview's page layout: 5 multi-face list, 10 single-face (try-clothes), else the face adapter. */
private val TemplatePreviewActivity.viewMode: Int get() = funcType

/** getAdapter() is the list adapter for funcType 5 and the face adapter for other non-10 types. */
private val TemplatePreviewActivity.multiFaceAdapter: Lazy<Any> get() = lazyOf(getAdapter())
private val TemplatePreviewActivity.faceAdapter: Lazy<Any> get() = lazyOf(getAdapter())

/** The single-face adapter's title top margin is its marginSize. */
private var TemplateAdapter.titleTopMargin: Int
    get() = marginSize
    set(value) {
        marginSize = value
    }
