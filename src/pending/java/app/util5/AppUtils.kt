package app.util5

import analytics.AppContext
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import androidx.fragment.app.d2_2
import androidx.constraintlayout.widget.ConstraintAttribute as AnimationProperty
import channel.CoroutineResult
import kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED as CoroutineSuspended
import channel.VolumeSettingsContinuation
import channel.VolumeSettingsRepository
import com.bumptech.glide.d_2
import com.fc.app.data.entity.TaskModel
import com.fc.app.module.photo.result.PhotoResultActivity
import com.google.android.gms.ads.AdError
import com.unity3d.ads.core.data.datasource.VolumeSettingsChange
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase as DatabaseHolder
import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import java.net.ProtocolException
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.pow
import coroutine.CoroutineLauncher
import lookup.ParameterLookup
import app.util.misc.TaggedHolder
import app.mock.MockHttpResponse
import okhttp3.Protocol as HttpProtocol
import wrapper.NonSerializableWrapper
import wrapper.SerializableWrapper
import wrapper.WrapperBase

object AppUtils {
    fun getViewVisibility(view: View): d2_2 {
        return when (view.visibility) {
            // A visible view with alpha 0 is reported as INVISIBLE.
            View.VISIBLE -> if (view.alpha == 0f) d2_2.INVISIBLE else d2_2.VISIBLE
            View.INVISIBLE -> d2_2.INVISIBLE
            View.GONE -> d2_2.GONE
            else -> throw IllegalArgumentException("Unknown visibility ${view.visibility}")
        }
    }

    fun requireNonNegative(value: Long, propertyName: String?) {
        if (value < 0L) {
            throw IllegalArgumentException("$propertyName ($value) must be >= 0")
        }
    }

    fun clampToByte(value: Int): Int {
        // A negative value shifted right by 31 gives -1, so the inverted mask turns negatives into
        // 0.
        var clamped = value and (value shr 31).inv()
        // Values above 255 now give a non-negative difference, and the mask below zeroes it, so
        // the result caps at 255. For example, 300 gives 45, then 0, then 255, and 100 gives -155,
        // then 100.
        clamped = clamped - 255
        return 255 + (clamped and (clamped shr 31))
    }

    fun pangleMediationError(code: Int, message: String): AdError {
        return AdError(code, message, "com.google.ads.mediation.pangle")
    }

    fun pangleSdkError(code: Int, message: String): AdError {
        return AdError(code, message, "com.pangle.ads")
    }

    fun obtainCachedDatabase(refHolder: TaggedHolder, sqLiteDatabase: SQLiteDatabase): DatabaseHolder {
        // The holder is reused only when it wraps an equal database, and otherwise it is replaced.
        val existing = refHolder.value as DatabaseHolder?
        if (existing != null && existing.database == sqLiteDatabase) {
            return existing
        }
        val newHolder = DatabaseHolder(sqLiteDatabase)
        refHolder.value = newHolder
        return newHolder
    }

    fun isMediaStoreUri(uri: Uri?): Boolean {
        // A null URI, or any other scheme or authority, gives false.
        return uri != null && "content" == uri.scheme && "media" == uri.authority
    }

    fun ensureSerializable(delegate: WrapperBase): WrapperBase {
        // Already wrapped delegates are returned as they are, so they are never wrapped twice.
        return if (delegate is NonSerializableWrapper || delegate is SerializableWrapper) {
            delegate
        } else if (delegate is Serializable) {
            SerializableWrapper(delegate)
        } else {
            NonSerializableWrapper().apply { wrapped = delegate }
        }
    }

    fun interleave(first: String, second: String): String? {
        // The first string must be equal in length to the second or one character longer. For
        // example, "ace" and "bd" give "abcde".
        val length = first.length - second.length
        if (length < 0 || length > 1) {
            throw IllegalArgumentException("Invalid input received")
        }
        val stringBuilder = StringBuilder(first.length + second.length)
        for (i in 0 until first.length) {
            stringBuilder.append(first[i])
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
        val protocol: HttpProtocol
        if (statusLine.startsWith("HTTP/1.")) {
            if (statusLine.length < 9 || statusLine[8] != ' ') {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            // Only the minor digit at index 7 is read, and anything but 0 or 1 is rejected.
            val httpMinorVersion = statusLine[7] - '0'
            codeStart = 9
            protocol = (when (httpMinorVersion) {
                0 -> HttpProtocol.HTTP_1_0
                1 -> HttpProtocol.HTTP_1_1
                else -> throw ProtocolException("Unexpected status line: $statusLine")
            })
        } else if (statusLine.startsWith("ICY ")) {
            protocol = HttpProtocol.HTTP_1_0
            // An ICY line is treated as HTTP/1.0 with the code directly after "ICY ".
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
        if (statusLine.length > messageStart) {
            if (statusLine[messageStart] != ' ') {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            // The separating space is skipped. "200" and "200 " both give an empty message.
            message = statusLine.substring(codeStart + 4)
        }
        return MockHttpResponse(protocol, code, message)
    }

    fun applyAnimatedValue(property: AnimationProperty, view: View, values: FloatArray) {
        val cls: Class<*> = view.javaClass
        val ucCase: String = property.name
        // The property name is appended exactly as it is, with no capitalisation.
        val method = "set$ucCase"
        try {
            // An unmatched type code sets nothing.
            when (ParameterLookup.typeOf(property.type)) {
                0 -> cls.getMethod(method, Int.javaPrimitiveType).invoke(view, values[0].toInt())
                1 -> cls.getMethod(method, Float.javaPrimitiveType).invoke(view, values[0])
                2 -> {
                    // Color channels are gamma-encoded with an exponent of 1/2.2.
                    val rr = clampToByte((255 * values[0].toDouble().pow(1 / 2.2).toFloat()).toInt())
                    val gg = clampToByte((255 * values[1].toDouble().pow(1 / 2.2).toFloat()).toInt())
                    val bb = clampToByte((255 * values[2].toDouble().pow(1 / 2.2).toFloat()).toInt())
                    // Alpha is scaled linearly, without gamma.
                    val aa = clampToByte((255 * values[3]).toInt())
                    val color = (aa shl 24) or (rr shl 16) or (gg shl 8) or bb
                    cls.getMethod(method, Int.javaPrimitiveType).invoke(view, color)
                }
                3 -> {
                    val rr = clampToByte((255 * values[0].toDouble().pow(1 / 2.2).toFloat()).toInt())
                    val gg = clampToByte((255 * values[1].toDouble().pow(1 / 2.2).toFloat()).toInt())
                    val bb = clampToByte((255 * values[2].toDouble().pow(1 / 2.2).toFloat()).toInt())
                    val aa = clampToByte((255 * values[3]).toInt())
                    val color = (aa shl 24) or (rr shl 16) or (gg shl 8) or bb
                    cls.getMethod(method, Drawable::class.java).invoke(view, ColorDrawable().apply { setColor(color) })
                }
                // This exception is not among those caught below, so it reaches the caller.
                4 -> throw RuntimeException("unable to interpolate strings " + property.name)
                // A boolean is true only when the animated value is above 0.5.
                5 -> cls.getMethod(method, Boolean::class.javaPrimitiveType).invoke(view, values[0] > .5f)
                6 -> cls.getMethod(method, Float::class.javaPrimitiveType).invoke(view, values[0])
            }
        } catch (e: NoSuchMethodException) {
            // Failed lookups and access errors are printed, not rethrown.
            d_2.o(view)
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            d_2.o(view)
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
    }

    fun launchPhotoResult(context: Context, taskModel: TaskModel) {
        val intent = Intent(context, PhotoResultActivity::class.java)
        // The model travels as a JSON string under the key "taskModel".
        intent.putExtra("taskModel", AppContext.gson.toJson(taskModel))
        context.startActivity(intent)
    }

    fun handleVolumeChange(repository: VolumeSettingsRepository, change: VolumeSettingsChange) {
        // Try the direct call first and only block when it returns a CoroutineSuspended.
        val result = repository.applyChange(change)
        if (result !is CoroutineSuspended) {
            // A result that has not suspended must be Unit, and any other value fails the cast.
            result as Unit
        } else {
            val continuation = VolumeSettingsContinuation(repository, change, null)
            (CoroutineLauncher.runBlocking(EmptyCoroutineContext, continuation) as CoroutineResult).value
        }
    }
}
