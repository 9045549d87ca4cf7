package app.background

import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
// import androidx.work.impl.background.systemalarm.ConstraintProxy
// import com.google.android.material.appbar.HeaderBehavior as OffsetHeaderBehavior
// import com.android.billingclient.api.BillingClientImpl as BillingClient
// import app.util5.BillingResponses
// import app.util5.LoggingEvents
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.appbar.AppBarLayout
import com.inmobi.ads.InMobiNative
import androidx.work.impl.utils.PackageManagerHelper
import androidx.core.util.Consumer
// import app.crashreport.NativeSessionFile
import androidx.core.view.WindowInsetsAnimationCompat.Impl21
import androidx.core.view.WindowInsetsCompat
// import app.util6.LoggerClient
// import oaid.OaidErrorCallback
// import oaid.OaidResultCallback
// import androidx.core.provider.RequestExecutor.ReplyRunnable
// import com.google.firebase.crashlytics.internal.send.ReportQueue
import app.signin.BillingLogHelper
// import support.ServiceBinder
import app.util3.TokenParamsBuilder
import androidx.core.view.WindowInsetsAnimationCompat
import app.task.DatabaseSession
import app.task.TaskHelper
// import tracking.PathBuilder
import androidx.work.impl.Processor
import androidx.work.impl.StartStopToken
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicInteger

/**
 * One Runnable for several unrelated jobs. kind picks the branch in run() and fixes what primary,
 * secondary and tertiary must hold. Each typed constructor sets the matching kind. With the
 * four-argument form the caller must match them, or run() throws ClassCastException.
 */
class BackgroundWorkRunnable : Runnable {

    // Selects which task run() performs
    val kind: Int
    var primary: Any? = null
    var secondary: Any? = null
    var tertiary: Any? = null

    /**
     * Kind 5: before run(), primary must be a Handler, secondary a Callable and tertiary the
     * consumer.
     */
    constructor() {
        this.kind = 5
    }

    constructor(kind: Int, primary: Any?, secondary: Any?, tertiary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /* Inlined library internals (Play Billing timeout, TradPlus OAID lookup); no app code builds these kinds.
    constructor(billingClient: BillingClient?, billingLog: BillingLogHelper?, tokenParams: TokenParamsBuilder?) {
        this.kind = 2
        this.secondary = billingClient
        this.tertiary = billingLog
        this.primary = tokenParams
    }

    constructor(pathBuilder: PathBuilder?, brand: String?, context: Context?) {
        this.kind = 7
        this.tertiary = pathBuilder
        this.primary = brand
        this.secondary = context
    }
    */

    constructor(processor: Processor, startStopToken: StartStopToken, dbSession: DatabaseSession?) {
        this.kind = 6
        this.secondary = processor
        this.tertiary = startStopToken
        this.primary = dbSession
    }

    constructor(context: Context?, intent: Intent?, pendingResult: BroadcastReceiver.PendingResult?) {
        this.kind = 3
        this.tertiary = intent
        this.secondary = context
        this.primary = pendingResult
    }

    constructor(view: View?, insets: WindowInsetsCompat?, animationState: WindowInsetsAnimationCompat?, valueAnimator: ValueAnimator?) {
        this.kind = 8
        this.secondary = view
        this.tertiary = animationState
        this.primary = valueAnimator
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        /* Inlined library internals (WorkManager, Crashlytics, Play Billing, Material, InMobi, TradPlus
           OAID): no app code builds this Runnable, and each library runs its own code in this build.
        when (kind) {
            0 -> {
                val layer = this.primary as Layer
                val adHolder = layer.adHolder
                val container = this.tertiary as RelativeLayout
                val width = container.width
                val mediaView = (adHolder.target as InMobiNative).getPrimaryViewOfWidth(
                    this.secondary as Context?, null, container, width
                )
                if (mediaView != null) {
                    container.addView(mediaView)
                    val mediaViewHeight = mediaView.layoutParams.height
                    // Skips a zero height, which would divide by zero, and the negative
                    // MATCH_PARENT and WRAP_CONTENT values. For example, 600 by 300 gives a ratio
                    // of 2.0.
                    if (mediaViewHeight > 0) {
                        layer.setMediaContentAspectRatio(mediaView.layoutParams.width.toFloat() / mediaViewHeight)
                    }
                }
            }
            1 -> {
                val queue = this.primary as ReportQueue
                val report = this.secondary as NativeSessionFile?
                queue.sendReport(report, this.tertiary as TaskCompletionSource<NativeSessionFile>?)
                (queue.counter.value as AtomicInteger).set(0)
                // The spacing in milliseconds between reports. For example, 10 per minute gives
                // 6000 ms.
                val interval = 60000.0 / queue.ratePerMinute
                val step = queue.calcStep()
                // The backoff is base^step times the interval, capped at 3.6E6 ms (one hour). For
                // example, base 2, step 3 and 6000 ms give 48000 ms.
                val delay = Math.min(3.6E6, Math.pow(queue.base.toDouble(), step.toDouble()) * interval)
                String.format(Locale.US, "%.2f", delay / 1000.0)
                Log.isLoggable("FirebaseCrashlytics", 3)
                try {
                    // Blocks the running thread; an interrupt silently ends the wait early.
                    Thread.sleep(delay.toLong())
                } catch (e: InterruptedException) {
                }
            }
            2 -> {
                val client = this.secondary as BillingClient
                val logger = client.logger
                // Reports a timeout result: it is logged first, then passed with the token to the
                // consume-response handler.
                val result = BillingResponses.timeoutResult
                (logger as LoggerClient).log(LoggingEvents.create(24, 4, result))
                val token = (this.primary as TokenParamsBuilder).token
                BillingLogHelper.onConsumeResponse(result, token)
            }
            3 -> {
                val pendingResult = this.primary as BroadcastReceiver.PendingResult
                val context = this.secondary as Context?
                val intent = this.tertiary as Intent
                // The finally always finishes the PendingResult, even if a toggle throws. An
                // absent extra reads as false and disables that proxy component.
                try {
                    val batteryNotLow = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false)
                    val batteryCharging = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false)
                    val storageNotLow = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false)
                    val isNetworkStateProxyEnabled = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false)
                    androidx.work.u_2.a()
                    PackageManagerHelper.setComponentEnabled(
                        context, ConstraintProxy.BatteryNotLowProxy::class.java, batteryNotLow
                    )
                    PackageManagerHelper.setComponentEnabled(
                        context,
                        ConstraintProxy.BatteryChargingProxy::class.java,
                        batteryCharging
                    )
                    PackageManagerHelper.setComponentEnabled(
                        context, ConstraintProxy.StorageNotLowProxy::class.java, storageNotLow
                    )
                    PackageManagerHelper.setComponentEnabled(
                        context, ConstraintProxy.NetworkStateProxy::class.java, isNetworkStateProxyEnabled
                    )
                } finally {
                    pendingResult.finish()
                }
            }
            4 -> {
                val currentTarget = this.tertiary as View?
                if (currentTarget != null) {
                    val headerBehavior = this.primary as OffsetHeaderBehavior
                    val scroller = headerBehavior.scroller
                    if (scroller != null) {
                        val parent = this.secondary as CoordinatorLayout?
                        if (scroller.computeScrollOffset()) {
                            headerBehavior.applyOffset(
                                parent,
                                currentTarget,
                                headerBehavior.scroller.currY
                            )
                            currentTarget.postOnAnimation(this)
                        } else {
                            val baseBehavior = headerBehavior as AppBarLayout.BaseBehavior<AppBarLayout>
                            val layout = currentTarget as AppBarLayout
                            baseBehavior.G(parent, layout)
                            if (layout.n) {
                                layout.g(layout.h(AppBarLayout.BaseBehavior.D(parent)))
                            }
                        }
                    }
                }
            }
            5 -> {
                var result: Any? = null
                try {
                    // Any exception from the Callable leaves the result null, but the consumer is
                    // still posted a reply on the Handler's thread.
                    result = (this.secondary as Callable<*>).call()
                } catch (e: Exception) {
                }
                (this.primary as Handler).post(ReplyRunnable(this.tertiary as Consumer?, false, result, 4))
            }
            6 -> {
                val startStopToken = this.tertiary as StartStopToken
                val dBSession = this.primary as DatabaseSession?
                (this.secondary as Processor).startWork(
                    startStopToken, dBSession
                )
            }
            7 -> {
                val errorCallback = this.tertiary as OaidErrorCallback?
                val resultCallback = OaidResultCallback(this, 1)
                try {
                    val brand = this.primary as String
                    val context = this.secondary as Context?
                    when (brand) {
                        "ASUS" -> {
                            val session = DatabaseSession(0)
                            // Capacity 1, so it holds at most one pending value.
                            session.queue = LinkedBlockingQueue<Any?>(1)
                            session.delegate = ServiceBinder(session, 3)
                            session.context = context
                            session.fetch(resultCallback)
                        }
                        "OPPO", "ONEPLUS" -> {
                            val oaidHelper = TaskHelper()
                            oaidHelper.delegate = ServiceBinder(oaidHelper, 5)
                            oaidHelper.context = context
                            oaidHelper.fetch(resultCallback)
                        }
                        "HUAWEI" -> {
                            val connector = com.google.firebase.messaging.p_2(12)
                            connector.c = context
                            connector.g = resultCallback
                            // With no context, this returns without binding and without calling
                            // any callback.
                            if (context == null) {
                                return
                            }
                            connector.d = ServiceBinder(connector, 4)
                            val intent = Intent("com.uodis.opendevice.OPENIDS_SERVICE")
                            // Setting the package makes the intent explicit, which bindService
                            // requires.
                            intent.setPackage("com.huawei.hwid")
                            (connector.c as Context).bindService(
                                intent,
                                connector.d as ServiceBinder,
                                Context.BIND_AUTO_CREATE
                            )
                        }
                        "SAMSUNG" -> {
                            val generator = LoggerClient(context)
                            generator.fetch(resultCallback)
                        }
                        "LENOVO", "MOTOLORA" -> {
                            val generator = LoggerClient(13)
                            generator.connection = ServiceBinder(generator, 2)
                            generator.context = context
                            generator.fetch(resultCallback)
                        }
                        "MEIZU" -> {
                            try {
                                // Only logs when the package is absent; the query below still
                                // runs.
                                context!!.packageManager.getPackageInfo("com.meizu.flyme.openidsdk", 0)
                            } catch (th: Throwable) {
                                th.printStackTrace()
                            }
                            val uri = Uri.parse("content://com.meizu.flyme.openidsdk/")
                            val contentResolver = context!!.contentResolver
                            var oaid: String? = null
                            // Stays "Empty" unless the query throws, in which case the exception
                            // message replaces it.
                            var errorMessage: String? = "Empty"
                            try {
                                val cursor: Cursor? =
                                    contentResolver.query(uri, null, null, arrayOf("oaid"), null)
                                if (cursor != null && !cursor.isClosed) {
                                    cursor.moveToFirst()
                                    val index = cursor.getColumnIndex("value")
                                    if (index > 0) {
                                        oaid = cursor.getString(index)
                                    }
                                }
                                resultCallback.onResult(oaid, false)
                                cursor?.close()
                            } catch (th: Throwable) {
                                errorMessage = th.message
                            }
                            // A null or empty value is reported as a failure, even after onResult
                            // was called above.
                            if (TextUtils.isEmpty(oaid)) {
                                resultCallback.onFailure(errorMessage)
                            }
                        }
                        else -> errorCallback?.onFailure("TradPlus get oaid failded")
                    }
                } catch (th: Throwable) {
                    // Anything thrown in a brand branch ends up here.
                    errorCallback?.onFailure(th.message)
                }
            }
            else -> {
                // Kind 8 and every unlisted kind. The insets start is dispatched before the
                // animator starts, so listeners see the start first.
                val animationState = this.tertiary as WindowInsetsAnimationCompat?
                Impl21.dispatchStart(this.secondary as View?, animationState)
                (this.primary as ValueAnimator).start()
            }
        }
        */
    }
}
