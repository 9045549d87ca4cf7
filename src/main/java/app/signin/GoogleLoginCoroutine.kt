/*
 * Starts a Google sign-in through the credential manager. First it stores the caller's settings
 * screen and its flag on GoogleSignInHelper, because the later token and result handlers read
 * them. Then it requests a single Google ID option and hands the returned credential to
 * handleCredential.
 */
package app.signin

import android.app.Activity
import android.util.Log
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import com.fc.app.module.other.SettingsActivity
// Requests a Google ID credential and passes it on to GoogleSignInHelper.
suspend fun googleLoginCoroutine(
    owner: GoogleSignInHelper,
    settingsHost: SettingsActivity?,
    fromSettings: Boolean,
    activity: Activity
) {
    GoogleSignInHelper.store = settingsHost
    GoogleSignInHelper.enabled = fromSettings

    // With filtering by authorized accounts turned on, only accounts that have signed in to this
    // app before are offered. Auto-select is off, so the user always has to pick an account.
    val option = GetGoogleIdOption.Builder().setServerClientId("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com").setFilterByAuthorizedAccounts(true).setAutoSelectEnabled(false).build()
    val options = ArrayList<GetGoogleIdOption>()
    options.add(option)

    val request = GetCredentialRequest(options.toList())

    try {
        val credential =
            GoogleSignInHelper.credentialLazy.value.getCredential(
                activity,
                request
            ) as GetCredentialResponse
        GoogleSignInHelper.handleCredential(activity, credential.credential)
    } catch (e: GetCredentialException) {
        // Only a credential failure such as a cancellation is caught. It is logged, and
        // handleCredential is not called.
        Log.e("GoogleLoginManager", "Couldn't retrieve user's credentials: ${e.localizedMessage}")
    }
}
