/*
 * Wraps one untyped value together with an integer type code and implements many unrelated
 * callback interfaces by casting that value to whatever each method expects and forwarding to it.
 * The constructors decide the value. The type-only constructor fills in a collection or a
 * connection pool, and the path constructor opens a MediaMetadataRetriever on a file. The TextView
 * and ClipData constructors wrap an emoji helper or a ContentInfo builder, and the companion
 * factory wraps accessibility collection info. Methods branch on type to pick the cast, so a
 * holder must be built with the kind of value its later callers rely on, or the cast throws
 * ClassCastException.
 */
package app.util.misc

import android.Manifest
import android.app.Activity
import android.app.Fragment
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import analytics.PrefsStore
import app.ads.tracking.TrackingUrlUtils
import app.background.BackgroundWorkRunnable
import app.dialog2.ImagePreviewFragment
import app.dialog2.PhotoSourceDialog
import app.mock.MockHttpResponse
import app.tasks.AppHolder
import app.ui.ObjectWrapper
import androidx.emoji2.viewsintegration.EmojiTextViewHelper
import app.ui.binding.CoinsDetailBinding
import com.google.firebase.FirebaseException
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.facechat.deepswap.R
import com.fc.app.module.coins.CoinsDetailActivity
import com.fc.app.module.custom.CustomVideoActivity
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.util.DefaultClock
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaTasksClient
import okhttp3.internal.connection.RealConnectionPool
import com.google.firebase.analytics.connector.AnalyticsConnector
import com.google.firebase.analytics.connector.AnalyticsConnectorImpl
import keyboard.FocusRunnable
import okhttp3.internal.concurrent.TaskRunner
import androidx.core.view.ContentInfoCompat
import java.io.File
import java.util.ArrayDeque
import java.util.HashSet
import java.util.concurrent.TimeUnit

/**
 * value is mutable and read by every method, while type is fixed at construction and is the only
 * key the when-branches use; for example, type 15 sends startIntent to an Activity and any other
 * code sends it to a Fragment.
 */
class TaggedHolder(var value: Any?, val type: Int) : Startable, HistoryApi,
    OnFailureListener, Continuation<Any, Any?>, ContentInfoBuilder, EventSink,
    Listener, ConfigLoader,
    CallbackHolder, InstallReferrerStateListener {

    /**
     * Type 12 gets an empty ArrayDeque, and type 17 gets a RealConnectionPool holding up to 5 idle
     * connections kept alive for 5 minutes. Type 18 leaves value null, and every other code, such
     * as 3, gets an empty HashSet.
     */
    constructor(type: Int) : this(null as Any?, type) {
        this.value = when (type) {
            12 -> ArrayDeque<Any>()
            17 -> RealConnectionPool(TaskRunner.INSTANCE, 5, 5L, TimeUnit.MINUTES)
            18 -> null
            else -> HashSet<Any>()
        }
    }

    /**
     * Throws RuntimeException for an empty path or a file that does not exist before any retriever
     * is created; a holder built this way is always type 22.
     */
    constructor(path: String) : this(null as Any?, 22) {
        if (TextUtils.isEmpty(path)) throw RuntimeException("path must be not null !")
        val saveFile = File(path)
        if (!saveFile.exists()) throw RuntimeException("path file   not exists !")
        val media = MediaMetadataRetriever()
        value = media
        media.setDataSource(saveFile.absolutePath)
        // The !! throws NullPointerException when the file has no value for key 9, so the
        // emptiness check below only ever sees a non-null string.
        val str3 = media.extractMetadata(9)!!
        if (!TextUtils.isEmpty(str3)) {
            // A non-empty value goes through Long.valueOf, which throws NumberFormatException when
            // it is not a decimal integer; the parsed number is not kept.
            java.lang.Long.valueOf(str3)::class.java
        }
    }

    /**
     * checkNotNull throws with the given message for a null view; the emoji helper is built around
     * that view and held as type 2.
     */
    constructor(view: TextView) : this(null as Any?, 2) {
        Preconditions.checkNotNull(view, "textView cannot be null")
        value = EmojiTextViewHelper(view)
    }

    /**
     * Type 5 holds a ContentInfoCompat.Builder. build, setExtras, setFlags and setImageUri cast it to
     * ContentInfoCompat.Builder.
     */
    constructor(clip: ClipData, dragFlags: Int) : this(android.view.ContentInfo.Builder(
        clip,
        dragFlags
    ), 5)

    override fun onPause() {

    }

    override fun onResume() {

    }

    /**
     * Works only when value is a platform ContentInfo.Builder, as set by the ClipData constructor;
     * the built ContentInfo is converted to the compat wrapper.
     */
    override fun build(): ContentInfoCompat {
        val w = value as android.view.ContentInfo.Builder
        return ContentInfoCompat.toContentInfoCompat(w.build())
    }

    override fun onStop() {

    }

    /**
     * For type 8 this returns false while the coins detail screen's swipe-refresh indicator is
     * showing and true otherwise; every other type always returns true.
     */
    override fun isAllowed(): Boolean {
        return when (type) {
            8 -> !((value as CoinsDetailActivity).getBinding() as CoinsDetailBinding).swipeRefreshLayout.isRefreshing
            else -> true
        }
    }

    override fun createTokenRequest(): Any? {
        // The pooled DecodeJob this built has a constructor internal to Glide, so nothing is made.
        return null
    }

    /**
     * Type 15 starts the intent from an Activity; any other type casts value to the platform
     * android.app.Fragment.
     */
    override fun startIntent(intent: Intent) {
        when (type) {
            15 -> {
                (value as Activity).startActivity(intent)
            }
            else -> {
                (value as Fragment).startActivity(intent)
            }
        }
    }

    /**
     * Both branches show the same short camera-unavailable toast and set the app-wide
     * cameraUnavailable flag. They differ only in the context used: the fragment's own for type 19
     * and the application for others.
     */
    override fun onPermissionDenied(permissions: ArrayList<*>, doNotAskAgain: Boolean) {
        when (type) {
            19 -> {
                val fragment = value as ImagePreviewFragment
                // The obfuscated settings helper p_2.B (context, CAMERA) is not available.
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.getString(R.string.unable_to_use_the_camera),
                    Toast.LENGTH_SHORT
                ).show()
                AppHolder.app.cameraUnavailable = true
            }
            else -> {
                val perms = arrayOf(Manifest.permission.CAMERA)
                val fragment = value as PhotoSourceDialog
                // The obfuscated settings helper p_2.C (fragment, perms) is not available.
                Toast.makeText(
                    AppHolder.app,
                    fragment.getString(R.string.unable_to_use_the_camera),
                    Toast.LENGTH_SHORT
                ).show()
                AppHolder.app.cameraUnavailable = true
            }
        }
    }

    /**
     * Requests the page after the current one from the coins detail view model for type 8 or from
     * the custom video view model otherwise; for example, pageNumber 3 loads page 4.
     */
    override fun incrementCounter() {
        when (type) {
            8 -> {
                CoinsDetailActivity.NO_FROM_VALUE
                val v = value as CoinsDetailActivity
                v.getDetailViewModel().loadPage(v.pageNumber + 1)
            }
            else -> {
                CustomVideoActivity.NO_FROM_VALUE
                val v = value as CustomVideoActivity
                v.getVideoViewModel().loadPage(v.pageNumber + 1)
            }
        }
    }

    /**
     * Launches the fragment's camera launcher with the URI held by its view model or temp-file
     * holder; runCatching stops a launch failure from propagating and marks the camera unavailable
     * app-wide instead.
     */
    override fun onPermissionGranted(permissions: ArrayList<*>, allGranted: Boolean) {
        when (type) {
            19 -> {
                val fragment = value as ImagePreviewFragment
                // A stored value that is neither a Uri nor null makes the cast throw inside
                // runCatching, which is also handled as a failure.
                val result = kotlin.runCatching { fragment.secondLauncher.launch(fragment.lazyViewModel.value as Uri?) }
                if (result.isFailure) AppHolder.app.cameraUnavailable = true
            }
            else -> {
                val fragment = value as PhotoSourceDialog
                val result = kotlin.runCatching { fragment.videoLauncher.launch(fragment.tempFile.value as Uri?) }
                if (result.isFailure) AppHolder.app.cameraUnavailable = true
            }
        }
    }

    /**
     * Does nothing when value is null; otherwise it hides the soft keyboard for the window the
     * view is attached to, with flags 0.
     */
    fun hideKeyboard() {
        val view = value as View?
        if (view != null) {
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * The focus target is the view itself when it is a text editor or in edit mode, otherwise
     * whatever currently has focus in its hierarchy, and failing that the window's content root.
     */
    fun focusView() {
        val view = value as View? ?: return
        val view2 = if (view.isInEditMode || view.onCheckIsTextEditor()) {
            view.requestFocus()
            view
        } else view.rootView.findFocus()
        var rootView = view2
        if (view2 == null) rootView = view.rootView.findViewById(android.R.id.content)
        // The FocusRunnable is posted only when the target's window has focus, so it runs later
        // from the view's message queue; nothing is posted otherwise.
        if (rootView?.hasWindowFocus() == true) {
            rootView.post(FocusRunnable(rootView, 1))
        }
    }

    /**
     * Logs the bundle as event _ae with origin clx; the double cast requires value to be the
     * AnalyticsConnectorImpl itself.
     */
    override fun logEvent(bundle: Bundle) {
        ((value as AnalyticsConnector) as AnalyticsConnectorImpl).logEvent("clx", "_ae", bundle)
    }

    override fun onFailure(e: Exception) {
        // The App Check token refresher this reschedules is internal to firebase-appcheck, which is not served.
    }

    override fun onInstallReferrerServiceDisconnected() {
    }

    /**
     * Only an OK response reads the referrer details and stores the referrer string under the
     * installReferrer preference. The connection is ended for every response code.
     */
    override fun onInstallReferrerSetupFinished(idx: Int) {
        val install = value as InstallReferrerClient
        when (idx) {
            InstallReferrerClient.InstallReferrerResponse.OK -> {
                val response = install.installReferrer
                val infoCode = response.installReferrer
                response.referrerClickTimestampSeconds
                response.installBeginTimestampSeconds
                response.googlePlayInstantParam
                PrefsStore.putStringPref(
                    "installReferrer",
                    infoCode
                )
            }
        }
        install.endConnection()
    }

    override fun setExtras(extras: Bundle) {
        (value as android.view.ContentInfo.Builder).setExtras(extras)
    }

    override fun setFlags(flags: Int) {
        (value as android.view.ContentInfo.Builder).setFlags(flags)
    }

    /**
     * Uses the same Activity-versus-Fragment routing as startIntent and passes the request code
     * through unchanged.
     */
    override fun startActivityForResult(arg: Intent, arg2: Int) {
        when (type) {
            15 -> {
                (value as Activity).startActivityForResult(arg, arg2)
            }
            else -> {
                (value as Fragment).startActivityForResult(arg, arg2)
            }
        }
    }

    /**
     * Chains a reCAPTCHA step onto a client task. On success it runs the stored RecaptchaAction
     * and returns its token task. A FirebaseException failure becomes a task already completed
     * with an empty result so the chain continues, and any other failure is returned as a failed
     * task.
     */
    override fun then(task: Task<Any>): Any? {
        val nextTask: Task<String>
        if (task.isSuccessful) {
            val tasksClient = task.result as RecaptchaTasksClient
            nextTask = tasksClient.executeTask(
                value as RecaptchaAction
            )
        } else {
            // checkNotNull throws when an unsuccessful task reports no exception.
            val cause = Preconditions.checkNotNull(task.exception)
            if (cause is FirebaseException) {
                if (Log.isLoggable("RecaptchaHandler", 4)) {
                    "Ignoring error related to fetching recaptcha config - " + cause.message
                }
                nextTask = Tasks.forResult("")
            } else {
                nextTask = Tasks.forException(cause)
            }
        }
        return nextTask
    }

    /**
     * Performs the same page advance as incrementCounter, so either entry point triggers the same
     * loading.
     */
    override fun advanceCounter() {
        when (type) {
            8 -> {
                CoinsDetailActivity.NO_FROM_VALUE
                val v = value as CoinsDetailActivity
                v.getDetailViewModel().loadPage(v.pageNumber + 1)
            }
            else -> {
                CustomVideoActivity.NO_FROM_VALUE
                val v = value as CustomVideoActivity
                v.getVideoViewModel().loadPage(v.pageNumber + 1)
            }
        }
    }

    /**
     * Type 0 stores the id and flag on a SignOutMode value. Any other type relays both to the
     * HistoryApi held in the wrapped runnable's tertiary slot and skips the call when that slot is
     * null.
     */
    override fun onIdResult(id: String, flag: Boolean) {
        when (type) {
            0 -> {
                val v = value as SignOutMode
                v.oaid = id
                v.oaidFlag = flag
            }
            else -> {
                val v = value as BackgroundWorkRunnable
                val v1 = v.tertiary as HistoryApi?
                v1?.onIdResult(id, flag)
            }
        }
    }

    override fun onStateChanged(state: Boolean) {

    }

    /**
     * Type 1 relays the fixed message no oaid in place of the incoming one; here the cast to
     * HistoryApi is non-nullable, so the tertiary slot must hold one.
     */
    override fun onError(error: String) {
        when (type) {
            1 -> {
                val v = value as BackgroundWorkRunnable
                (v.tertiary as HistoryApi).onError("no oaid")
            }
            else -> {
                // The TP splash manager internals this click handling drives are not available.
            }
        }
    }

    /**
     * Sets the link URI on the platform builder, which is the field the compat API exposes as the
     * image URI.
     */
    override fun setImageUri(uri: Uri?) {
        (value as android.view.ContentInfo.Builder).setLinkUri(uri)
    }

    companion object {
        @JvmStatic
        fun obtainCollectionInfo(
            rowCount: Int,
            columnCount: Int,
            selectionMode: Int,
            hierarchical: Boolean
        ): TaggedHolder {
            // The platform obtain takes hierarchical before selectionMode, so the factory swaps
            // those two arguments and holds the result as type 9.
            val info = AccessibilityNodeInfo.CollectionInfo.obtain(
                rowCount,
                columnCount,
                hierarchical,
                selectionMode
            )
            return TaggedHolder(info, 9)
        }
    }

}
