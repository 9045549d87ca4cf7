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
import androidx.appcompat.widget.TooltipCompatHandler
import androidx.core.view.KeyEventDispatcher
import androidx.core.view.ViewCompat
import androidx.core.widget.EdgeEffectCompat

import com.facebook.appevents.OperationalData
import com.facebook.appevents.OperationalDataEnum
import com.facechat.deepswap.R
import com.fc.app.data.entity.TaskModel
import com.fc.app.module.custom.CustomVideoResultActivity
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.common.base.Preconditions
import com.google.common.base.Strings
import com.google.common.primitives.Ints

import display.DisplayCutoutHelper
import json.JsonUtil
import layout.LayoutAttributesHelper
import router.PurchaseRouter
import rules.ParameterRule

import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.Arrays
import java.util.Collections

import org.json.JSONObject

/**
 * Abstract base with two no-op hooks. The companion holds static helpers.
 */
abstract class ResultRouter {

    open fun onFabMoved(fab: FloatingActionButton) = Unit

    open fun onInit() = Unit

    companion object {
    /**
     * Each reflective lookup runs once. The checked flag is set even when the lookup fails, so a
     * failure is not retried.
     */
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
        // Returns without change when no Activity is found. Below Android P it also does nothing.
        val activity = PurchaseRouter.findActivity(context) ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val windowLayoutAttrs = activity.window.attributes
            when (useCutout) {
                true -> DisplayCutoutHelper.useCutout(windowLayoutAttrs)
                false -> LayoutAttributesHelper.resetCutout(windowLayoutAttrs)
            }
            // The attributes must be set back on the window for the change to apply.
            activity.window.attributes = windowLayoutAttrs
        }
    }

    @JvmStatic
    fun putParameter(
        key: String,
        value: String,
        customEventsParams: Bundle,
        operationalData: OperationalData
    ) {
        val type = OperationalDataEnum.IAPParameters
        // Any unclassified key is type 1, so every key lands in at least one container.
        when (getParameterType(key)) {
            // custom parameter only
            1 -> customEventsParams.putCharSequence(key, value)
            // operational parameter only
            2 -> operationalData.addParameter(type, key, value)
            // both
            3 -> {
                operationalData.addParameter(type, key, value)
                customEventsParams.putCharSequence(key, value)
            }
        }
    }

    @JvmStatic
    fun createParameterPair(
        key: String,
        value: String,
        customEventsParams: Bundle?,
        operationalData: OperationalData?
    ): Pair<Bundle?, OperationalData?> {
        // A container is created only for the side the key goes to. A null input for the other
        // side stays null, so callers must use the returned pair.
        var bundle: Bundle? = customEventsParams
        var data: OperationalData? = operationalData
        val type = OperationalDataEnum.IAPParameters
        when (getParameterType(key)) {
            1 -> {
                if (bundle == null) {
                    bundle = Bundle()
                }
                bundle.putCharSequence(key, value)
            }
            2 -> {
                if (data == null) {
                    data = OperationalData()
                }
                data.addParameter(type, key, value)
            }
            3 -> {
                if (data == null) {
                    data = OperationalData()
                }
                if (bundle == null) {
                    bundle = Bundle()
                }
                data.addParameter(type, key, value)
                bundle.putCharSequence(key, value)
            }
        }
        return bundle to data
    }

    @JvmStatic
    fun getParameter(key: String, customEventsParams: Bundle?, operationalData: OperationalData?): Any? {
        val type = OperationalDataEnum.IAPParameters
        val operationalValue = operationalData?.getParameter(type, key)
        val customValue = customEventsParams?.getCharSequence(key)
        // When both hold the key, the operational value wins.
        return operationalValue ?: customValue
    }

    /**
     * 1: custom parameter, 2: operational parameter, 3: both
     */
    @JvmStatic
    fun getParameterType(parameter: String): Int {
        val type = OperationalDataEnum.IAPParameters
        val classification = OperationalData.parameterClassification
        val operationalParameters = classification[type]?.first
        val sharedParameters = classification[type]?.second
        // Operational parameters are checked first, so a key in both lists gives 2, not 3.
        if (operationalParameters != null && operationalParameters.contains(parameter)) {
            return 2
        }
        if (sharedParameters != null && sharedParameters.contains(parameter)) {
            return 3
        }
        return 1
    }

    @JvmStatic
    fun asIntList(vararg backing: Int): List<Int> = when {
        // An empty input returns the shared immutable empty list. Otherwise the list is a view
        // backed by the array.
        backing.isEmpty() -> Collections.emptyList()
        else -> Ints.IntArrayAsList(backing, 0, backing.size)
    }

    @JvmStatic
    fun <T> createProxy(interfaceType: Class<T>, invocationHandler: InvocationHandler?): T? {
        // A null handler gives null. The proxy uses this class's loader, so interfaceType must be
        // visible to it.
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
        val result = value.toInt()
        // Round-trip check: 2147483648 becomes -2147483648, which differs, so it throws
        // IllegalArgumentException.
        Preconditions.checkArgument(result.toLong() == value, "Out of range: %s", value)
        return result
    }

    @JvmStatic
    fun clamp(num: Int, min: Int): Int {
        // The upper bound is fixed at 1073741823, e.g. clamp(5, 10) = 10 and clamp(2000000000, 0)
        // = 1073741823.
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
        // Entries that are not objects, or that have an empty "k", are skipped. "k" is split on
        // commas without trimming, so "a, b" yields " b".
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
        var handled = false
        // From Android P on, this always returns false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            var manager = view.getTag(R.id.tag_unhandled_key_event_manager) as ViewCompat.UnhandledKeyEventManager?
            if (manager == null) {
                manager = ViewCompat.UnhandledKeyEventManager()
                view.setTag(R.id.tag_unhandled_key_event_manager, manager)
            }
            val lastEvent = manager.mLastDispatchedPreViewKeyEvent
            // A repeat of the last event is ignored. The weak reference avoids keeping the event
            // alive.
            if (lastEvent == null || lastEvent.get() !== event) {
                manager.mLastDispatchedPreViewKeyEvent = WeakReference(event)
                if (manager.mCapturedKeys == null) {
                    manager.mCapturedKeys = SparseArray()
                }
                val capturedKeys = manager.mCapturedKeys!!
                var receiver: WeakReference<View>? = null
                // A key-up ends that key's capture.
                if (event.action == KeyEvent.ACTION_UP) {
                    val index = capturedKeys.indexOfKey(event.keyCode)
                    if (index >= 0) {
                        receiver = capturedKeys.valueAt(index)
                        capturedKeys.removeAt(index)
                    }
                }
                if (receiver == null) {
                    receiver = capturedKeys.get(event.keyCode)
                }
                if (receiver != null) {
                    val unhandledView = receiver.get()
                    if (unhandledView != null && unhandledView.isAttachedToWindow) {
                        val listeners = unhandledView.getTag(R.id.tag_unhandled_key_listeners) as ArrayList<*>?
                        if (listeners != null) {
                            val last = listeners.size - 1
                            if (last >= 0) {
                                // No listener type is available, so a stored entry can never be dispatched to
                                val listener = listeners[last]
                                if (listener != null) {
                                    throw ClassCastException()
                                }
                                throw NullPointerException()
                            }
                        }
                    }
                    // Counts as handled once a capture existed, even if its view was collected or
                    // detached.
                    handled = true
                }
            }
        }
        return handled
    }

    @JvmStatic
    fun dispatchKeyEventCompat(
        view: KeyEventDispatcher.Component?,
        receiver: View?,
        window: Window.Callback?,
        event: KeyEvent
    ): Boolean {
        var handled = false
        // A null view always returns false.
        if (view == null) {
            return false
        }
        // From Android P on, the platform dispatch is used directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return view.superDispatchKeyEvent(event)
        }
        if (window is Activity) {
            window.onUserInteraction()
            val activityWindow = window.window
            if (activityWindow.hasFeature(Window.FEATURE_ACTION_BAR)) {
                val bar = window.actionBar
                if (event.keyCode == KeyEvent.KEYCODE_MENU && bar != null) {
                    if (!menuKeyMethodChecked) {
                        try {
                            onMenuKeyEventMethod = bar.javaClass.getMethod(
                                "onMenuKeyEvent",
                                KeyEvent::class.java
                            )
                        } catch (e: NoSuchMethodException) {
                        }
                        menuKeyMethodChecked = true
                    }
                    val method = onMenuKeyEventMethod
                    if (method != null) {
                        try {
                            // Invocation failures are ignored, and dispatch falls through to the
                            // window.
                            val result = method.invoke(bar, event)
                            if (result != null) {
                                handled = result as Boolean
                            }
                        } catch (e: IllegalAccessException) {
                        } catch (e: InvocationTargetException) {
                        }
                    }
                    if (handled) {
                        return true
                    }
                }
            }
            // Order: action bar menu, window, unhandled-key listeners, then the activity's own key
            // callbacks.
            if (activityWindow.superDispatchKeyEvent(event)) {
                return true
            }
            val decorView = activityWindow.decorView
            if (ViewCompat.dispatchUnhandledKeyEventBeforeCallback(decorView, event)) {
                return true
            }
            return event.dispatch(window, decorView?.keyDispatcherState, window)
        }
        if (window is Dialog) {
            if (!onKeyListenerChecked) {
                try {
                    // Dialog keeps its key listener private. If the field is missing or
                    // unreadable, this step is skipped.
                    val field = Dialog::class.java.getDeclaredField("mOnKeyListener")
                    mOnKeyListenerField = field
                    field.isAccessible = true
                } catch (e: NoSuchFieldException) {
                }
                onKeyListenerChecked = true
            }
            val field = mOnKeyListenerField
            val onKeyListener: DialogInterface.OnKeyListener? =
                if (field == null) null else try {
                    field.get(window) as DialogInterface.OnKeyListener?
                } catch (e: IllegalAccessException) {
                    null
                }
            if (onKeyListener != null && onKeyListener.onKey(window, event.keyCode, event)) {
                return true
            }
            // A Dialog without a window throws here.
            val dialogWindow = window.window!!
            if (dialogWindow.superDispatchKeyEvent(event)) {
                return true
            }
            val decorView = dialogWindow.decorView
            if (ViewCompat.dispatchUnhandledKeyEventBeforeCallback(decorView, event)) {
                return true
            }
            return event.dispatch(window, decorView?.keyDispatcherState, window)
        }
        // For anything else, the receiver's unhandled-key path runs first, then the view's
        // dispatch.
        return receiver != null && ViewCompat.dispatchUnhandledKeyEventBeforeCallback(receiver, event) ||
                view.superDispatchKeyEvent(event)
    }

    /**
     * Reads a big-endian int from the first four bytes.
     */
    @JvmStatic
    fun intFromByteArray(bytes: ByteArray): Int {
        // Fewer than 4 bytes throws, and extra bytes are ignored. For example, 12 34 56 78 gives
        // 0x12345678. Byte 0 needs no mask because shl 24 drops its sign bits.
        val largeEnough = bytes.size >= 4
        val length = bytes.size
        if (!largeEnough) {
            throw IllegalArgumentException(
                Strings.lenientFormat("array too small: %s < %s", length, 4)
            )
        }
        return (bytes[3].toInt() and 0xff) or
                ((bytes[0].toInt() shl 24) or
                        ((bytes[1].toInt() and 0xff) shl 16) or
                        ((bytes[2].toInt() and 0xff) shl 8))
    }

    @JvmStatic
    fun getEdgeDistance(edgeEffect: EdgeEffect): Float {
        // Below Android S, the distance is always 0.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            EdgeEffectCompat.Api31Impl.getDistance(edgeEffect)
        } else {
            0f
        }
    }

    @JvmStatic
    fun indexOfInRange(array: IntArray, num: Int, start: Int, end: Int): Int {
        // end is exclusive, and bounds are not checked. Returns -1 when the value is absent or
        // start >= end.
        for (i in start until end) {
            if (array[i] == num) {
                return i
            }
        }
        return -1
    }

    @JvmStatic
    fun pullEdgeDistance(edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            EdgeEffectCompat.Api31Impl.onPullDistance(edgeEffect, deltaDistance, displacement)
        } else {
            // Below Android S, onPull takes the whole delta, so it is returned unchanged.
            EdgeEffectCompat.Api21Impl.onPull(edgeEffect, deltaDistance, displacement)
            deltaDistance
        }
    }

    @JvmStatic
    fun instantiateGlideModule(className: String) {
        val clazz: Class<*> = try {
            Class.forName(className)
        } catch (e: ClassNotFoundException) {
            // A missing class is IllegalArgumentException, while construction failures become
            // RuntimeException.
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
        // The created instance is never accepted as a GlideModule
        throw RuntimeException("Expected instanceof GlideModule, but found: $module")
    }

    @JvmStatic
    fun playAllTogether(animatorSet: AnimatorSet, children: ArrayList<Animator>) {
        val durationOffset = 0
        val size = children.size
        // Longest startDelay + duration. For example, (100, 300) and (0, 250) give 400.
        var totalDuration: Long = 0
        for (i in 0 until size) {
            val anime: Animator = children[i]
            totalDuration =
                Math.max(totalDuration, anime.startDelay + anime.duration)
        }
        val previousFirstAnimation: Animator = ValueAnimator.ofInt(durationOffset, durationOffset)
        previousFirstAnimation.duration = totalDuration
        // The caller's list gains this filler at index 0, which keeps the set at least as long as
        // its longest child. An empty list gets a 0-length filler.
        children.add(durationOffset, previousFirstAnimation)
        animatorSet.playTogether(children)
    }

    @JvmStatic
    fun toIntSaturated(value: Long): Int {
        return when {
            // For example, 3000000000 becomes Int.MAX_VALUE.
            value > Int.MAX_VALUE -> Int.MAX_VALUE
            value < Int.MIN_VALUE -> Int.MIN_VALUE
            else -> value.toInt()
        }
    }

    @JvmStatic
    fun setTooltipCompat(target: View, tooltip: CharSequence?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            TooltipCompat.Api26Impl.setTooltipText(target, tooltip)
        } else {
            val interceptor = TooltipCompatHandler.sPendingHandler
            // A pending tooltip for this view is cancelled first.
            if (interceptor != null && interceptor.mAnchor === target) {
                TooltipCompatHandler.setPendingHandler(null)
            }
            // Null or empty removes the tooltip and its long-press and hover handling.
            if (TextUtils.isEmpty(tooltip)) {
                val tooltipHelper = TooltipCompatHandler.sActiveHandler
                if (tooltipHelper != null && tooltipHelper.mAnchor === target) {
                    tooltipHelper.hide()
                }
                target.setOnLongClickListener(null)
                target.isLongClickable = false
                target.setOnHoverListener(null)
                return
            }
            TooltipCompatHandler(target, tooltip)
        }
    }

    @JvmStatic
    fun openTaskResult(context: Context, taskModel: TaskModel) {
        val params = Intent(context, CustomVideoResultActivity::class.java).apply {
            // The receiver must read the model as JSON under the "taskModel" key.
            putExtra("taskModel", JsonUtil.toJson(taskModel))
        }
        context.startActivity(params)
    }

    @JvmStatic
    fun throwInstantiationError(clazz: Class<*>, e: ReflectiveOperationException): Nothing {
        // Returns Nothing, so each catch branch type-checks as an expression.
        throw RuntimeException("Unable to instantiate GlideModule implementation for $clazz", e)
    }

    @JvmStatic
    fun toIntArray(collection: Collection<*>): IntArray {
        if (collection is Ints.IntArrayAsList) {
            // Copies only the wrapped range, so later changes to the source array are not
            // reflected.
            return Arrays.copyOfRange(collection.array, collection.start, collection.end)
        }
        val local10: Array<Any?> = collection.toTypedArray()
        val dotIndex = local10.size
        val extensCode = IntArray(dotIndex)
        for (i in 0 until dotIndex) {
            // A null element throws NullPointerException, and a non-Number throws
            // ClassCastException. Fractions truncate, e.g. 2.9 gives 2.
            val element = local10[i]!!
            extensCode[i] = (element as Number).toInt()
        }
        return extensCode
    }
}
}
