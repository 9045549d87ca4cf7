package app.signin

import analytics.SubscriptionManager
import app.constraints.WorkConstraintFlow
import app.net.CatchOperator
import app.net.LoginGoogleFlow
import com.fc.app.data.entity.UserEntity
import coroutine.CoroutineLauncher
import kotlinx.coroutines.internal.MainDispatcherLoader as MainDispatcherHolder
import app.dispatch.FlowCollector2
import app.dispatch.FlowHolder
suspend fun signInWithTokenCoroutine(token: String) {
    val flow = FlowHolder(
        WorkConstraintFlow(
            LoginGoogleFlow(
                token,
                null
            ),
            2
        ),
        CatchOperator(3, 10, null),
        3
    )

    // Only the first emitted value is used. A null result means sign-in failed.
    val result = FlowCollector2.firstValue(flow) as UserEntity?
    result.toString()
    if (result != null) {
        SubscriptionManager.saveUserInfo(result)
    } else {
        // The failure message touches UI, so it runs on the main dispatcher.
        CoroutineLauncher.withContext(MainDispatcherHolder.dispatcher) {
            showSignInFailedCoroutine()
        }
    }
}
