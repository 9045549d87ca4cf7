package dispatch

import ads.interstitial.PrimaryAdHolder
import android.view.View
import callbacks.CallbackAdapter
import com.applovin.impl.adview.a_2
import com.applovin.impl.sdk.h_2
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.google.android.material.sidesheet.SideSheetBehavior
import com.inmobi.media.D1
import com.inmobi.media.D5
import com.inmobi.media.s1_2
import com.inmobi.media.u_2
import com.inmobi.media.w5_2
import credentials.CredentialManagerHolder
import app.templatepreview.BaseTemplatePreviewActivity

/**
 * kind selects both the cast of target and the call. value is always the one argument passed on.
 */
class DispatchRunnable(
    val value: Int,
    val target: Any,
    val kind: Int
) : Runnable {
    /**
     * Same fields as the primary constructor, with target given first.
     */
    constructor(target: Any, value: Int, kind: Int) : this(value, target, kind)

    override fun run() {
        when (kind) {
            0 -> D1.x(target as D1, value)
            1 -> D5.a(target as D5, value)
            2 -> u_2.b(value, target as s1_2)
            3 -> w5_2.a(target as w5_2, value)
            4 -> a_2.r(target as a_2, value)
            5 -> h_2.b(target as h_2.a_2, value)
            6 -> MaxAdPlacer.a(target as MaxAdPlacer, value)
            7 -> (target as m0.a_2).g(value)
            8 -> (target as BaseTemplatePreviewActivity).playItemAt(value)
            9 -> {
                @Suppress("UNCHECKED_CAST")
                val behavior = target as SideSheetBehavior<View>
                // r.get() may return null. In that case z is not called.
                val view = behavior.r.get()
                if (view != null) {
                    behavior.z(view, false, value)
                }
            }
            else -> {
                val onShowEnd = target as Function1<*, *>
                // With no activity, nothing is shown, the scene id is left as it was and onShowEnd
                // is never invoked.
                val activity = CredentialManagerHolder.getInstance().activityRef?.get()
                if (activity != null) {
                    val holder = PrimaryAdHolder.instance
                    // The scene id is set before showAd so the load config already carries it for
                    // this show.
                    holder.value.loadConfig.setSceneId(value)
                    holder.value.showAd(activity, CallbackAdapter(1, onShowEnd), null)
                }
            }
        }
    }
}
