/*
 * Handles results from sign-in, ID-token, string-token, attribution and ad-SDK callbacks.
 * onComplete branches on eventKind. Kind 0 stores a BeginSignInResult in
 * BindGoogleRequestBlock.pendingParcel. Kind 1 follows a finished sign-in by asking for the
 * current user's ID token, which a new kind-2 instance handles. Kind 2 starts a backend sign-in
 * coroutine on the app scope. Any other kind stores a string result and the time it was saved in
 * PrefsStore. Failed sign-in steps show a toast only when GoogleSignInHelper.enabled is true.
 * Attribution changes are forwarded to AdEventTracker as utm fields.
 */
package app.signin

import android.content.Context
import android.os.Build
import com.google.firebase.auth.FirebaseUser
import analytics.AppContext
import analytics.PrefsStore
import app.ads.AdShowHelper
import app.ads2.AdEventTracker
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.auth.api.identity.BeginSignInResult
import app.tasks.AppHolder
import com.google.firebase.FirebaseApp
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAttributionChangedListener
import com.facechat.deepswap.R
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.tradplus.ads.open.TradPlusSdk
import android.widget.Toast
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import com.google.firebase.auth.GetTokenResult

// One listener type serving several callbacks; eventKind selects the behaviour.
class BillingLogHelper(
    @JvmField val eventKind: Int
) : OnCompleteListener<Any?>, OnAttributionChangedListener, TradPlusSdk.TradPlusInitListener, OnFailureListener {

    /**
     * The no-argument form uses kind 9, which falls into the else branch of onComplete, the one
     * that stores the token.
     */
    constructor() : this(9) {
        AdEventTracker
    }

    companion object {
        @JvmStatic
        fun checkPurchaseResult(billingResult: com.android.billingclient.api.BillingResult, purchaseToken: String) {
            billingResult.responseCode
        }
    }

    /**
     * Sends event code 50505 with an empty first map. Only utm_source is fixed; every other value
     * is copied from the attribution and may be null.
     */
    override fun onAttributionChanged(attribution: AdjustAttribution) {
        AdEventTracker.report(
            50505.toString(),
            HashMap(),
            HashMap<String, String?>().apply {
                this["utm_source"] = "adjust"
                put("utm_c_source", attribution.network)
                put("utm_adgroup_id", attribution.adgroup)
                put("utm_campaign_id", attribution.campaign)
                put("utm_creative", attribution.creative)
                put("utm_data", attribution.fbInstallReferrer)
            }
        )
    }

    override fun onComplete(task: Task<Any?>) {
        when (eventKind) {
            // On success the sign-in result is kept in BindGoogleRequestBlock for later use. On
            // failure only the ApiException status code is read.
            0 -> {
                if (task.isSuccessful) {
                    BindGoogleRequestBlock.pendingParcel = task.result as BeginSignInResult?
                    BindGoogleRequestBlock.pendingParcel.toString()
                    return
                }
                (task.exception as? ApiException)?.statusCode
            }
            1 -> {
                // A failure shows the sign-in-failed toast on the current activity, and only if
                // enabled is set and an activity exists. A success with no current user ends
                // without any further step.
                if (!task.isSuccessful) {
                    task.exception
                    if (GoogleSignInHelper.enabled) {
                        AppContext.getCurrentActivity()?.let { context ->
                            Toast.makeText(
                                context,
                                context.getString(R.string.sign_in_failed),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    return
                }
                val user = GoogleSignInHelper.auth.currentUser
                // Passing false asks for the ID token without forcing a refresh; the kind-2 branch
                // of this class handles the result.
                if (user != null) {
                    (user.getIdToken(false) as Task<Any?>?)?.addOnCompleteListener(BillingLogHelper(2))
                }
            }
            2 -> {
                // The token is null when the task failed or the result carried no token. An empty
                // string is treated as a failure in the same way.
                val token = (if (task.isSuccessful) (task.result as GetTokenResult?)?.token else null)
                if (token.isNullOrEmpty()) {
                    if (GoogleSignInHelper.enabled) {
                        AppContext.getCurrentActivity()?.let { context ->
                            Toast.makeText(
                                context,
                                context.getString(R.string.sign_in_failed),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    task.exception
                    return
                }
                // The enabled flag, taken from googleLoginCoroutine's fromSettings argument,
                // chooses the call: true runs the login flow, false runs the bind flow. Both run
                // on the IO dispatcher inside the app's scope.
                if (GoogleSignInHelper.enabled) {
                    AppHolder.app.scope.launch(Dispatchers.IO) { signInWithTokenCoroutine(token) }
                } else {
                    AppHolder.app.scope.launch(Dispatchers.IO) { signInWithTokenResultCoroutine(token) }
                }
            }
            else -> {
                // The result must be a String. A non-empty value is stored together with the
                // current epoch milliseconds as text; an empty value stores nothing.
                if (task.isSuccessful) {
                    val token = (task.result as String).toString()
                    val validToken = if (!token.isNullOrEmpty()) token else null
                    if (validToken != null) {
                        PrefsStore.putStringPref(
                            "fcm_token",
                            validToken
                        )
                        PrefsStore.putStringPref(
                            "fcm_token_time",
                            System.currentTimeMillis().toString()
                        )
                    }
                    return
                }
                task.exception?.toString()
            }
        }
    }

    override fun onFailure(it: Exception) {
        it.toString()
    }

    override fun onInitSuccess() {
        AdShowHelper.preloadingReward
    }
}
