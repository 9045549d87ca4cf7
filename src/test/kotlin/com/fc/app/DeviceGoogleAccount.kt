/*
 * A Robolectric shadow of CredentialManager whose getCredential answers every request, whatever it
 * asks for, with one Google ID token credential built from fixed bundle entries. EMAIL is exposed
 * so tests can refer to the account it hands out.
 */
package com.fc.app

import android.content.Context
import android.credentials.Credential
import android.credentials.CredentialManager
import android.credentials.GetCredentialException
import android.credentials.GetCredentialRequest
import android.credentials.GetCredentialResponse
import android.os.Bundle
import android.os.CancellationSignal
import android.os.OutcomeReceiver
import android.util.Base64
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.concurrent.Executor

/**
 * The device's Google account, which a device's credential service hands out and Robolectric's
 * lacks: every Google ID request gets this one account's ID token (a JWT naming it).
 */
@Implements(CredentialManager::class)
class DeviceGoogleAccount {
    @Implementation
    protected fun getCredential(
        context: Context, request: GetCredentialRequest, cancellationSignal: CancellationSignal?,
        executor: Executor, callback: OutcomeReceiver<GetCredentialResponse, GetCredentialException>
    ) {
        // All three bundle keys share this prefix, followed by ID, ID_TOKEN and DISPLAY_NAME.
        val key = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_"
        // JWT parts are base64url, without padding or line breaks.
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        val data = Bundle().apply {
            putString(key + "ID", EMAIL)
            // The header, the payload and an empty signature are joined by dots, so the token ends
            // in a dot and carries no signature.
            putString(key + "ID_TOKEN", part("""{"alg":"none"}""") + "." + part("""{"sub":"1001","email":"$EMAIL"}""") + ".")
            putString(key + "DISPLAY_NAME", "Device User")
        }
        val credential = Credential("com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL", data)
        // The response is posted to the executor the caller supplied rather than returned
        // directly.
        executor.execute { callback.onResult(GetCredentialResponse(credential)) }
    }

    companion object {
        const val EMAIL = "device.user@example.com"
    }
}
