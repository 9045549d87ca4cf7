/*
 * Signs a user into Firebase with a Google ID token taken from a Credential Manager response.
 * handleCredential checks the credential type and copies its fields into a bundle. It rejects a
 * missing or empty id or token, then flags sign-in as in progress and passes the token to
 * FirebaseAuth with a completion listener tied to the activity. signIn hands the request to a
 * coroutine, session signs out, and maskEmail shortens an email for display.
 */
package app.signin

import android.app.Activity
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.o_2
import androidx.credentials.Credential
import app.credentials.CredentialManagerHolder
import app.tasks.AppHolder
import androidx.credentials.CustomCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import androidx.credentials.CredentialManager
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.fc.app.module.other.SettingsActivity
import com.google.android.gms.tasks.Task

object GoogleSignInHelper {
    val auth = FirebaseAuth.getInstance()
    /**
     * The manager is created from the application on the first read of value, so it is built once
     * and shared afterwards.
     */
    val credentialLazy: Lazy<CredentialManager> = lazy { CredentialManager.create(AppHolder.app) }

    /** The signed-in Firebase session; clearing it signs the user out. */
    val session = SignInSession(auth)

    class SignInSession(private val auth: FirebaseAuth) {
        fun clear() = auth.signOut()
    }
    var store: SettingsActivity? = null

    fun handleCredential(activity: Activity, response: Credential) {
        // A response that is not a custom credential of the Google ID token type is dropped
        // without any sign-in.
        val cred = response as? CustomCredential ?: return
        if (cred.type != "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") return
        val inspector = cred.data

        val idTok: String
        try {
            val id = inspector.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID")
            val token = inspector.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN")
            val displayName = inspector.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME")
            val familyName = inspector.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FAMILY_NAME")
            val givenName = inspector.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GIVEN_NAME")
            // From API 33 the picture URI is read through o_2.r; below that it is read through the
            // older untyped getParcelable.
            val profilePictureUri = if (Build.VERSION.SDK_INT >= 33) o_2.r(inspector) as Uri? else inspector.getParcelable<Uri>("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI")
            val phoneNumber = inspector.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PHONE_NUMBER")
            // A null id or token throws here, and the catch turns that into a
            // GoogleIdTokenParsingException.
            id!!
            token!!
            // data of the parsed Google ID token credential
            val credentialData = Bundle()
            credentialData.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID", id)
            credentialData.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN", token)
            credentialData.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME", displayName)
            credentialData.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FAMILY_NAME", familyName)
            credentialData.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GIVEN_NAME", givenName)
            credentialData.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PHONE_NUMBER", phoneNumber)
            credentialData.putParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI", profilePictureUri)
            if (id.length <= 0) throw IllegalArgumentException("id should not be empty")
            if (token.length <= 0) throw IllegalArgumentException("idToken should not be empty")
            idTok = token
        } catch (e: Exception) {
            // Any failure while reading or validating is rethrown wrapped, so callers see a single
            // exception type.
            throw GoogleIdTokenParsingException(e)
        }

        val activityX = activity
        // Both flags are set before the asynchronous Firebase call starts, so they are already in
        // place when the completion listener runs.
        CredentialManagerHolder.getInstance().signingIn = true
        AppHolder.app.idle = false
        // Only the ID token is used, because the access token argument is null. The completion
        // listener is registered with the activity, which ties it to that activity's lifecycle.
        val credential = GoogleAuthProvider.getCredential(idTok, null)
        (auth.signInWithCredential(credential) as Task<Any?>)
            .addOnCompleteListener(activityX, BillingLogHelper(1))
    }

    var enabled = true

    /**
     * Starts the Google ID credential request; [settingsHost] is the settings screen that waits for the
     * result, or null, and [fromSettings] decides whether a failure message is shown.
     */
    suspend fun signIn(settingsHost: SettingsActivity?, fromSettings: Boolean, activity: Activity) {
        googleLoginCoroutine(this, settingsHost, fromSettings, activity)
    }

    fun maskEmail(email: String): String {
        if (email.isEmpty()) return ""
        return runCatching {
            val parts = email.split("@")
            "${parts.first().take(2)}***${parts.first().takeLast(2)}@${parts.last()}"
        }.getOrDefault(email)
    }
}
