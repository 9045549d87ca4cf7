/*
 * Collects unrelated helpers, nearly all as companion functions: a bounded worker pool, emoji
 * config lookup, and a show/dismiss pair for a loading dialog. It also has small JSON,
 * media-route, MIME and preference checks, and a mapping from auth error strings to Status codes.
 * showTransparentDialog stores a weak reference in UploadingDialog.instance, and
 * dismissLoadingDialog later reads it, so dismiss reaches only the most recently shown dialog. The
 * open instance methods need a subclass and keep their caches in the companion, so the alpha
 * fallback and the reflected flags field are shared by every instance.
 */
package app.util6

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.media.MediaRoute2Info
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.View
import analytics.AppContext
import app.dialog2.UploadingDialog
import app.task.TaskHelper
import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.graphics.drawable.WrappedDrawable
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageAndVideo
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VideoOnly
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.SingleMimeType
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VisualMediaType
import video.CacheHolder
import androidx.core.view.ViewCompat
import com.google.android.gms.common.api.Status
import org.json.JSONObject
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.max
import kotlin.math.min

abstract class MiscUtils {

    companion object {
        /** The status bar height in pixels, as the window insets last reported it. */
        @JvmStatic
        var statusBarHeight: Int = 0

        /**
         * Pool size is the CPU count minus one, clamped to 2..4. With 8 cores, min(7, 4) gives 4
         * threads; with 2 cores, max(2, min(1, 4)) gives 2. The daemon flag only selects the
         * thread name prefix.
         */
        fun createExecutor(daemon: Boolean): ExecutorService = Executors.newFixedThreadPool(
            max(2, min(Runtime.getRuntime().availableProcessors() - 1, 4)),
            // WorkManager's default thread factory (internal there): threads are named "WM.task-N"
            // when the flag is set and "androidx.work-N" otherwise.
            object : ThreadFactory {
                // Each executor gets its own factory, so numbering restarts at 1 on every
                // createExecutor call, giving WM.task-1, WM.task-2 and so on. incrementAndGet
                // keeps names distinct when threads are created concurrently.
                private val threadCount = AtomicInteger(0)
                override fun newThread(runnable: Runnable): Thread =
                    Thread(runnable, (if (daemon) "WM.task-" else "androidx.work-") + threadCount.incrementAndGet())
            }
        )

        fun createEmojiConfig(context: Context): FontRequestEmojiCompatConfig? {
            // This is DefaultEmojiCompatConfig.create; its helpers and the font metadata loader are
            // not public, so the library's own entry point is used.
            return DefaultEmojiCompatConfig.create(context)
        }


        /**
         * runCatching absorbs any throw from the cast or dismiss and returns it as a Result.
         * Nothing happens when no dialog was shown or the weak reference was cleared.
         */
        @JvmStatic
        @JvmName("dismissLoadingDialog")
        fun dismissLoadingDialog() = runCatching {
            (UploadingDialog.instance?.get() as UploadingDialog?)?.dismiss()
        }

        /**
         * Returns null when the key is absent; otherwise the value comes from getString. The key
         * name comes before the object in the argument order.
         */
        fun optStringOrNull(name: String , jsonObject: JSONObject) : String? {
             return if (jsonObject.has(name)) jsonObject.getString(name) else null
        }

        /**
         * A null list gives an empty list, and null entries are skipped with order kept: [a, null,
         * b] yields the ids of a and b. The result is always a new list.
         */
        fun getRouteIds(r: MutableList<MediaRoute2Info?>?): ArrayList<String?> {
            val ids = ArrayList<String?>()
            if (r == null) {
                return ids
            }
            for (route in r) {
                if (route == null) {
                    continue
                }
                ids.add(route.id)
            }
            return ids
        }

        /**
         * The when has no else, so a new VisualMediaType subtype will not compile until it is
         * handled here. ImageAndVideo has no single wildcard type and gives null.
         */
        fun getMimeType(input: VisualMediaType): String? = when (input) {
            is ImageOnly -> "image/*"
            is VideoOnly -> "video/*"
            is SingleMimeType -> input.mimeType
            is ImageAndVideo -> null
        }

        /**
         * True when key_language was never written, because the default is an empty string, or
         * when it was stored empty; isEmpty also covers a null result.
         */
        fun isLanguageUnset(context: Context): Boolean {

            val sharedPreferences =
                context.getSharedPreferences("language_setting", Context.MODE_PRIVATE)
            val languageName = sharedPreferences.getString("key_language", "")
            return TextUtils.isEmpty(languageName)

        }

        fun tintDrawable(drawable: Drawable, color: Int) {
            DrawableCompat.setTint(drawable, color)
        }

        fun unwrapDrawable(drawable: Drawable?): Drawable? {
            return if (drawable is WrappedDrawable) {
                null
            } else drawable
        }

        /**
         * Does nothing when no activity is current. Back and outside touches cannot close the
         * dialog, so it stays until dismissLoadingDialog, or other code holding it, dismisses it.
         */
        @JvmStatic
        fun showTransparentDialog() {
            val activity = AppContext.getCurrentActivity() ?: return

            val dialog = UploadingDialog(activity).apply {
                window!!.apply {
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    setDimAmount(0.65f)
                }
                setCanceledOnTouchOutside(false)
                setCancelable(false)
            }
            // Each call overwrites the reference, so an earlier dialog that is still showing can
            // no longer be reached through instance. The weak reference alone does not keep the
            // dialog alive.
            UploadingDialog.instance = WeakReference(dialog)
            dialog.show()
        }
        /**
         * Would build a mediarouter route descriptor from a MediaRoute2Info.
         */
        fun convertToRouteInfo(routeInfo: MediaRoute2Info?): Any? {
            // androidx.mediarouter (MediaRouteDescriptor and its builder) is not served, so no
            // descriptor can be built.
            return null
        }

        /**
         * Splits at the first colon only, trims each side, and maps the left side to a code with
         * the right side as detail. For example, "INVALID_EMAIL : bad format" gives Status(17008,
         * "bad format"), and "a:b:c" splits into "a" and "b:c". Null or empty input gives
         * Status(17499) with no message.
         */
        fun statusFromMessage(msg: String?): Status {
            if (!TextUtils.isEmpty(msg)) {
                val sinkTokens = msg!!.split(":", limit = 2).toTypedArray()
                // The predicate strips every char at or below a space, control characters
                // included, not only whitespace.
                sinkTokens[0] = sinkTokens[0].trim { it <= ' ' }
                if (sinkTokens.size > 1) {
                    sinkTokens[1] = sinkTokens[1].trim { it <= ' ' }
                }
                val tokens = sinkTokens.asList()
                // A message without a colon has one token and reaches statusFromErrorCode with a
                // null detail: "USER_DISABLED" gives Status(17005, null).
                val code = if (tokens.size > 1) {
                    statusFromErrorCode(tokens[0], tokens[1])
                } else {
                    statusFromErrorCode(
                        tokens[0], null
                    )
                }
                return code
            }
            return Status(17499)
        }

        /**
         * Known codes keep only the detail as the message, so the code text is dropped. Several
         * strings share one code; INVALID_IDENTIFIER and INVALID_EMAIL both give 17008.
         */
        fun statusFromErrorCode(errorCode: String, detailMessage: String?): Status {
            var statusCode: Int
            statusCode = when (errorCode) {
                "NO_SUCH_PROVIDER" -> 17016
                "CREDENTIAL_MISMATCH" -> 17002
                "INVALID_CUSTOM_TOKEN" -> 17000
                "INVALID_PENDING_TOKEN", "INVALID_IDP_RESPONSE" -> 17004
                "USER_DISABLED" -> 17005
                "INVALID_IDENTIFIER", "INVALID_EMAIL" -> 17008
                "EMAIL_NOT_FOUND", "USER_NOT_FOUND" -> 17011
                "EMAIL_EXISTS" -> 17007
                "INVALID_PASSWORD" -> 17009
                "FEDERATED_USER_ID_ALREADY_LINKED" -> 17025
                "INVALID_ID_TOKEN" -> 17017
                "TIMEOUT", "<<Network Error>>" -> 17020
                "WEAK_PASSWORD" -> 17026
                "OPERATION_NOT_ALLOWED", "PASSWORD_LOGIN_DISABLED" -> 17006
                "INVALID_APP_CREDENTIAL" -> 17028
                "CREDENTIAL_TOO_OLD_LOGIN_AGAIN" -> 17014
                "TOO_MANY_ATTEMPTS_TRY_LATER", "RESET_PASSWORD_EXCEED_LIMIT" -> 17010
                "TOKEN_EXPIRED" -> 17021
                "INVALID_OOB_CODE" -> 17030
                "EXPIRED_OOB_CODE" -> 17029
                "INVALID_MESSAGE_PAYLOAD" -> 17031
                "INVALID_SENDER" -> 17032
                "INVALID_RECIPIENT_EMAIL" -> 17033
                "MISSING_EMAIL" -> 17034
                "MISSING_PASSWORD" -> 17035
                "MISSING_PHONE_NUMBER" -> 17041
                "INVALID_PHONE_NUMBER" -> 17042
                "MISSING_CODE" -> 17043
                "INVALID_CODE" -> 17044
                "MISSING_SESSION_INFO" -> 17045
                "INVALID_SESSION_INFO" -> 17046
                "INVALID_VERIFICATION_PROOF" -> 17049
                "SESSION_EXPIRED" -> 17051
                "QUOTA_EXCEEDED" -> 17052
                "INVALID_CERT_HASH" -> 17064
                "WEB_NETWORK_REQUEST_FAILED" -> 17061
                "WEB_INTERNAL_ERROR" -> 17062
                "WEB_STORAGE_UNSUPPORTED" -> 17065
                "MISSING_CONTINUE_URI" -> 17040
                "DYNAMIC_LINK_NOT_ACTIVATED" -> 17068
                "INVALID_PROVIDER_ID" -> 17071
                "WEB_CONTEXT_ALREADY_PRESENTED" -> 17057
                "WEB_CONTEXT_CANCELED" -> 17058
                "UNSUPPORTED_TENANT_OPERATION" -> 17073
                "INVALID_TENANT_ID" -> 17079
                "INVALID_DYNAMIC_LINK_DOMAIN" -> 17074
                "REJECTED_CREDENTIAL" -> 17075
                "REQUIRES_SECOND_FACTOR_AUTH" -> 17078
                "MISSING_MFA_PENDING_CREDENTIAL" -> 17081
                "MISSING_MFA_ENROLLMENT_ID" -> 17082
                "INVALID_MFA_PENDING_CREDENTIAL" -> 17083
                "MFA_ENROLLMENT_NOT_FOUND" -> 17084
                "ADMIN_ONLY_OPERATION" -> 17085
                "UNVERIFIED_EMAIL" -> 17086
                "SECOND_FACTOR_EXISTS" -> 17087
                "SECOND_FACTOR_LIMIT_EXCEEDED" -> 17088
                "UNSUPPORTED_FIRST_FACTOR" -> 17089
                "EMAIL_CHANGE_NEEDS_VERIFICATION" -> 17090
                "INTERNAL_SUCCESS_SIGN_OUT" -> 17091
                "MISSING_CLIENT_IDENTIFIER" -> 17093
                "MISSING_OR_INVALID_NONCE" -> 17094
                "USER_CANCELLED" -> 18001
                "UNSUPPORTED_PASSTHROUGH_OPERATION" -> 17095
                "MISSING_RECAPTCHA_TOKEN" -> 17201
                "INVALID_RECAPTCHA_TOKEN" -> 17202
                "INVALID_RECAPTCHA_ACTION" -> 17203
                "RECAPTCHA_NOT_ENABLED" -> 17200
                "MISSING_CLIENT_TYPE" -> 17204
                "MISSING_RECAPTCHA_VERSION" -> 17205
                "INVALID_RECAPTCHA_VERSION" -> 17206
                "INVALID_REQ_TYPE" -> 17207
                "CAPTCHA_CHECK_FAILED" -> 17056
                "ALTERNATE_CLIENT_IDENTIFIER_REQUIRED" -> 18002
                else -> 17499
            }
            // Unknown codes fall to 17499 and keep the original text in the message: "FOO" with
            // detail "x" gives Status(17499, "FOO:x"), and without detail gives Status(17499,
            // "FOO").
            if (statusCode == 17499) {
                return if (detailMessage != null) {
                    Status(statusCode, "$errorCode:$detailMessage")
                } else {
                    Status(statusCode, errorCode)
                }
            }
            return Status(statusCode, detailMessage)
        }

        var counter = 0

        var alphaApiAvailable = true

        @Volatile
        var cachedLocale: Locale? = null

        /**
         * Reflection cache for setViewFlags. viewFlagsFieldLoaded records that the lookup ran,
         * even when it failed, so the lookup is tried once per process, and a missing field leaves
         * mViewFlagsField null.
         */
        var mViewFlagsField: Field? = null
        var viewFlagsFieldLoaded: Boolean = false
    }

    // Falls back to the plain alpha once the compat call is found missing
    open fun getViewAlpha(view: View): Float {
        // alphaApiAvailable is shared by getViewAlpha and setViewAlpha, so a NoSuchMethodError in
        // either one switches both to the View property for every later call.
        if (alphaApiAvailable) {
            try {
                return ViewCompat.getAlpha(view)
            } catch (e: NoSuchMethodError) {
                alphaApiAvailable = false
            }
        }
        return view.alpha
    }

    // Falls back to the plain alpha once the compat call is found missing
    open fun setViewAlpha(view: View, alpha: Float) {
        if (alphaApiAvailable) {
            try {
                ViewCompat.setAlpha(view, alpha)
                // The early return skips the plain assignment below, so the alpha is not written
                // twice.
                return
            } catch (e: NoSuchMethodError) {
                alphaApiAvailable = false
            }
        }
        view.alpha = alpha
    }

    // Writes the visibility bits of View.mViewFlags through reflection
    open fun setViewFlags(view: View, flags: Int) {
        // After the first call the lookup is skipped. A NoSuchFieldException is swallowed and
        // leaves the field null, which turns this method into a no-op.
        if (!viewFlagsFieldLoaded) {
            try {
                mViewFlagsField = View::class.java.getDeclaredField("mViewFlags")
                // isAccessible must be set before getInt and setInt, which would otherwise throw
                // IllegalAccessException on the private field.
                mViewFlagsField!!.isAccessible = true
            } catch (e: NoSuchFieldException) {
            }
            viewFlagsFieldLoaded = true
        }

        val field = mViewFlagsField
        if (field != null) {
            try {
                val current = field.getInt(view)
                // Clears the bits of mask 0xc in the current value and ORs in flags. Current 0x1C
                // with flags 0x4 gives 0x1C and not 0xC = 0x10, then 0x10 or 0x4 = 0x14. Because
                // flags is not masked, any of its bits outside 0xc are ORed in as well.
                field.setInt(view, flags or (current and 0xc.inv()))
            } catch (e: IllegalAccessException) {
            }
        }
    }

}
