package app.dispatch2

import android.app.ApplicationExitInfo
import android.content.Context
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.RelativeLayout

import com.fc.app.data.entity.TaskModel
import com.fc.app.module.custom.CustomVideoResultActivity
import com.fc.app.module.make.LipSyncMakingActivity
import com.fc.app.module.make.MakingActivity
import com.fc.app.module.make.VideoMakingActivity
import com.fc.app.module.result.SwapFaceResultActivity
import com.inmobi.ads.AdMetaInfo
/* InMobi SDK internals, used only by the unreachable kinds below
import com.inmobi.media.A7
import com.inmobi.media.E0
import com.inmobi.media.H5
import com.inmobi.media.M5
import com.inmobi.media.N4
import com.inmobi.media.N5
import com.inmobi.media.N8
import com.inmobi.media.O0
import com.inmobi.media.P1
import com.inmobi.media.Pa
import com.inmobi.media.Q6
import com.inmobi.media.R1
import com.inmobi.media.R5
import com.inmobi.media.Rc
import com.inmobi.media.Sa
import com.inmobi.media.U9
import com.inmobi.media.V0
import com.inmobi.media.V1
import com.inmobi.media.V9
import com.inmobi.media.Xb
import com.inmobi.media.b8_2
import com.inmobi.media.e8_2
import com.inmobi.media.f1_2
import com.inmobi.media.h2
import com.inmobi.media.k
import com.inmobi.media.k2_2
import com.inmobi.media.l7_2
import com.inmobi.media.m6_2
import com.inmobi.media.m8_2
import com.inmobi.media.nc_2
import com.inmobi.media.p1_2
import com.inmobi.media.q1_2
import com.inmobi.media.rc_2
import com.inmobi.media.v3_2
*/

import org.json.JSONObject

/**
 * Runs one of several deferred actions, chosen by [kind], on [target] with [argument].
 */
class SwitchRunnable(val target: Any?, val argument: Any?, val kind: Int) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Any kind outside 0 to 28 falls to the last branch, so a wrong kind fails on its casts
        // there rather than being ignored.
        when (kind) {
            0 -> {
                // Kinds 0 to 2 share one shape: skip everything once the activity is finishing or
                // destroyed, so a callback that arrives late never opens a result screen from a
                // dead activity.
                val activity = target as LipSyncMakingActivity
                if (!activity.isFinishing && !activity.isDestroyed) {
                    // Finishing before starting the result screen is safe here because the
                    // activity instance is still usable as a Context for the start call.
                    activity.finish()
                    SwapFaceResultActivity.start(
                        activity,
                        argument as TaskModel,
                        activity.templateModel.id,
                        activity.templateModel.classifyId
                    )
                }
            }
            1 -> {
                val activity = target as MakingActivity
                if (!activity.isFinishing && !activity.isDestroyed) {
                    activity.finish()
                    SwapFaceResultActivity.start(activity, argument as TaskModel, activity.templateId, activity.classifyId)
                }
            }
            2 -> {
                val activity = target as VideoMakingActivity
                if (!activity.isFinishing && !activity.isDestroyed) {
                    val model = argument as TaskModel
                    // Type 10 lets the model handle its own result; every other type goes to the
                    // custom video result screen.
                    if (model.type == 10) {
                        model.onResult(activity)
                    } else {
                        CustomVideoResultActivity.start(activity, model)
                    }
                    // Unlike kinds 0 and 1, this activity finishes only after the result is
                    // dispatched.
                    activity.finish()
                }
            }
            /* kinds 3-29: inlined InMobi SDK internals; no app file constructs them, unreachable here
            // Kinds 3 to 28 forward to a static helper; each cast must match the kind, or run
            // throws ClassCastException.
            3 -> A7.a(target, argument as A7)
            4 -> E0.a(target as Context, argument as E0)
            5 -> E0.a(target as E0, argument as JSONObject)
            6 -> E0.a(target as E0, argument as Xb)
            7 -> H5.a(target as H5, argument as m8_2)
            8 -> M5.a(target as M5, argument as R1)
            9 -> N8.a(target as b8_2, argument as e8_2)
            10 -> O0.a(target as O0, argument as ApplicationExitInfo)
            11 -> Pa.a(target as Pa, argument as Sa)
            12 -> Q6.a(target as P1, argument as Q6)
            13 -> R5.a(target as Map<String, Any?>, argument as N5)
            14 -> V0.a(target as Context, argument as V0)
            15 -> V9.a(target as Function1<Any?, Unit>, argument as U9)
            16 -> f1_2.b(target as k, argument as String)
            17 -> h2.a(target as V1, argument as N4)
            18 -> k2_2.a(target as k2_2, argument as ViewGroup)
            19 -> l7_2.a(target as l7_2, argument as Rc)
            20 -> m6_2.a(target as m6_2, argument as Context)
            // This is the only kind that passes the argument through uncast, so null or any type
            // reaches the helper.
            21 -> nc_2.a(target as nc_2, argument)
            22 -> q1_2.a(target as q1_2, argument as RelativeLayout)
            23 -> rc_2.a(target as rc_2, argument as AdMetaInfo)
            24 -> rc_2.a(target as rc_2, argument as p1_2)
            25 -> rc_2.a(target as rc_2, argument as ByteArray)
            26 -> rc_2.a(target as rc_2, argument as String)
            // Kinds 23 to 27 pick an overload of rc_2.a by the argument's cast type.
            27 -> rc_2.a(target as rc_2, argument as Xb)
            28 -> v3_2.b(target as WindowInsets, argument as Context)
            else -> v3_2.a(target as Map<String, Any?>, argument as Context)
            */
        }
    }
}
