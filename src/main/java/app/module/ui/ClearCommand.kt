/*
 * A function object that dialog buttons invoke with no arguments. It launches the sign-in in the
 * activity's lifecycle scope, so the work is cancelled if the activity is destroyed first.
 */
package app.module.ui

import androidx.lifecycle.lifecycleScope
import app.signin.GoogleSignInHelper
import com.fc.app.module.other.SettingsActivity
import kotlinx.coroutines.launch

/**
 * Button action of the settings screen's bind dialogs (kind 0: bind, 1: bind another account):
 * starts Google sign-in with the settings screen as the host, which gets the result in
 * applyOption.
 */
class ClearCommand(private val activity: SettingsActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.lifecycleScope.launch {
            GoogleSignInHelper.signIn(activity, true, activity)
        }
    }
}
