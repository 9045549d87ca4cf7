package app.compare

import android.app.Activity
import android.net.Network
import android.os.Build
import android.webkit.WebView
/* imports used only by the unreachable inlined library branches below
import androidx.activity.m_2
import androidx.activity.n_2
import androidx.activity.p_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.z0_2
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource
import androidx.media3.exoplayer.video.CompositingVideoSinkProvider
import androidx.work.CoroutineWorker
*/
import com.fc.app.widget.BeforeAndAfterView
/* imports used only by the unreachable inlined library branches below
import com.google.common.util.concurrent.r_2
import com.inmobi.media.Ca
import com.inmobi.media.I6
import com.inmobi.media.Ic
import com.inmobi.media.J2
import com.inmobi.media.K1
import com.inmobi.media.K9
import com.inmobi.media.N
import com.inmobi.media.O0
import com.inmobi.media.S2
import com.inmobi.media.a2_2
import com.inmobi.media.cd_2
import com.inmobi.media.d4_2
import com.inmobi.media.dd_2
import com.inmobi.media.f1_2
import com.inmobi.media.j1_2
import com.inmobi.media.k
import com.inmobi.media.n0_2
import com.inmobi.media.o0_2
import com.inmobi.media.q1_2
import com.inmobi.media.s1_2
import com.inmobi.media.u2_2
import com.inmobi.unifiedId.InMobiUnifiedIdService
import com.inmobi.unifiedId.InMobiUserDataModel
import org.json.JSONObject
*/

/** Runnable that dispatches to a single action on the held object, selected by [kind]. */
class DispatchRunnable(val target: Any, val kind: Int) : Runnable {
    /**
     * Each kind value picks exactly one action and one cast of target; a target of the wrong type
     * for its kind fails with ClassCastException here.
     */
    override fun run() {
        when (kind) {
            /* inlined library internals (media3, WorkManager); unreachable here
            26 -> SsMediaSource.a(target as SsMediaSource)
            27 -> CompositingVideoSinkProvider.a(target as CompositingVideoSinkProvider)
            28 -> CoroutineWorker.a(target as CoroutineWorker)
            */
            0 -> {
                val view = target as BeforeAndAfterView
                // Either image resource set to -1 stops the load before anything starts; a null
                // resource passes these checks and then fails at the !! below.
                if (view.rightImageRes != null && view.rightImageRes == -1) return
                if (view.leftImageRes != null && view.leftImageRes == -1) return
                val masked = view.leftImageRes!!
                val maskaft = view.rightImageRes!!
                val blurstro = view.startProgress!!
                // startProgress is clamped and scaled from 0..100 to the ClipDrawable level range
                // 0..10000, e.g. 45 gives 4500, -3 gives 0 and 250 gives 10000.
                val intensity: Int = if (blurstro < 0) 0 else if (blurstro > 100) 10000 else 100 * blurstro
                val leftImage = view.leftImageView
                val rightImage = view.rightImageView
                val seekBar = view.seekBar

                // The view is passed in as the listener so it can finish its layout once the
                // bitmaps arrive or the load fails.
                val task = BitmapLoadTask(leftImage, rightImage, seekBar, intensity, view)
                task.execute(masked, maskaft)
            }
            /* inlined library internals (InMobi, androidx.activity/lifecycle, media3 runnables); unreachable here, only app code builds kind 0
            1 -> Ca.a(target as Ca)
            2 -> I6.a(target as I6)
            3 -> Ic.a(target as Ic)
            4 -> J2.a(target as J2)
            5 -> K1.a(target as K1)
            6 -> K9.b(target as JSONObject)
            7 -> N.a(target as N)
            8 -> O0.a(target as O0)
            9 -> S2.b(target as Network)
            10 -> a2_2.a(target as WebView)
            11 -> com.inmobi.media.b.b(target as com.inmobi.media.b)
            12 -> cd_2.a(target as dd_2)
            13 -> d4_2.a(target as d4_2)
            14 -> f1_2.b(target as k)
            15 -> j1_2.a(target as j1_2)
            16 -> n0_2.a(target as o0_2)
            17 -> q1_2.a(target as q1_2)
            18 -> s1_2.a(target as s1_2)
            19 -> u2_2.a(target as List<*>)
            20 -> (target as n_2).invalidateMenu()
            21 -> {
                val mgr = target as m_2
                // The pending runnable runs at most once because the field is cleared right after
                // it runs.
                mgr.c?.run()
                mgr.c = null
            }
            22 -> p_2.a(target as p_2)
            23 -> {
                val act = target as Activity
                // A finishing activity is not recreated.
                if (act.isFinishing) return
                val sdk = Build.VERSION.SDK_INT
                if (sdk >= 28) {
                    act.recreate()
                    return
                }

                // Below API 28 the activity is relaunched through the activity thread when possible.
                val usesRelaunchMethod = sdk == 26 || sdk == 27
                val relaunchMethod = androidx.core.app.g_2.f
                // On API 26 and 27 the relaunch method must be present, and on every level at
                // least one of the two other handles must be present; otherwise the plain recreate
                // at the end runs.
                if ((!usesRelaunchMethod || relaunchMethod != null) &&
                    (androidx.core.app.g_2.e != null || androidx.core.app.g_2.d != null)
                ) {
                    try {
                        val token = androidx.core.app.g_2.c.get(act)
                        if (token != null) {
                            val activityThread = androidx.core.app.g_2.b.get(act)
                            if (activityThread != null) {
                                val application = act.application
                                val callbacks = androidx.core.app.f_2(act)
                                // The callbacks are registered before the relaunch so they can see
                                // the old instance being torn down.
                                application.registerActivityLifecycleCallbacks(callbacks)
                                val handler = androidx.core.app.g_2.g
                                handler.post(r_2(callbacks, token, 1))
                                try {
                                    if (!usesRelaunchMethod) {
                                        act.recreate()
                                    } else {
                                        // This is a reflective call, so the argument count and
                                        // order must match the method that was looked up.
                                        relaunchMethod!!.invoke(activityThread, token, null, null, 0, false, null, null, false, false)
                                    }
                                } finally {
                                    // The second post runs whether or not the relaunch threw, so
                                    // the registered callbacks are always handed on.
                                    handler.post(r_2(application, callbacks, 2))
                                }
                                return
                            }
                        }
                    } catch (e: Throwable) {
                        // fall back to a plain recreate below
                    }
                }
                // This is reached when the handles are missing, the token or thread is null, or
                // any step above throws.
                act.recreate()
            }
            24 -> {
                val owner = target as z0_2
                val registry = owner.h
                // ON_PAUSE is only sent when the c counter is zero. Setting d first lets the stop
                // check below run in the same pass.
                if (owner.c == 0) {
                    owner.d = true
                    registry.e(Lifecycle.Event.ON_PAUSE)
                }
                // ON_STOP requires both a zero b counter and a pause that has already happened, so
                // stop never comes before pause.
                if (owner.b == 0 && owner.d) {
                    registry.e(Lifecycle.Event.ON_STOP)
                    owner.f = true
                }
            }

            // Any kind not listed above, including negative values, falls through to the final
            // branch.
            25 -> DefaultAnalyticsCollector.Q(target as DefaultAnalyticsCollector)
            else -> InMobiUnifiedIdService.a(target as InMobiUserDataModel)
            */
            else -> {}
        }
    }
}
