package app.signin

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.exceptions.ClearCredentialException

suspend fun CoroutineScope.credentialRequestJob(mode: Int) {
    // The user fetch runs on IO in parallel and is not awaited before the credential request.
    launch(Dispatchers.IO) { userFetchJob(mode) }
    try {
        GoogleSignInHelper.credentialLazy.value.clearCredentialState(ClearCredentialStateRequest())
    } catch (e: ClearCredentialException) {
        e.localizedMessage
    }
}
