package app.signin

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun CoroutineScope.credentialRequestJob(mode: Int) {
    // The user fetch runs on IO in parallel and is not awaited before the credential request.
    launch(Dispatchers.IO) { userFetchJob(mode) }
    try {
        GoogleSignInHelper.credentialLazy.value.a(c1.a_2())
    } catch (e: d1.a_2) {
        e.localizedMessage
    }
}
