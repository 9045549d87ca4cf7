/*
 * Signs out through the sign-in helper's auth object, then starts credentialRequestJob(0) in the
 * application scope without waiting for it to finish.
 */
package app.preview

import app.signin.credentialRequestJob
import app.signin.GoogleSignInHelper
import app.tasks.AppHolder
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

class PreviewWarmupAction(arity: Int) : Lambda<Unit>(arity), Function0<Unit> {
    override fun invoke() {
        GoogleSignInHelper.auth.signOut()
        AppHolder.app.applicationScope.launch { credentialRequestJob(0) }
    }

    companion object {
        /**
         * One shared instance is exposed as a static field.
         */
        @JvmField
        val INSTANCE = PreviewWarmupAction(0)
    }
}
