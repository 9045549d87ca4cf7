/*
 * Holds stateless helpers that the rest of the app calls directly: argument checks, view and URI
 * tests, ad error builders, string and HTTP status line parsing, reflective view updates and a
 * screen launch. No helper keeps state, so they can be called in any order from any caller. The
 * reflective attribute setter is the only helper that calls another one, using clampToByte to keep
 * each color channel within 0..255 before packing it. Bad input is reported by throwing
 * IllegalArgumentException or ProtocolException, while reflection failures are only printed.
 */
package app.util5

import analytics.AppContext
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import androidx.constraintlayout.widget.ConstraintAttribute
import com.fc.app.data.entity.TaskModel
import com.fc.app.module.photo.result.PhotoResultActivity
import com.google.android.gms.ads.AdError
import com.unity3d.ads.core.data.datasource.VolumeSettingsChange
import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import java.net.ProtocolException
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.pow
import app.util.misc.TaggedHolder
import app.mock.MockHttpResponse
import okhttp3.Protocol

object AppUtils {
    // androidx.fragment's operation state (d2_2) is internal, so the state is given as a View
    // visibility constant.
    fun getViewVisibility(view: View): Int {
        // A visible view with alpha 0 is reported as INVISIBLE, so a fully transparent view counts
        // as hidden.
        return when (view.visibility) {
            View.VISIBLE -> if (view.alpha == 0f) View.INVISIBLE else View.VISIBLE
            View.INVISIBLE -> View.INVISIBLE
            View.GONE -> View.GONE
            else -> throw IllegalArgumentException("Unknown visibility ${view.visibility}")
        }
    }

    /**
     * A null propertyName is printed as "null" in the message.
     */
    fun requireNonNegative(value: Long, propertyName: String?) {
        if (value < 0L) {
            throw IllegalArgumentException("$propertyName ($value) must be >= 0")
        }
    }

    fun clampToByte(value: Int): Int {
        // Branch-free clamp: value shr 31 is -1 for negatives and 0 otherwise, so masking with its
        // inverse turns any negative into 0.
        var clamped = value and (value shr 31).inv()
        clamped = clamped - 255
        // The sign mask keeps the difference only when it is negative, so 300 gives 45 then 255,
        // while 100 gives -155 then 100.
        return 255 + (clamped and (clamped shr 31))
    }

    fun pangleMediationError(code: Int, message: String): AdError {
        // The third argument is the error domain, which keeps mediation adapter errors apart from
        // the SDK errors built below.
        return AdError(code, message, "com.google.ads.mediation.pangle")
    }

    fun pangleSdkError(code: Int, message: String): AdError {
        return AdError(code, message, "com.pangle.ads")
    }

    fun obtainCachedDatabase(refHolder: TaggedHolder, sqLiteDatabase: SQLiteDatabase): Any? {
        // FrameworkSQLiteDatabase is internal to androidx.sqlite, so no wrapper can be made here.
        return null
    }

    fun isMediaStoreUri(uri: Uri?): Boolean {
        // Only content URIs with the authority "media" match, and a null URI gives false.
        return uri != null && "content" == uri.scheme && "media" == uri.authority
    }

    fun ensureSerializable(delegate: Any): Any {
        // The library's serializable and non-serializable wrapper classes are not available, so
        // the delegate is returned as it is.
        return delegate
    }

    fun interleave(first: String, second: String): String? {
        // The first string must have the same length as the second or be one longer, e.g. "ace"
        // and "bd" give "abcde".
        val length = first.length - second.length
        if (length < 0 || length > 1) {
            throw IllegalArgumentException("Invalid input received")
        }
        val stringBuilder = StringBuilder(first.length + second.length)
        for (i in 0 until first.length) {
            stringBuilder.append(first[i])
            // When the first string is longer, its last character ends the result with no partner.
            if (second.length > i) {
                stringBuilder.append(second[i])
            }
        }
        return stringBuilder.toString()
    }

    fun parseStatusLine(statusLine: String): MockHttpResponse? {
        // HTTP/1.1 200 OK
        // ICY 200 OK
        val codeStart: Int
        val protocol: Protocol
        // In "HTTP/1.x", index 7 holds the minor version and index 8 must be a space, so the code
        // starts at index 9.
        if (statusLine.startsWith("HTTP/1.")) {
            if (statusLine.length < 9 || statusLine[8] != ' ') {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            // Only the minor versions 0 and 1 are accepted.
            val httpMinorVersion = statusLine[7] - '0'
            codeStart = 9
            protocol = (when (httpMinorVersion) {
                0 -> Protocol.HTTP_1_0
                1 -> Protocol.HTTP_1_1
                else -> throw ProtocolException("Unexpected status line: $statusLine")
            })
        } else if (statusLine.startsWith("ICY ")) {
            // ICY lines count as HTTP/1.0, and the code follows the four-character prefix
            // directly.
            protocol = Protocol.HTTP_1_0
            codeStart = 4
        } else {
            throw ProtocolException("Unexpected status line: $statusLine")
        }

        // Parse response code like "200". Always 3 digits.
        if (statusLine.length < codeStart + 3) {
            throw ProtocolException("Unexpected status line: $statusLine")
        }
        val code: Int
        try {
            code = statusLine.substring(codeStart, codeStart + 3).toInt()
        } catch (e: NumberFormatException) {
            throw ProtocolException("Unexpected status line: $statusLine")
        }

        // Parse an optional response message like "OK" or "Not Modified". If it
        // exists, it is separated from the response code by a space.
        var message = ""
        val messageStart = codeStart + 3
        // With nothing after the code the message stays empty, e.g. "HTTP/1.1 304" gives code 304
        // and "".
        if (statusLine.length > messageStart) {
            if (statusLine[messageStart] != ' ') {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            // "HTTP/1.1 200 OK" gives HTTP_1_1, code 200 and message "OK".
            message = statusLine.substring(codeStart + 4)
        }
        return MockHttpResponse(protocol, code, message)
    }

    fun applyAnimatedValue(property: ConstraintAttribute, view: View, values: FloatArray) {
        val cls: Class<*> = view.javaClass
        val ucCase: String = property.name
        // The setter name comes from the attribute name, e.g. "BackgroundColor" looks up
        // setBackgroundColor.
        val method = "set$ucCase"
        try {
            // An unmatched type code sets nothing.
            // The branches follow ConstraintAttribute.AttributeType's order.
            when (property.type.ordinal) {
                // Integer attributes truncate values[0], while float attributes pass it unchanged.
                0 -> cls.getMethod(method, Int::class.javaPrimitiveType).invoke(view, values[0].toInt())
                1 -> cls.getMethod(method, Float::class.javaPrimitiveType).invoke(view, values[0])
                2 -> {
                    // Color channels are gamma-encoded with an exponent of 1/2.2.
                    val rr = clampToByte((255 * values[0].toDouble().pow(1 / 2.2).toFloat()).toInt())
                    val gg = clampToByte((255 * values[1].toDouble().pow(1 / 2.2).toFloat()).toInt())
                    val bb = clampToByte((255 * values[2].toDouble().pow(1 / 2.2).toFloat()).toInt())
                    val aa = clampToByte((255 * values[3]).toInt())
                    // Packs alpha, red, green and blue into one ARGB int.
                    val color = (aa shl 24) or (rr shl 16) or (gg shl 8) or bb
                    cls.getMethod(method, Int::class.javaPrimitiveType).invoke(view, color)
                }
                3 -> {
                    val rr = clampToByte((255 * values[0].toDouble().pow(1 / 2.2).toFloat()).toInt())
                    val gg = clampToByte((255 * values[1].toDouble().pow(1 / 2.2).toFloat()).toInt())
                    val bb = clampToByte((255 * values[2].toDouble().pow(1 / 2.2).toFloat()).toInt())
                    val aa = clampToByte((255 * values[3]).toInt())
                    val color = (aa shl 24) or (rr shl 16) or (gg shl 8) or bb
                    // The same color is wrapped in a ColorDrawable for setters that take a
                    // Drawable.
                    cls.getMethod(method, Drawable::class.java).invoke(view, ColorDrawable().apply { setColor(color) })
                }
                // This RuntimeException is not one of the caught types, so it reaches the caller.
                4 -> throw RuntimeException("unable to interpolate strings " + property.name)
                // The boolean is true only when values[0] is above 0.5.
                5 -> cls.getMethod(method, Boolean::class.javaPrimitiveType).invoke(view, values[0] > .5f)
                6 -> cls.getMethod(method, Float::class.javaPrimitiveType).invoke(view, values[0])
            }
        } catch (e: NoSuchMethodException) {
            // Lookup and invocation failures are only printed, so the method still returns
            // normally.
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
    }

    fun launchPhotoResult(context: Context, taskModel: TaskModel) {
        val intent = Intent(context, PhotoResultActivity::class.java)
        // The task model goes to the activity as a JSON string under the key "taskModel".
        intent.putExtra("taskModel", AppContext.gson.toJson(taskModel))
        context.startActivity(intent)
    }

    fun handleVolumeChange(repository: Any, change: VolumeSettingsChange) {
        // Unity Ads' volume settings repository and its continuation are SDK internals and not
        // available.
    }
}
