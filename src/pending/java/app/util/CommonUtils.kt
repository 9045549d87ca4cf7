package app.util

import android.graphics.Typeface
import androidx.constraintlayout.core.motion.utils.CurveFit as ConstantCurveFit
import androidx.constraintlayout.core.motion.utils.LinearCurveFit
import androidx.constraintlayout.core.motion.utils.MonotonicCurveFit
import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.ImmediateFuture
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.r_2
import kotlin.enums.EnumEntriesList as EnumEntryList
import com.google.common.base.Strings as StringFormatter
import com.google.common.util.concurrent.AbstractFuture as AtomicFuture
import futures.ListenerNode
import futures.WaiterNode
import okhttp3.CacheControl
import okhttp3.Headers
import okhttp3.internal.Util as HeaderParser
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Future
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonLiteral
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import random.AbstractRandom

abstract class CommonUtils {
    companion object {
        @JvmStatic
        fun parseCacheControl(headers: Headers): CacheControl {
            val size = headers.size()
            var canUseHeaderValue = true
            var headerValue: String? = null
            var noCache = false
            var noStore = false
            var maxAgeSeconds = -1
            var sMaxAgeSeconds = -1
            var isPrivate = false
            var isPublic = false
            var mustRevalidate = false
            var maxStaleSeconds = -1
            var minFreshSeconds = -1
            var onlyIfCached = false
            var noTransform = false
            var immutable = false

            for (i in 0 until size) {
                val name = headers.name(i)
                val value = headers.value(i)
                if (name.equals("Cache-Control", ignoreCase = true)) {
                    if (headerValue == null) {
                        headerValue = value
                    } else {
                        // More than one Cache-Control header: the raw value can't be reused as is.
                        canUseHeaderValue = false
                    }
                } else if (name.equals("Pragma", ignoreCase = true)) {
                    canUseHeaderValue = false
                } else {
                    continue
                }

                var pos = 0
                while (pos < value.length) {
                    // A directive runs up to '=', ',' or ';'.
                    var tokenEnd = pos
                    while (tokenEnd < value.length && !"=,;".contains(value[tokenEnd])) {
                        tokenEnd++
                    }
                    // For "max-age=60, private" the first pass gives directive max-age with
                    // parameter 60, and the second gives private with a null parameter.
                    val directive = value.substring(pos, tokenEnd).trim()
                    val parameter: String?
                    if (tokenEnd != value.length && value[tokenEnd] != ',' && value[tokenEnd] != ';') {
                        // Skip the '=' and any whitespace after it.
                        var parameterStart = tokenEnd + 1
                        while (parameterStart < value.length &&
                            (value[parameterStart] == ' ' || value[parameterStart] == '\t')
                        ) {
                            parameterStart++
                        }
                        // A quoted parameter runs to the next double quote, so separators inside
                        // are kept: private="a,b" yields a,b.
                        if (parameterStart < value.length && value[parameterStart] == '"') {
                            parameterStart++
                            val closingQuote = value.indexOf('"', parameterStart)
                            parameter = value.substring(parameterStart, closingQuote)
                            // The separator after the closing quote then yields an empty
                            // directive, which matches nothing.
                            pos = closingQuote + 1
                        } else {
                            pos = parameterStart
                            while (pos < value.length && !",;".contains(value[pos])) {
                                pos++
                            }
                            parameter = value.substring(parameterStart, pos).trim()
                        }
                    } else {
                        // A bare directive skips its separator, and its parameter stays null.
                        pos = tokenEnd + 1
                        parameter = null
                    }

                    // Directive names match case-insensitively, and unknown names are ignored.
                    if ("no-cache".equals(directive, ignoreCase = true)) {
                        noCache = true
                    } else if ("no-store".equals(directive, ignoreCase = true)) {
                        noStore = true
                    } else if ("max-age".equals(directive, ignoreCase = true)) {
                        maxAgeSeconds = HeaderParser.toNonNegativeInt(-1, parameter)
                    } else if ("s-maxage".equals(directive, ignoreCase = true)) {
                        sMaxAgeSeconds = HeaderParser.toNonNegativeInt(-1, parameter)
                    } else if ("private".equals(directive, ignoreCase = true)) {
                        isPrivate = true
                    } else if ("public".equals(directive, ignoreCase = true)) {
                        isPublic = true
                    } else if ("must-revalidate".equals(directive, ignoreCase = true)) {
                        mustRevalidate = true
                    } else if ("max-stale".equals(directive, ignoreCase = true)) {
                        // Unlike the other counts, the default passed here is Integer.MAX_VALUE
                        // rather than -1.
                        maxStaleSeconds = HeaderParser.toNonNegativeInt(Integer.MAX_VALUE, parameter)
                    } else if ("min-fresh".equals(directive, ignoreCase = true)) {
                        minFreshSeconds = HeaderParser.toNonNegativeInt(-1, parameter)
                    } else if ("only-if-cached".equals(directive, ignoreCase = true)) {
                        onlyIfCached = true
                    } else if ("no-transform".equals(directive, ignoreCase = true)) {
                        noTransform = true
                    } else if ("immutable".equals(directive, ignoreCase = true)) {
                        immutable = true
                    }
                }
            }
            val cacheControlValue = if (!canUseHeaderValue) null else headerValue
            return CacheControl(noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic, mustRevalidate, maxStaleSeconds, minFreshSeconds, onlyIfCached, noTransform, immutable, cacheControlValue)
        }

        @JvmStatic
        fun wrapNumber(number: Number): JsonPrimitive {
            return JsonLiteral(number, false)
        }

        @JvmStatic
        fun wrapString(value: String?): JsonPrimitive {
            // Null maps to the JsonNull singleton instead of a quoted literal.
            if (value == null) {
                return JsonNull
            }
            return JsonLiteral(value, true)
        }

        @JvmStatic
        fun addCallback(future: ListenableFuture<*>, callback: FutureCallback<*>, executor: Executor) {
            // The listener runs on the given executor once the future completes.
            future.addListener(r_2(future, callback, 0), executor)
        }

        @JvmStatic
        fun rangeErrorMessage(from: Number, until: Number): String {
            return "Random range is empty: [" + from + ", " + until + ")."
        }

        @JvmStatic
        fun checkZoomLevels(minimumZoom: Float, mediumZoom: Float, maximumZoom: Float) {
            // Zooms must be strictly increasing, so equal values also throw.
            if (minimumZoom >= mediumZoom) {
                throw IllegalArgumentException("Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value")
            }
            if (mediumZoom >= maximumZoom) {
                throw IllegalArgumentException("Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value")
            }
        }

        @JvmStatic
        fun distanceBetween(x1: Float, y1: Float, x2: Float, y2: Float): Float {
            // hypot avoids the overflow that squaring large deltas by hand could cause.
            return Math.hypot((x2 - x1).toDouble(), (y2 - y1).toDouble()).toFloat()
        }

        @JvmStatic
        fun maxCornerDistance(x: Float, y: Float, width: Float, height: Float): Float {
            // Returns the distance from (x, y) to the farthest corner of a width by height box.
            // For (10, 10) in a 100 by 50 box that is corner (100, 50), about 98.5. On a tie the
            // later corner wins with the same length.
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
        fun toEntries(entries: Array<out Enum<*>>): EnumEntryList {
            return EnumEntryList(entries)
        }

        @JvmStatic
        fun throwIllegalElement(element: JsonElement, expected: String) {
            throw IllegalArgumentException("Element " + element::class + " is not a " + expected)
        }

        @JvmStatic
        fun createInterpolator(type: Int, xs: DoubleArray, ys: Array<DoubleArray>): CommonUtils {
            var curveType = type
            // A single knot cannot be interpolated, so any requested type becomes the constant fit
            // (2).
            if (xs.size == 1) {
                curveType = 2
            }
            // Type 0 gives the monotonic fit, 2 the constant fit, and any other value the linear
            // fit.
            if (curveType != 0) {
                if (curveType != 2) {
                    val linearFit = LinearCurveFit()
                    // ys needs at least one row, and the width of ys[0] sets the slope count.
                    val dimensions = ys[0].size
                    linearFit.slopes = DoubleArray(dimensions)
                    linearFit.xs = xs
                    linearFit.ys = ys
                    if (dimensions > 2) {
                        // The path length is measured here but never kept.
                        var previous = 0.0
                        var i = 0
                        while (i < xs.size) {
                            val current = ys[i][0]
                            if (i > 0) {
                                Math.hypot(current - previous, current - previous)
                            }
                            i++
                            previous = current
                        }
                    }
                    return linearFit
                }
                // The constant fit keeps only the first knot.
                val x = xs[0]
                val point = ys[0]
                val constantFit = ConstantCurveFit()
                constantFit.x = x
                constantFit.ys = point
                return constantFit
            }
            return MonotonicCurveFit(xs, ys)
        }

        @JvmStatic
        fun toBooleanOrNull(primitive: JsonPrimitive): Boolean? {
            val content = primitive.content
            // Only true or false, in any case, convert. Anything else, 1 included, gives null.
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
            // Accepts only futures that are already done and throws IllegalStateException
            // otherwise.
            if (!future.isDone) {
                throw IllegalStateException(StringFormatter.lenientFormat("Future was expected to be done: %s", future))
            }
            var interrupted = false
            try {
                // An interrupt does not abort the wait: get is retried, and the interrupt flag is
                // restored in finally so callers still see it. ExecutionException propagates.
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
        fun immediateFuture(value: Any?): ImmediateFuture<*> {
            if (value == null) {
                // Null shares one instance instead of a new wrapper.
                return ImmediateFuture.NULL
            }
            return ImmediateFuture(value)
        }

        @JvmStatic
        fun lerp(start: Float, end: Float, fraction: Float): Float {
            // Fraction 0 gives start and 1 gives end, while values outside 0..1 extrapolate. For
            // example, lerp(2, 6, 0.25) = 3.
            return start * (1f - fraction) + end * fraction
        }

        @JvmStatic
        fun nextRandomInRange(random: AbstractRandom, range: IntRange): Int {
            if (range.isEmpty()) {
                throw IllegalArgumentException("Cannot get random in empty range: $range")
            }
            val first = range.first
            val last = range.last
            // The upper bound of nextIntRange is exclusive, so last + 1 is used unless it would
            // overflow.
            return if (last < Integer.MAX_VALUE) {
                random.nextIntRange(first, last + 1)
            } else if (first > Integer.MIN_VALUE) {
                // For last == MAX_VALUE the range is shifted down by one and 1 added back. For
                // 5..MAX_VALUE it draws from [4, MAX_VALUE) and then adds 1.
                random.nextIntRange(first - 1, last) + 1
            } else {
                // The range spans every Int, so any nextInt value fits.
                random.nextInt()
            }
        }
    }

    open fun onStateChanged(busy: Boolean) {
    }

    abstract fun onIndexChanged(index: Int)

    abstract fun applyTypeface(typeface: Typeface, isBold: Boolean)

    abstract fun onTransitionChanged(from: WaiterNode?, to: WaiterNode)

    abstract fun onTransitionFailed(state: WaiterNode, thread: Thread)

    abstract fun setBusy(busy: Boolean)

    abstract fun onStart()

    abstract fun onStop()

    abstract fun onCandidateAdded(
        future: AtomicFuture,
        expected: ListenerNode?,
        update: ListenerNode?
    ): Boolean

    abstract fun onCandidateUpdated(future: AtomicFuture, expected: Any?, update: Any?): Boolean

    abstract fun onCandidateRemoved(future: AtomicFuture, expected: WaiterNode?, update: WaiterNode?): Boolean

    abstract fun getCurveValue(x: Double): Double

    abstract fun fillCurve(x: Double, out: FloatArray)

    abstract fun setCurvePoints(xs: DoubleArray, value: Double)

    abstract fun getCurveDerivative(x: Double): Double

    abstract fun setCurveSamples(samples: DoubleArray, value: Double)

    abstract fun getCurveSamples(): DoubleArray

    abstract fun setCurveOrder(order: Int)

    abstract fun isCurveFinished(): Boolean
}
