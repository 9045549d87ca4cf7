/*
 * Holds one instance, created eagerly in the companion, and all four static accessors return that
 * same object, so a flag set through one is seen through the others. The fields are plain Java
 * fields that callers read and write directly; nothing here resets them.
 */
package app.credentials

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * Process-wide holder of UI-state flags that callers set before sending the user out of the app
 * (sign-in, purchase, pickers, permission screens) and of the last resumed activity.
 */
class CredentialManagerHolder private constructor() {
    @JvmField
    var activityRef: WeakReference<Activity>? = null
    @JvmField
    var suppressed: Boolean = false
    @JvmField
    var loggedIn: Boolean = false
    @JvmField
    var skipNextResume: Boolean = false
    @JvmField
    var signingIn: Boolean = false
    @JvmField
    var isPurchaseInProgress: Boolean = false
    @JvmField
    var enabled: Boolean = false
    @JvmField
    var hasStoragePermission: Boolean = false

    companion object {
        private val INSTANCE = CredentialManagerHolder()

        @JvmStatic
        fun getInstance(): CredentialManagerHolder = INSTANCE

        @JvmStatic
        fun get(): CredentialManagerHolder = INSTANCE

        @JvmStatic
        fun instance(): CredentialManagerHolder = INSTANCE

        @JvmStatic
        fun getStable(): CredentialManagerHolder = INSTANCE
    }
}
