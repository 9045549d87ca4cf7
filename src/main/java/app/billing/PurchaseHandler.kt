/*
 * Serves three unrelated roles picked by the constructor and recorded in variant, sharing four
 * untyped fields that each method casts to what its own role stored there. Variant 0 is a curve:
 * addPoint keeps sorted positions aligned with periods, getValueAt integrates the interpolated
 * period into a phase, and evaluate shapes that phase into a wave. Variant 1 answers billing
 * results for one product with toasts, analytics and the success lambda. Variant 2 forwards
 * permission outcomes to the holder's PermissionFragment as a request result.
 */
package app.billing

import analytics.AnalyticsTracker
import analytics.PurchaseListener
import android.content.Context
import android.widget.Toast
import com.android.billingclient.api.Purchase
import com.facechat.deepswap.R
import java.io.Serializable
import java.util.Arrays
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.PermissionFragment
import com.hjq.permissions.PermissionUtils
import store.StoreManager

class PurchaseHandler : PurchaseListener, OnPermissionCallback {

    @JvmField
    val variant: Int
    /**
     * Context for billing, requested permission names for permissions, and the periods as a
     * FloatArray for the curve.
     */
    @JvmField
    var target: Any? = null
    /**
     * Product id for billing, still-denied permissions for permissions, and the sorted positions
     * as a DoubleArray for the curve.
     */
    @JvmField
    var data: Serializable? = null
    /**
     * Purchase type for billing (0 is a one-time purchase, anything else a subscription), request
     * code for permissions, and the wave selector for evaluate.
     */
    @JvmField
    var payload = 0
    /**
     * Success lambda for billing, the StoreManager for permissions, and for the curve the per-knot
     * accumulated areas that getValueAt adds to.
     */
    @JvmField
    var callback: Any? = null


    public constructor() {
        variant = 0
    }

    public constructor(context: Context, productId: String, purchaseType: Int, onSuccess: (Purchase) -> Unit) {
        variant = 1
        target = context
        data = productId
        payload = purchaseType
        callback = onSuccess
    }

    public constructor(holder: StoreManager?, requested: List<String>?, requestCode: Int, denied: ArrayList<String>?) {
        variant = 2
        callback = holder
        target = requested
        payload = requestCode
        data = denied
    }

    /**
     * Inserts at the search position so positions stay sorted and periods stay aligned with them;
     * a duplicate position goes in ahead of its equal entry. Example: positions [0, 1] and periods
     * [2, 4] with addPoint(3f, 0.5) become [0, 0.5, 1] and [2, 3, 4].
     */
    fun addPoint(x: Float, y: Double) {
        val size = (target as FloatArray).size + 1
        var index = (data as DoubleArray).binarySearch(y)
        if (index < 0) {
            index = -index - 1
        }
        data = Arrays.copyOf(data as DoubleArray, size)
        target = Arrays.copyOf(target as FloatArray, size)
        callback = DoubleArray(size)
        val pos = data as DoubleArray
        System.arraycopy(pos, index, pos, index + 1, size - index - 1)
        val per = target as FloatArray
        System.arraycopy(per, index, per, index + 1, size - index - 1)
        (data as DoubleArray)[index] = y
        (target as FloatArray)[index] = x
    }

    override fun onLaunchFailed(code: Int, message: String) {
        AnalyticsTracker.logSubscribeError("Code:$code,Message:$message")
        val type = if (payload == 0) "purchase" else "subscribe"
        val details = "Code:$code,Message:$message"
        AnalyticsTracker.logPayError(data as String, type, details)
    }

    /**
     * Clamps value to [0, 1], then adds the area under the linearly interpolated period, from the
     * knot below value up to value, to callback's entry for that knot. Needs a knot at or below
     * value, so positions should start at 0.
     */
    fun getValueAt(value: Double): Double {
        var value = value
        var index: Int
        if (value < 0) {
            value = 0.0
        } else if (value > 1) {
            value = 1.0
        }
        index = (data as DoubleArray).binarySearch(value)
        // An exact hit on a later knot returns 1.0 and a hit on the first returns 0.0, with no
        // interpolation.
        if (index > 0) {
            return 1.0
        }
        if (index == 0) {
            return 0.0
        }
        // binarySearch gave -(insertion point) - 1, so index - 1 is the knot above value and index
        // - 2 the knot below it.
        index = -index
        val f1 = (target as FloatArray)[index - 1]
        val f2 = (target as FloatArray)[index - 2]
        val t1 = (data as DoubleArray)[index - 1]
        val f3 = (data as DoubleArray)[index - 2]
        // m is the period's slope between the two knots; the return integrates f2 + m(t - f3) from
        // f3 to value. Example: knots 0 and 1 with periods 2 and 4, callback[0] = 0 and value 0.5
        // give m = 2 and 1 + 0.25 = 1.25.
        val m = (f1 - f2) / (t1 - f3)
        return (callback as DoubleArray)[index - 2] + (value - f3) * (f2 - m * f3) + m * (value * value
                - f3 * f3) / 2
    }

    /**
     * payload picks the shape, each repeating once per unit of phase: 1 square, 2 triangle, 3
     * rising and 4 falling sawtooth, 5 cosine, 6 a squared-triangle bump, and sine in the else
     * branch. Kotlin's % keeps a negative dividend's sign, so phases below zero do not wrap like
     * positive ones.
     */
    fun evaluate(x: Double, offset: Double): Double {
        val value = getValueAt(x) + offset
        return when (payload) {
            1 -> Math.signum(0.5 - value % 1)
            2 -> 1 - abs((value * 4 + 1) % 4 - 2)
            3 -> (value * 2 + 1) % 2 - 1
            4 -> 1 - (value * 2 + 1) % 2
            5 -> cos((offset + value) * PI * 2)
            6 -> {
                val z = 1 - abs(value * 4 % 4 - 2)
                1 - z * z
            }
            7 -> throw NullPointerException()
            else -> sin((PI * 2 * value))
        }
    }

    override fun onPurchaseError(code: Int, message: String) {
        val purchaseType = payload
        Toast.makeText(target as Context?, if (purchaseType != 0) R.string.subs_failed else R.string.buy_failed, Toast.LENGTH_SHORT).show()
        AnalyticsTracker.logSubscribeError("Code:$code,Message:$message")
        val type = if (purchaseType == 0) "purchase" else "subscribe"
        val details = "Code:$code,Message:$message"
        AnalyticsTracker.logPayError(data as String, type, details)
    }

    override fun onPurchaseSuccess(isPurched: Boolean, purchase: Purchase) {
        (callback as (Purchase) -> Unit).invoke(purchase)
    }

    override fun onDenied(permissions: ArrayList<String>?, allGranted: Boolean) {
        val holder = callback as StoreManager
        // Delivers nothing once the fragment is detached.
        if (!(holder.fragment as PermissionFragment).isAdded) return
        val requested = target as List<String>
        // Results come from the denied list captured at construction, not from the permissions
        // argument.
        val results = IntArray(requested.size)
        for (i in requested.indices) {
            // A permission still listed as denied reports -1, the rest 0.
            results[i] = if (PermissionUtils.containsPermission(requested[i], data as ArrayList<String>?)) -1 else 0
        }
        val names = requested.toTypedArray()
        (holder.fragment as PermissionFragment).onRequestPermissionsResult(
                payload,
                names,
                results
        )
    }

    override fun onPurchaseCanceled(code: Int, message: String) {
        val purchaseType = payload
        Toast.makeText(target as Context?, if (purchaseType != 0) R.string.subs_cancelled else R.string.buy_cancelled, Toast.LENGTH_SHORT).show()
        AnalyticsTracker.logSubscribeError("用户取消")
        AnalyticsTracker.logPayType(data as String, if (purchaseType == 0) "purchase" else "subscribe")
    }

    /**
     * Reports only when allGranted is true, giving every requested permission result 0 under the
     * stored request code.
     */
    override fun onGranted(permissions: ArrayList<String>?, allGranted: Boolean) {
        if (allGranted) {
            val holder = callback as StoreManager
            if ((holder.fragment as PermissionFragment).isAdded) {
                val requested = target as List<String>
                val results = IntArray(requested.size)
                Arrays.fill(results, 0)
                val names = requested.toTypedArray()
                (holder.fragment as PermissionFragment).onRequestPermissionsResult(
                        payload,
                        names,
                        results
                )
            }
        }
    }

    override fun toString(): String {
        return when (variant) {
            0 -> "pos =" + Arrays.toString(data as DoubleArray?) + " period=" + Arrays.toString(target as FloatArray?)
            else -> super.toString()
        }
    }
}
