package dispatch

import ads.interstitial.PrimaryAdHolder
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.preview.callback.ResultForwarder as CallbackAdapter
import com.google.android.material.sidesheet.SideSheetBehavior
import app.credentials.CredentialManagerHolder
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
            // Kinds 0 to 3 (InMobi), 4 and 5 (AppLovin ad view and SDK), 6 (MaxAdPlacer's private
            // a(int)) and 7 (obfuscated m0.a_2) call SDK internals that are not available.
            0, 1, 2, 3, 4, 5, 6, 7 -> Unit
            8 -> (target as BaseTemplatePreviewActivity).playItemAt(value)
            9 -> {
                @Suppress("UNCHECKED_CAST")
                val behavior = target as SideSheetBehavior<View>
                // The sheet's view and startSettling are private; setState settles the view to the
                // state, or only records it when there is no view.
                behavior.setState(value)
            }
            else -> {
                val onShowEnd = target as Function1<*, *>
                // With no activity, nothing is shown, the scene id is left as it was and onShowEnd
                // is never invoked.
                val activity = CredentialManagerHolder.getInstance().activityRef?.get()
                if (activity != null) {
                    val holder = PrimaryAdHolder.adLoader
                    // The scene id is set before show so the ad params already carry it for
                    // this show.
                    holder.value.adParams.sceneId = value
                    @Suppress("UNCHECKED_CAST")
                    holder.value.show(activity as AppCompatActivity, CallbackAdapter(1, onShowEnd as (Any?) -> Unit), null)
                }
            }
        }
    }
}
