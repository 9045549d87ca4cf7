/*
 * Fetches the user for the given mode on the IO dispatcher while clearing the stored credential
 * state, ignoring a ClearCredentialException.
 */
package app.signin

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.exceptions.ClearCredentialException

suspend fun CoroutineScope.credentialRequestJob(mode: Int) {
    // The fetch is a child of this scope, so it runs alongside the clear below rather than
    // finishing before it.
    launch(Dispatchers.IO) { userFetchJob(mode) }
    try {
        GoogleSignInHelper.credentialLazy.value.clearCredentialState(ClearCredentialStateRequest())
    } catch (e: ClearCredentialException) {
        e.localizedMessage
    }
}

/** credentialRequestJob as the block a launch takes (the completion is unused). */
fun CredentialRequestJob(mode: Int, completion: kotlin.coroutines.Continuation<*>? = null): suspend CoroutineScope.() -> Unit =
    { credentialRequestJob(mode) }
