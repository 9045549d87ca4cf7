/*
 * Groups unrelated static helpers in the companion object: window cutout switching, event
 * parameters kept in a Bundle, Int conversions and range checks, reflective proxy and Glide module
 * creation, key-event and edge-effect calls passed to AndroidX compat classes, animator padding,
 * and launching the task result screen. registerFromJson appends to the list returned by
 * ParameterRule.rules(), so its effects last across calls. instantiateGlideModule relies on
 * throwInstantiationError to turn each reflective failure into a RuntimeException. Subclasses of
 * the abstract class get no-op onFabMoved and onInit hooks to override.
 */
package compat.util

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.widget.EdgeEffect

import androidx.appcompat.widget.TooltipCompat
import androidx.core.view.KeyEventDispatcher
import androidx.core.view.ViewCompat
import androidx.core.widget.EdgeEffectCompat

import com.bumptech.glide.module.GlideModule
import com.facechat.deepswap.R
import com.fc.app.data.entity.TaskModel
import com.fc.app.module.custom.CustomVideoResultActivity
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.common.base.Preconditions
import com.google.common.base.Strings
import com.google.common.primitives.Ints

import analytics.AppContext

import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.Arrays
import java.util.Collections

import org.json.JSONObject

abstract class ResultRouter {

    open fun onFabMoved(fab: FloatingActionButton) = Unit

    open fun onInit() = Unit

    companion object {
    @JvmField
    var menuKeyMethodChecked = false
    @JvmField
    var onMenuKeyEventMethod: Method? = null
    @JvmField
    var onKeyListenerChecked = false
    @JvmField
    var mOnKeyListenerField: Field? = null

    @JvmStatic
    fun applyCutoutMode(context: Context, useCutout: Boolean) {
        // A context that resolves to no Activity makes this a silent no-op, as do API levels below
        // 28. The attributes object is edited and then assigned back, and that assignment is what
        // makes the window apply the new cutout setting.
        val activity = PurchaseRouter.findActivity(context) ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val windowLayoutAttrs = activity.window.attributes
            when (useCutout) {
                true -> DisplayCutoutHelper.useCutout(windowLayoutAttrs)
                false -> LayoutAttributesHelper.resetCutout(windowLayoutAttrs)
            }
            activity.window.attributes = windowLayoutAttrs
        }
    }

    // Facebook's OperationalData is not in the served SDK, so no key is classified as operational:
    // every key is a custom parameter (type 1) and goes to the bundle only.
    @JvmStatic
    fun putParameter(
        key: String,
        value: String,
        customEventsParams: Bundle,
        operationalData: Any?
    ) {
        customEventsParams.putCharSequence(key, value)
    }

    @JvmStatic
    fun createParameterPair(
        key: String,
        value: String,
        customEventsParams: Bundle?,
        operationalData: Any?
    ): Pair<Bundle?, Any?> {
        // A null bundle is replaced by a new one, so the pair's first element is never null, and
        // operationalData passes through as given.
        val bundle: Bundle = customEventsParams ?: Bundle()
        bundle.putCharSequence(key, value)
        return bundle to operationalData
    }

    @JvmStatic
    fun getParameter(key: String, customEventsParams: Bundle?, operationalData: Any?): Any? {
        // Only the bundle is consulted, and a null bundle or an absent key yields null.
        return customEventsParams?.getCharSequence(key)
    }

    /**
     * 1: custom parameter, 2: operational parameter, 3: both
     */
    @JvmStatic
    fun getParameterType(parameter: String): Int {
        return 1
    }

    @JvmStatic
    fun asIntList(vararg backing: Int): List<Int> = when {
        // An empty vararg call returns the shared immutable empty list. Otherwise Ints.asList
        // gives a fixed-size list, so add and remove throw UnsupportedOperationException.
        backing.isEmpty() -> Collections.emptyList()
        else -> Ints.asList(*backing)
    }

    @JvmStatic
    fun <T> createProxy(interfaceType: Class<T>, invocationHandler: InvocationHandler?): T? {
        // A null handler yields null rather than a proxy. The proxy is defined in ResultRouter's
        // class loader, so interfaceType must be an interface visible from it.
        if (invocationHandler == null) return null
        return interfaceType.cast(
            Proxy.newProxyInstance(
                ResultRouter::class.java.classLoader,
                arrayOf(interfaceType),
                invocationHandler
            )
        )
    }

    @JvmStatic
    fun toIntExact(value: Long): Int {
        // Narrowing keeps the low 32 bits, so converting back to Long detects overflow:
        // 2147483648L narrows to -2147483648, which differs, and checkArgument throws
        // IllegalArgumentException.
        val result = value.toInt()
        Preconditions.checkArgument(result.toLong() == value, "Out of range: %s", value)
        return result
    }

    @JvmStatic
    fun clamp(num: Int, min: Int): Int {
        // The upper bound is fixed at 1073741823, so a min above it is rejected. For example,
        // clamp(5, 10) returns 10 and clamp(2000000000, 0) returns 1073741823.
        if (min > 1073741823) {
            throw IllegalArgumentException(
                Strings.lenientFormat(
                    "min (%s) must be less than or equal to max (%s)",
                    min,
                    1073741823
                )
            )
        }
        return Math.min(Math.max(num, min), 1073741823)
    }

    @JvmStatic
    fun registerFromJson(map: JSONObject) {
        // Each key whose value is a JSON object with a non-empty "k" becomes a ParameterRule of
        // the key, k split on commas, and v. Non-object values and a missing k are skipped, and a
        // missing v becomes "". No duplicate check is made, so {"buy":{"k":"a,b","v":"x"}} loaded
        // twice adds ParameterRule("buy", ["a","b"], "x") twice.
        val iterator = map.keys()
        while (iterator.hasNext()) {
            val key = iterator.next()
            val internalMapping = map.optJSONObject(key) ?: continue
            val k = internalMapping.optString("k")
            val v = internalMapping.optString("v")
            if (k.isEmpty()) continue
            val headers = ParameterRule.rules()
            val messageData = k.split(",")
            headers.add(ParameterRule(key, messageData, v))
        }
    }

    @JvmStatic
    fun dispatchUnhandledKeyEvent(view: View, event: KeyEvent): Boolean {
        // ViewCompat's unhandled-key manager is package-private; KeyEventDispatcher runs it.
        return KeyEventDispatcher.dispatchBeforeHierarchy(view, event)
    }

    @JvmStatic
    fun dispatchKeyEventCompat(
        view: KeyEventDispatcher.Component?,
        receiver: View?,
        window: Window.Callback?,
        event: KeyEvent
    ): Boolean {
        // A null component returns false without offering the event to receiver or window.
        if (view == null) {
            return false
        }
        // This is KeyEventDispatcher.dispatchKeyEvent, whose helpers are package-private.
        return KeyEventDispatcher.dispatchKeyEvent(view, receiver, window, event)
    }

    /**
     * Reads a big-endian int from the first four bytes.
     */
    @JvmStatic
    fun intFromByteArray(bytes: ByteArray): Int {
        val largeEnough = bytes.size >= 4
        val length = bytes.size
        if (!largeEnough) {
            throw IllegalArgumentException(
                Strings.lenientFormat("array too small: %s < %s", length, 4)
            )
        }
        // Byte 0 is shifted unmasked because shl 24 pushes its sign-extension bits out, while
        // bytes 1 to 3 are masked so negative bytes don't fill the high bits with ones. For
        // example, FF 00 00 01 gives -16777215, and bytes past index 3 are ignored.
        return (bytes[3].toInt() and 0xff) or
                ((bytes[0].toInt() shl 24) or
                        ((bytes[1].toInt() and 0xff) shl 16) or
                        ((bytes[2].toInt() and 0xff) shl 8))
    }

    @JvmStatic
    fun getEdgeDistance(edgeEffect: EdgeEffect): Float {
        return EdgeEffectCompat.getDistance(edgeEffect)
    }

    @JvmStatic
    fun indexOfInRange(array: IntArray, num: Int, start: Int, end: Int): Int {
        // start is inclusive and end is exclusive. The result is -1 when nothing matches or when
        // start >= end, so [4, 7, 7] searched for 7 over 0 until 3 returns 1.
        for (i in start until end) {
            if (array[i] == num) {
                return i
            }
        }
        return -1
    }

    @JvmStatic
    fun pullEdgeDistance(edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
        return EdgeEffectCompat.onPullDistance(edgeEffect, deltaDistance, displacement)
    }

    @JvmStatic
    fun instantiateGlideModule(className: String): GlideModule {
        // A missing class becomes IllegalArgumentException. Each constructor failure goes through
        // throwInstantiationError, whose Nothing return lets a catch branch stand as the
        // expression's value.
        val clazz: Class<*> = try {
            Class.forName(className)
        } catch (e: ClassNotFoundException) {
            throw IllegalArgumentException("Unable to find GlideModule implementation", e)
        }
        val module: Any? = try {
            clazz.getDeclaredConstructor().newInstance()
        } catch (e: InstantiationException) {
            throwInstantiationError(clazz, e)
        } catch (e: IllegalAccessException) {
            throwInstantiationError(clazz, e)
        } catch (e: NoSuchMethodException) {
            throwInstantiationError(clazz, e)
        } catch (e: InvocationTargetException) {
            throwInstantiationError(clazz, e)
        }
        // Only an instance of GlideModule is accepted and handed back.
        if (module !is GlideModule) throw RuntimeException("Expected instanceof GlideModule, but found: $module")
        return module
    }

    @JvmStatic
    fun playAllTogether(animatorSet: AnimatorSet, children: ArrayList<Animator>) {
        // Pads the set to its longest child by inserting a 0-to-0 ValueAnimator at index 0 of the
        // caller's list, so that list is changed. Its duration is the largest startDelay +
        // duration, so children (100, 300) and (0, 500) give 500 ms, and an empty list gives 0 ms.
        val durationOffset = 0
        val size = children.size
        var totalDuration: Long = 0
        for (i in 0 until size) {
            val anime: Animator = children[i]
            totalDuration =
                Math.max(totalDuration, anime.startDelay + anime.duration)
        }
        val previousFirstAnimation: Animator = ValueAnimator.ofInt(durationOffset, durationOffset)
        previousFirstAnimation.duration = totalDuration
        children.add(durationOffset, previousFirstAnimation)
        animatorSet.playTogether(children)
    }

    @JvmStatic
    fun toIntSaturated(value: Long): Int {
        // Unlike toIntExact this clamps instead of failing, so 3000000000L gives Int.MAX_VALUE.
        return when {
            value > Int.MAX_VALUE -> Int.MAX_VALUE
            value < Int.MIN_VALUE -> Int.MIN_VALUE
            else -> value.toInt()
        }
    }

    @JvmStatic
    fun setTooltipCompat(target: View, tooltip: CharSequence?) {
        // TooltipCompat's handler is package-private; its public entry point does the same.
        TooltipCompat.setTooltipText(target, tooltip)
    }

    @JvmStatic
    fun openTaskResult(context: Context, taskModel: TaskModel) {
        // The task travels as a Gson JSON string under the "taskModel" extra, which the receiving
        // activity has to parse back.
        val params = Intent(context, CustomVideoResultActivity::class.java).apply {
            putExtra("taskModel", AppContext.gson.toJson(taskModel))
        }
        context.startActivity(params)
    }

    @JvmStatic
    fun throwInstantiationError(clazz: Class<*>, e: ReflectiveOperationException): Nothing {
        throw RuntimeException("Unable to instantiate GlideModule implementation for $clazz", e)
    }

    @JvmStatic
    fun toIntArray(collection: Collection<*>): IntArray {
        // Each element must be a non-null Number: null throws at !! and other types throw
        // ClassCastException. toInt truncates and wraps, so 3.9 gives 3 and 4294967297L gives 1.
        val local10: Array<Any?> = collection.toTypedArray()
        val dotIndex = local10.size
        val extensCode = IntArray(dotIndex)
        for (i in 0 until dotIndex) {
            val element = local10[i]!!
            extensCode[i] = (element as Number).toInt()
        }
        return extensCode
    }
}
}
