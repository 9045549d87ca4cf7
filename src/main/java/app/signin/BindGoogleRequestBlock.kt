/*
 * Process-wide holder: pendingParcel stays null until stored and is not cleared here. initialize
 * only forwards to SignInHelper.init.
 */
package app.signin

import com.google.android.gms.auth.api.identity.BeginSignInResult

/**
 * Holder of the pending Google sign-in result (its PendingIntent) that BillingLogHelper kind 0
 * stores when the sign-in request task succeeds.
 */
object BindGoogleRequestBlock {
    /**
     * JvmField makes this a static field that Java code reads and writes directly.
     */
    @JvmField
    var pendingParcel: BeginSignInResult? = null

    /** The sign-in warm-up under the name the photo result screen uses (SignInHelper.init). */
    fun initialize() = SignInHelper.init()
}
