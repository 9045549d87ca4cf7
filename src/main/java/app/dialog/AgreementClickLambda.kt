/*
 * A one-argument click handler for PolicyDialog, where variant picks the action. Variant 0 closes
 * the dialog, and 1 runs the dialog's onDismiss first and then closes it. Variant 2 passes the
 * user agreement title and address to BrowserActivity.defaultCode, and any other value passes the
 * privacy policy, each before closing.
 */
package app.dialog

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.facechat.deepswap.R
import com.fc.app.module.other.BrowserActivity
import kotlin.jvm.internal.Lambda

internal class AgreementClickLambda(
    private val owner: PolicyDialog,
    private val variant: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) = when (variant) {
        0 -> run {
            // Each cast only checks the clicked view's type: 0 needs an ImageView, 1 a
            // LinearLayout and the rest a TextView. A mismatch throws ClassCastException before
            // any action runs.
            p1 as ImageView
            owner.dismissAllowingStateLoss()
        }
        1 -> run {
            p1 as LinearLayout
            owner.onDismiss()
            owner.dismissAllowingStateLoss()
        }
        2 -> run {
            p1 as TextView
            BrowserActivity.defaultCode(
                owner.requireContext(),
                owner.getString(R.string.user_agreement),
                "https://legal.example/terms-of-use/"
            )
            owner.dismissAllowingStateLoss()
        }
        else -> run {
            p1 as TextView
            BrowserActivity.defaultCode(
                owner.requireContext(),
                owner.getString(R.string.privacy_policy),
                "https://legal.example/privacy-policy/"
            )
            owner.dismissAllowingStateLoss()
        }
    }
}
