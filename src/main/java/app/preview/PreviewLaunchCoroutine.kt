/*
 * Suspend block, launched from a fragment's lifecycle scope, that switches to the main dispatcher
 * and then starts Google sign-in for the given activity.
 */
package app.preview

import androidx.fragment.app.FragmentActivity
import app.signin.GoogleSignInHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PreviewLaunchCoroutine(
    val activity: FragmentActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) { GoogleSignInHelper.signIn(null, true, activity) }
    }
}
