/*
 * Builds purchase fragments for the activity, or starts Google sign-in, depending on kind. The
 * fragment kinds differ only in the mode argument: 0 gives mode 4, 2 gives mode 2, and any other
 * kind gives mode 3; each passes the activity's from value.
 */
package app.purchase

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.signin.GoogleSignInHelper
import com.fc.app.module.vip.GoogleVipActivity
import kotlinx.coroutines.launch

internal class VipFragmentFactory(private val activity: GoogleVipActivity, private val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
        0 -> {
            val constraintFrom = activity.from
            val fragment: Fragment = GoogleVipFragment()
            val bundle = Bundle()
            bundle.putInt("from", constraintFrom)
            bundle.putInt("mode", 4)
            fragment.arguments = bundle
            return fragment
        }
        // Used as the bind dialog's action; sign-in runs in the activity's lifecycle scope, so it
        // is cancelled if the activity is destroyed, and the call returns Unit at once.
        1 -> {
            activity.lifecycleScope.launch {
                GoogleSignInHelper.signIn(null, false, activity)
            }
            return Unit
        }
        2 -> {
            val constraintFrom = activity.from
            val fragment: Fragment = GoogleVipFragment()
            val bundle = Bundle()
            bundle.putInt("from", constraintFrom)
            bundle.putInt("mode", 2)
            fragment.arguments = bundle
            return fragment
        }
        else -> {
            val constraintFrom = activity.from
            val fragment: Fragment = GoogleVipFragment()
            val bundle = Bundle()
            bundle.putInt("from", constraintFrom)
            bundle.putInt("mode", 3)
            fragment.arguments = bundle
            return fragment
        }
        }
    }
}
