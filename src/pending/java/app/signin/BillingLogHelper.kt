package app.signin

import android.content.Context
import android.os.Build
import com.google.firebase.auth.FirebaseUser as AccountUser
import analytics.AppContext
import analytics.PrefsStore
import app.ads.AdShowHelper
import app.ads2.AdEventTracker
import app.parcel.factory.ParcelRequestException
import app.parcel.factory.PendingIntentParcel
import app.tasks.AppHolder
import com.google.firebase.FirebaseApp as AppInstance
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAttributionChangedListener
import com.facechat.deepswap.R
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.tradplus.ads.open.TradPlusSdk
import com.google.firebase.components.ComponentContainer as InstanceContainer
import com.google.firebase.components.ComponentFactory as InstanceFactory
import coroutine.CoroutineLauncher
import environment.EnvironmentInfoProvider
import errors.ExceptionHandler
import events.Event
import events.EventListener
import kotlinx.coroutines.DefaultExecutor
import network.request.MappedValue
import network.request.SourceValue
import network.request.ValueMapper
import network.request.WrappedValue
import kotlinx.coroutines.Dispatchers as u0_2
import com.google.firebase.auth.GetTokenResult as TokenResult
import java.util.concurrent.ScheduledExecutorService

// One listener type serving several callbacks; eventKind selects the behaviour.
class BillingLogHelper(
    @JvmField val eventKind: Int
) : OnCompleteListener<Any?>, InstanceFactory, OnAttributionChangedListener, ValueMapper, EventListener, TradPlusSdk.TradPlusInitListener, EnvironmentInfoProvider, ExceptionHandler, OnFailureListener {

    /**
     * The no-arg form uses kind 9, which falls to the else branch of every when below.
     */
    constructor() : this(9) {
        AdEventTracker
    }

    companion object {
        @JvmStatic
        fun checkPurchaseResult(billingResult: h4.f_2, purchaseToken: String) {
            billingResult.a
        }
    }

    /**
     * Only a SourceValue is wrapped; any other value is returned unchanged.
     */
    override fun map(request: MappedValue): MappedValue {
        MaskableFrameLayout.h
        return if (request is SourceValue) WrappedValue(request.value) else request
    }

    /**
     * Kinds 14, 15 and 16 map to executors a, c and b respectively, so the order does not follow
     * the field names. Any other kind yields DefaultExecutor.INSTANCE.
     */
    override fun create(container: InstanceContainer): Any? = when (eventKind) {
        7 -> FirebaseInstallationsRegistrar.a(container)
        14 -> ExecutorsRegistrar.a.get() as ScheduledExecutorService
        15 -> ExecutorsRegistrar.c.get() as ScheduledExecutorService
        16 -> ExecutorsRegistrar.b.get() as ScheduledExecutorService
        else -> {
            ExecutorsRegistrar.a
            DefaultExecutor.INSTANCE
        }
    }

    override fun onException(e: Exception) {
    }

    public override fun onEvent(info: Event) {
    }

    /**
     * Kinds 3 and 4 give the SDK level as a decimal string, such as "34", or "" when
     * applicationInfo is null.
     */
    public override fun getEnvironmentInfo(context: Context): String {
        return when (eventKind) {
            3 -> context.applicationInfo?.targetSdkVersion?.toString() ?: ""
            4 -> context.applicationInfo?.minSdkVersion?.toString() ?: ""
            5 -> {
                val sdkInt = Build.VERSION.SDK_INT
                val packageManager = context.packageManager
                // The first matching feature wins, so a device reporting both television and watch
                // gives "tv". Embedded is checked only on API 26 and above, and anything else
                // gives "".
                when {
                    packageManager.hasSystemFeature("android.hardware.type.television") -> "tv"
                    packageManager.hasSystemFeature("android.hardware.type.watch") -> "watch"
                    packageManager.hasSystemFeature("android.hardware.type.automotive") -> "auto"
                    sdkInt >= 26 && packageManager.hasSystemFeature("android.hardware.type.embedded") -> "embedded"
                    else -> ""
                }
            }
            else -> context.packageManager.getInstallerPackageName(context.packageName)?.let {
                FirebaseCommonRegistrar.a(it)
            } ?: ""
        }
    }

    override fun onAttributionChanged(attribution: AdjustAttribution) {
        // The event id is sent as the string "50505" and utm_source is always "adjust". The other
        // fields are copied from the attribution and may be null.
        AdEventTracker.reportEvent(
            50505.toString(),
            HashMap(),
            HashMap<String, String>().apply {
                this["utm_source"] = "adjust"
                put("utm_c_source", attribution.network)
                put("utm_adgroup_id", attribution.adgroup)
                put("utm_campaign_id", attribution.campaign)
                put("utm_creative", attribution.creative)
                put("utm_data", attribution.fbInstallReferrer)
            }
        )
    }

    /**
     * Kind 0 stores the pending parcel. Kind 1 follows sign-in and requests a token, chaining kind
     * 2. Kind 2 starts the login or bind coroutine, and every other kind stores the FCM token.
     */
    override fun onComplete(task: Task<Any?>) {
        when (eventKind) {
            0 -> {
                if (task.isSuccessful) {
                    // A successful task may still carry a null parcel.
                    BindGoogleRequestBlock.pendingParcel = task.result as PendingIntentParcel?
                    BindGoogleRequestBlock.pendingParcel.toString()
                    return
                }
                (task.exception as? ParcelRequestException)?.getErrorCode()
            }
            1 -> {
                if (!task.isSuccessful) {
                    task.exception
                    // The failure message is shown only when enabled, which googleLoginCoroutine
                    // sets from fromSettings.
                    if (GoogleSignInHelper.enabled) {
                        AppContext.getCurrentActivity()?.let { context ->
                            com.bumptech.glide.d_2.G(
                                context,
                                context.getString(R.string.sign_in_failed)
                            )
                        }
                    }
                    return
                }
                // With no current user, the chain stops here and no message is shown.
                val user = GoogleSignInHelper.auth.f
                if (user != null) {
                    val lazy = FirebaseAuth.getInstance(AppInstance.forName((user as AccountUser).appName))
                    (lazy.e(user, false) as Task<Any?>?)?.addOnCompleteListener(BillingLogHelper(2))
                }
            }
            2 -> {
                val token = (if (task.isSuccessful) (task.result as TokenResult?)?.token else null)
                // An unsuccessful task and a null or empty token are both treated as failure.
                if (token.isNullOrEmpty()) {
                    if (GoogleSignInHelper.enabled) {
                        AppContext.getCurrentActivity()?.let { context ->
                            com.bumptech.glide.d_2.G(
                                context,
                                context.getString(R.string.sign_in_failed)
                            )
                        }
                    }
                    task.exception
                    return
                }
                // When enabled is true the token goes to the login flow; otherwise it goes to the
                // bind flow.
                if (GoogleSignInHelper.enabled) {
                    CoroutineLauncher.launch(
                        AppHolder.app.scope,
                        u0_2.IO,
                        0,
                        { signInWithTokenCoroutine(token) },
                        2
                    )
                } else {
                    CoroutineLauncher.launch(
                        AppHolder.app.scope,
                        u0_2.IO,
                        0,
                        { signInWithTokenResultCoroutine(token) },
                        2
                    )
                }
            }
            else -> {
                if (task.isSuccessful) {
                    // The cast throws if the result is not a String. An empty token is never
                    // stored.
                    val token = (task.result as String).toString()
                    val validToken = if (!token.isNullOrEmpty()) token else null
                    if (validToken != null) {
                        // The token and its save time, in epoch milliseconds as a decimal string,
                        // are written together so they stay paired.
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
