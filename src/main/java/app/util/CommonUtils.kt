/*
 * Gathers static helpers for JSON primitives, Guava futures, point and rectangle geometry, zoom
 * checks and bounded random integers, three of which hand straight to a library's own parser or
 * factory. It also declares abstract hooks for busy state, indexes, typefaces, transitions, future
 * bookkeeping and curve evaluation. The companion helpers keep no state and can be called in any
 * order; the class has no fields, so subclasses supply all hook behaviour except the no-op
 * onStateChanged.
 */
package app.util

import android.graphics.Typeface
import androidx.constraintlayout.core.motion.utils.CurveFit
import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.Futures
import java.util.Collections
import com.google.common.base.Strings
import com.google.common.util.concurrent.AbstractFuture
import okhttp3.CacheControl
import okhttp3.Headers
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Future
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import random.AbstractRandom

abstract class CommonUtils {
    companion object {
        @JvmStatic
        fun parseCacheControl(headers: Headers): CacheControl {
            // This is CacheControl.parse; the CacheControl constructor it ends in is private, so the
            // library's own parser is used.
            return CacheControl.parse(headers)
        }

        @JvmStatic
        fun wrapNumber(number: Number): JsonPrimitive {
            return JsonPrimitive(number)
        }

        @JvmStatic
        fun wrapString(value: String?): JsonPrimitive {
            if (value == null) {
                return JsonNull
            }
            return JsonPrimitive(value)
        }

        @JvmStatic
        fun addCallback(future: ListenableFuture<*>, callback: FutureCallback<*>, executor: Executor) {
            @Suppress("UNCHECKED_CAST")
            Futures.addCallback(future as ListenableFuture<Any?>, callback as FutureCallback<Any?>, executor)
        }

        @JvmStatic
        fun rangeErrorMessage(from: Number, until: Number): String {
            return "Random range is empty: [" + from + ", " + until + ")."
        }

        @JvmStatic
        fun checkZoomLevels(minimumZoom: Float, mediumZoom: Float, maximumZoom: Float) {
            if (minimumZoom >= mediumZoom) {
                throw IllegalArgumentException("Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value")
            }
            if (mediumZoom >= maximumZoom) {
                throw IllegalArgumentException("Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value")
            }
        }

        @JvmStatic
        fun distanceBetween(x1: Float, y1: Float, x2: Float, y2: Float): Float {
            return Math.hypot((x2 - x1).toDouble(), (y2 - y1).toDouble()).toFloat()
        }

        @JvmStatic
        fun maxCornerDistance(x: Float, y: Float, width: Float, height: Float): Float {
            val distanceBetween = CommonUtils.distanceBetween(x, y, 0f, 0f)
            val distanceBetween2 = CommonUtils.distanceBetween(x, y, width, 0f)
            val distanceBetween3 = CommonUtils.distanceBetween(x, y, width, height)
            val distanceBetween4 = CommonUtils.distanceBetween(x, y, 0f, height)
            if (distanceBetween > distanceBetween2 && distanceBetween > distanceBetween3 && distanceBetween > distanceBetween4) {
                return distanceBetween
            }
            if (distanceBetween2 > distanceBetween3 && distanceBetween2 > distanceBetween4) {
                return distanceBetween2
            }
            if (distanceBetween3 > distanceBetween4) {
                return distanceBetween3
            }
            return distanceBetween4
        }

        @JvmStatic
        fun toEntries(entries: Array<out Enum<*>>): List<Enum<*>> {
            // The stdlib's EnumEntriesList is private; an unmodifiable view of the same array.
            return Collections.unmodifiableList(entries.asList())
        }

        @JvmStatic
        fun throwIllegalElement(element: JsonElement, expected: String) {
            throw IllegalArgumentException("Element " + element::class + " is not a " + expected)
        }

        @JvmStatic
        fun createInterpolator(type: Int, xs: DoubleArray, ys: Array<DoubleArray>): CurveFit {
            // This is CurveFit.get (type 0 monotonic, 2 constant, others linear; a single knot is
            // constant); the fits' fields are private, so the library's own factory is used.
            return CurveFit.get(type, xs, ys)
        }

        @JvmStatic
        fun toBooleanOrNull(primitive: JsonPrimitive): Boolean? {
            val content = primitive.content
            if (content.equals("true", true)) {
                return true
            }
            if (content.equals("false", true)) {
                return false
            }
            return null
        }

        @JvmStatic
        @Throws(ExecutionException::class)
        fun getUninterruptibly(future: Future<*>): Any? {
            if (!future.isDone) {
                throw IllegalStateException(Strings.lenientFormat("Future was expected to be done: %s", future))
            }
            var interrupted = false
            try {
                while (true) {
                    try {
                        return future.get()
                    } catch (e: InterruptedException) {
                        interrupted = true
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
            }
        }

        @JvmStatic
        fun immediateFuture(value: Any?): ListenableFuture<*> {
            // Guava's ImmediateFuture is package-private; Futures.immediateFuture builds it.
            return Futures.immediateFuture(value)
        }

        @JvmStatic
        fun lerp(start: Float, end: Float, fraction: Float): Float {
            return start * (1f - fraction) + end * fraction
        }

        @JvmStatic
        fun nextRandomInRange(random: AbstractRandom, range: IntRange): Int {
            if (range.isEmpty()) {
                throw IllegalArgumentException("Cannot get random in empty range: $range")
            }
            val first = range.first
            val last = range.last
            return if (last < Integer.MAX_VALUE) {
                random.nextIntRange(first, last + 1)
            } else if (first > Integer.MIN_VALUE) {
                random.nextIntRange(first - 1, last) + 1
            } else {
                random.nextInt()
            }
        }
    }

    /**
     * Does nothing by default; only subclasses that need the busy flag override it.
     */
    open fun onStateChanged(busy: Boolean) {
    }

    abstract fun onIndexChanged(index: Int)

    abstract fun applyTypeface(typeface: Typeface, isBold: Boolean)

    // Guava's AbstractFuture waiter and listener nodes are private, so they are typed Any here.
    abstract fun onTransitionChanged(from: Any?, to: Any)

    abstract fun onTransitionFailed(state: Any, thread: Thread)

    abstract fun setBusy(busy: Boolean)

    abstract fun onStart()

    abstract fun onStop()

    abstract fun onCandidateAdded(
        future: AbstractFuture<*>,
        expected: Any?,
        update: Any?
    ): Boolean

    abstract fun onCandidateUpdated(future: AbstractFuture<*>, expected: Any?, update: Any?): Boolean

    abstract fun onCandidateRemoved(future: AbstractFuture<*>, expected: Any?, update: Any?): Boolean

    abstract fun getCurveValue(x: Double): Double

    /**
     * Writes into the caller's out array rather than returning a new one.
     */
    abstract fun fillCurve(x: Double, out: FloatArray)

    abstract fun setCurvePoints(xs: DoubleArray, value: Double)

    abstract fun getCurveDerivative(x: Double): Double

    abstract fun setCurveSamples(samples: DoubleArray, value: Double)

    abstract fun getCurveSamples(): DoubleArray

    abstract fun setCurveOrder(order: Int)

    abstract fun isCurveFinished(): Boolean
}
