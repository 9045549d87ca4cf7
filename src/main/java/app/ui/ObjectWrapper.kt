/*
 * Adapts one wrapped object to many callback interfaces, covering content info, window insets,
 * permission results, billing connection, video range seeking, task continuations and logging.
 * Each constructor stores the object in `wrapped` with a `kind` tag. Each callback casts `wrapped`
 * to the type it needs, so a callback only works on an instance built for it and otherwise throws
 * ClassCastException. `kind` picks branches in the permission callbacks and toString. The billing
 * callbacks share retry and connection state in BillingManager and SubscriptionManager.
 */
package app.ui

import android.content.ClipData
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.ContentInfo
import android.view.View
import android.view.WindowInsetsController
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.auth.RecaptchaRequest
import purchase.BillingInitListener as BillingConnectionCallback
import app.compare.RangeSeekBarChangeListener
import app.compare.Thumb
import crashlytics.LogListener
// import app.crashreport.CacheWriteTask (inlined Crashlytics internals, see onEvent)
import crashreport.ClearCommand
// import app.deps.DependencyHolder (inlined library factory, see buildState)
import app.dialog2.ImagePickerFragment
import app.dialog2.MediaPickerSheet
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver
import app.navigation.ActivityStarter
import app.permission.CallbackHolder
import app.permission.ConfigLoader
// import app.pool2.OperationalConfig
// import app.pool2.OperationalData
// import app.pool2.OperationalState
import app.preview.callback.ResultForwarder
import app.receiver.AnalyticsListener
// import app.store.ValueStore
import app.tasks.AppHolder
import app.util.misc.TaggedHolder
import app.util2.ProductDetailsParamsBuilder
// import app.util6.LoggerClient
import app.view.WindowInsetsHolder
import analytics.BillingManager
import analytics.SubscriptionManager
import com.facechat.deepswap.R
import com.fc.app.module.video.CutVideoActivity
import com.fc.app.widget.CutVideoTimeView
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.hjq.permissions.XXPermissions
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.BillingClient
import org.json.JSONException
import org.json.JSONObject

class ObjectWrapper(
    @JvmField var wrapped:Any?,
    @JvmField val kind: Int,
): Continuation<Any?,Any?>, ContentInfoProvider, AnalyticsEventReceiver, RangeSeekBarChangeListener, ActivityStarter, ConfigLoader,
    CallbackHolder, BillingClientStateListener, AnalyticsListener, LogListener {

    /**
     * Starts with wrapped set to null, which log later fills.
     */
    constructor() : this(null, 13)

    /**
     * Replaces `wrapped` with the command on every call, so a null command clears it.
     */
    override fun log(command: ClearCommand?) {
        this.wrapped = command
        Log.isLoggable("FirebaseCrashlytics", 3)
    }

    /**
     * Kind 0 stores a ProductDetailsParamsBuilder made from the text field, after a null check
     * that throws with the given message.
     */
    constructor(editText: EditText) : this(createEditTextHolder(editText), 0)

    companion object {
        private fun createEditTextHolder(editText: EditText): ProductDetailsParamsBuilder {
            Preconditions.checkNotNull(editText,"editText cannot be null")
           return ProductDetailsParamsBuilder(editText)
        }
        @JvmStatic
        @Throws(JSONException::class)
        fun bundleToJson(bundle : Bundle, str:String):String  {
            val json =  JSONObject()
            val parameters =  JSONObject()
            val iterator  = bundle.keySet().iterator()

            while (iterator.hasNext()) {
                val key = iterator.next() as String
                parameters.put(key, bundle[key])
            }

            json.put("name", str)
            json.put("parameters", parameters)

            return json.toString()
        }
    }

  // Constructor for ContentInfo
    constructor(info: ContentInfo) : this(info, 2) {}

    /**
     * The kind-2 accessors (getContentInfo, getSource2, getClip2 and getFlags) all cast wrapped to
     * ContentInfo and throw ClassCastException on instances of other kinds.
     */
    override fun getContentInfo(): ContentInfo {
        return wrapped as ContentInfo
    }

    override fun getSource2():Int {
        return  (wrapped as ContentInfo).source
    }

    override fun getClip2():ClipData {
        return (wrapped as ContentInfo).clip
    }

    /**
     * Always throws UnsupportedOperationException, whatever is wrapped.
     */
    override fun buildState():Any {
        /* Inlined internals of a library's dependency factory: no app code constructs this kind,
           and the library builds its own state in this build.
        // read for its side effect only
        OperationalState.DEFAULT
        // Every holder field must be non-null and of the cast type, or building the state throws.
        val holder = wrapped as DependencyHolder
        return OperationalState(
            holder.primaryStore as ValueStore,
            holder.secondaryStore as ValueStore,
            holder.tertiaryStore as ValueStore,
            holder.quaternaryStore as ValueStore,
            holder.operationalData as OperationalData,
            holder.operationalConfig as OperationalConfig,
            holder.logger as LoggerClient
        )
        */
        throw UnsupportedOperationException("library factory")
    }

    /**
     * Both activity starters require wrapped to be a Fragment and pass the intent straight to it.
     */
    override fun startActivity2(intent: Intent) {
        (wrapped as Fragment).startActivity(intent)
    }

    /**
     * Ignores its arguments. It always opens the camera permission settings screen, shows a short
     * toast and marks the camera unavailable app-wide. Kind 10 expects an ImagePickerFragment and
     * uses the application context for the toast; any other kind is treated as a MediaPickerSheet
     * and uses its context.
     */
    override fun onPermissionsDenied(permissions: ArrayList<*>, permanently: Boolean) {
        when(kind) {
            10 -> {
                val fragment = wrapped as ImagePickerFragment
                XXPermissions.startPermissionActivity(fragment, "android.permission.CAMERA")
                Toast.makeText(AppHolder.app, fragment.getString(R.string.unable_to_use_the_camera), Toast.LENGTH_SHORT).show()
                AppHolder.app.cameraUnavailable = true
            }
            else -> {
                val mediaPicker =  wrapped as MediaPickerSheet
                XXPermissions.startPermissionActivity(mediaPicker.requireContext(), "android.permission.CAMERA")
                Toast.makeText(
                    mediaPicker.requireContext(),
                    mediaPicker.getString(R.string.unable_to_use_the_camera),
                    Toast.LENGTH_SHORT
                ).show()
                AppHolder.app.cameraUnavailable = true
            }
        }

    }

    override fun getFlags(): Int {
        return (wrapped as ContentInfo).flags
    }

    /**
     * Turns thumb positions into absolute cut bounds by adding cutOffset. For example, left 2000,
     * right 7000 and offset 500 give cutStart 2500 and cutEnd 7500. Action 0 stops playback;
     * action 1 seeks to cutStart and resumes; action 2 marks seeking and follows the pressed
     * thumb. Other actions only update the bounds.
     */
    override fun seekCutRange(
        view: CutVideoTimeView,
        left: Long,
        right: Long,
        action: Int,
        pressedThumb: Thumb
    ) {
        val activity  = wrapped as CutVideoActivity
        activity.cutStart = left + activity.cutOffset
        activity.cutEnd = right + activity.cutOffset
        val duration = (activity.cutEnd - activity.cutStart)/1000
        when (action) {
            0 -> {
                activity.seeking = false
                CutVideoActivity.stopPlayback(activity)
            }
            1 -> {
                activity.seeking = false
                // With no player, the null-safe call skips seeking, but the bounds are still
                // stored.
                activity.mediaPlayer?.seekTo(activity.cutStart.toInt())
                activity.resumePlayback()
            }
            2 -> {
                activity.seeking = true
                if (pressedThumb == Thumb.MIN) {
                    activity.mediaPlayer?.seekTo(activity.cutStart.toInt())
                } else {
                    activity.mediaPlayer?.seekTo(activity.cutEnd.toInt())
                }
            }
        }
    }

    /**
     * Once the permission is granted, kind 10 launches the picker with the current fileUri value.
     * Other kinds launch the sheet's video or camera launcher with tempUri, depending on
     * isPickingVideo.
     */
    override fun onPermissionsGranted(permissions: ArrayList<*>, allGranted: Boolean) {
        when(kind) {
            10 -> {
                val imagePickerFragment = wrapped as ImagePickerFragment
                // Any Throwable from launching is absorbed and only sets cameraUnavailable.
                try {
                    imagePickerFragment.pickerLauncher.launch(imagePickerFragment.fileUri.value)
                } catch (throwable: Throwable) {
                    AppHolder.app.cameraUnavailable = true
                }
            }
            else -> {
                val mediaPickerSheet = wrapped as MediaPickerSheet
                try {
                    if (mediaPickerSheet.isPickingVideo) {
                        mediaPickerSheet.videoLauncher.launch(mediaPickerSheet.tempUri)
                    } else {
                        mediaPickerSheet.cameraLauncher.launch(mediaPickerSheet.tempUri)
                    }
                } catch (throwable: Throwable) {
                    AppHolder.app.cameraUnavailable = true
                }
            }
        }

    }

    /**
     * Retries while retryCount is 0, 1 or 2, each time reconnecting with this same listener, so a
     * fourth consecutive disconnect shows the failure toast instead. Only a fully successful setup
     * resets the count.
     */
    override fun onBillingServiceDisconnected()  {
        if (BillingManager.retryCount < 3) {
            BillingManager.retryCount++
            BillingManager.billingClient.startConnection(this)
        } else {
            // Only this give-up path reads wrapped, which must then be a BillingConnectionCallback
            // that supplies the toast context.
            val callback = wrapped as BillingConnectionCallback
            Toast.makeText(callback.context, R.string.billing_connection_failure, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Checks run in order. An unready client returns silently. A non-zero subscription-feature
     * code shows billing_not_supported and returns before the setup result is read. Finally, a
     * zero setup code counts as connected, and any other code shows the connection failure toast.
     */
    override fun onBillingSetupFinished(result: BillingResult)  {
        if(!BillingManager.billingClient.isReady) {
            return
        }
        val billingClient = BillingManager.billingClient
        val featureResult: BillingResult = billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)

        val callback = wrapped as BillingConnectionCallback
        if (featureResult.responseCode != 0) {
            Toast.makeText(callback.context, R.string.billing_not_supported, Toast.LENGTH_SHORT).show()
            return
        }
        if(result.responseCode == 0) {
            //连接成功
            BillingManager.retryCount = 0
            // Marks billing as connected, re-handles the cached subscription data and queries
            // "subs" purchases asynchronously into a new ResultForwarder.
            SubscriptionManager.billingConnected = true
            SubscriptionManager.handleSubscribeInfoNew(
                SubscriptionManager.retainPopLiveData.value)
            SubscriptionManager.handleSubsInfo(SubscriptionManager.inAppList)
            BillingManager.queryPurchasesAsync("subs", ResultForwarder())
        } else {
            Toast.makeText(callback.context, R.string.billing_connection_failure, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Only casts wrapped to a nullable ClearCommand, so no event is stored on either branch. A
     * non-null wrapped of another type throws ClassCastException.
     */
    override fun onEvent(name: String, params: Bundle) {
        val crashlytics = wrapped as ClearCommand?
        if (crashlytics != null) {
          /* Inlined Crashlytics internals (breadcrumb write to its log file): no app code constructs
             this kind, and Crashlytics records its own breadcrumbs in this build.
          try {
              // Example: with core.startTime 1000 and the current time 4500, the entry carries
              // offset 3500 and the text "$A$:" followed by the JSON.
              val parameters = "\$A\$:" + bundleToJson(params, name)

              // The write runs on the controller's worker, so this call does not wait for it.
              crashlytics.core.controller.worker.submit(CacheWriteTask(
                  crashlytics.core.controller, System.currentTimeMillis() - crashlytics.core.startTime,
                  parameters
              ))

          } catch (e : JSONException) {
              // an event that cannot be serialised is dropped
          }
          */
        }
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        (wrapped as Fragment).startActivityForResult(intent,requestCode)
    }

    /**
     * On failure, the wrapped RecaptchaRequest is sent the fixed token "NO_RECAPTCHA". On success,
     * it gets the task result cast to a nullable String.
     */
    override fun then(task: Task<Any?>): Any? {
        if(!task.isSuccessful) {
            // A failed task with no exception throws NullPointerException here and never reaches
            // the fallback request.
            Preconditions.checkNotNull(task.exception).message
            return (wrapped as RecaptchaRequest).requestWithToken("NO_RECAPTCHA")
        }
        val recaptchaToken = task.result as String?
        return (wrapped as RecaptchaRequest).requestWithToken(recaptchaToken)
    }

    // Constructor for WindowInsetsController
    constructor(windowInsetsController: WindowInsetsController) : this(
        WindowInsetsHolder(null as View?, 6).apply {
            // Kind 3 built from a controller: the holder has no view and keeps the controller.
            this.insetsController = windowInsetsController
        },
        3
    )

    // Constructor for view
    constructor(view: View) : this(
            if (Build.VERSION.SDK_INT >= 30) {
                // WindowInsetsController exists only from API 30, so older versions get a
                // TaggedHolder instead; both use kind 3.
                WindowInsetsHolder(view, 6).apply { this.targetView = view }
            } else {
                TaggedHolder(view, 6)
            },
            3
        )

    /**
     * Only kind 2 prints the wrapped value in a ContentInfoCompat label; every other kind uses the
     * default identity string.
     */
    override fun toString(): String {
        return when(kind) {
            2 ->  "ContentInfoCompat{${wrapped}}"
            else -> super.toString()
        }
    }

}
