/*
 * Shows the sign-in-failed toast on the current activity and does nothing if there is none; its
 * shown caller runs it on the main dispatcher.
 */
package app.signin

import analytics.AppContext
import com.facechat.deepswap.R

suspend fun showSignInFailedCoroutine() {
    AppContext.getCurrentActivity()?.let { context ->
        android.widget.Toast.makeText(
            context,
            context.getString(R.string.sign_in_failed),
            android.widget.Toast.LENGTH_SHORT
        ).show()
    }
}
