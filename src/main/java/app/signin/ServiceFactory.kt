/*
 * Builds a service object when invoked as a zero-argument function, choosing which one by kind.
 * Kind 0 creates a Play ReviewManager from the application context; any other kind creates a
 * CredentialManager for the app. The two shared instances cover both kinds.
 */
package app.signin

import android.content.Context
import androidx.credentials.CredentialManager
import com.google.android.play.core.review.ReviewManagerFactory
import app.tasks.AppHolder
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ServiceFactory(
    arity: Int,
    @JvmField val kind: Int
) : Lambda<Any>(arity), Function0<Any> {

    companion object {
        @JvmField
        val applicationContextFactory = ServiceFactory(0, 0)
        @JvmField
        val appScopedFactory = ServiceFactory(0, 1)
    }

    override fun invoke(): Any = when (kind) {
        0 -> {
            val context: Context = AppHolder.app
            ReviewManagerFactory.create(context.applicationContext ?: context)
        }
        else -> CredentialManager.create(AppHolder.app)
    }
}
