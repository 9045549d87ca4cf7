package random

import java.io.Serializable
import app.util.CommonUtils

/**
 * Subclasses supply only nextBits; every other method derives from it unless overridden.
 */
abstract class AbstractRandom {
    /**
     * Generates a random number of the specified [bitCount] from the next random bits and returns it as a right-aligned bit pattern
     * in the 32-bit [Int], where unused higher bits are zeros.
     * @param bitCount number of significant bits in the result.
     */
    abstract fun nextBits(bitCount: Int): Int

    /**
     * Returns a random [Double] number between `0.0` (inclusive) and `1.0` (exclusive).
     *
     * Generates a number using [nextBits].
     */
    open fun nextDouble(): Double = nextBits(26).toLong().shl(27).plus(nextBits(27)) / (1L shl 53).toDouble()

    /**
     * Returns the next random [Int] number from the random number generator.
     */
    open fun nextInt(): Int = nextBits(32)

    /**
     * Returns a random [Int] number that is less than the specified [until] value and not less than 0.
     */
    open fun nextIntBounded(until: Int): Int = nextIntRange(0, until)


    /**
     * Returns a random [Int] number that is within the range specified by [from] (inclusive) and [until] (exclusive).
     */
    open fun nextIntRange(from: Int, until: Int): Int {
        if (until <= from) {
            throw IllegalArgumentException(CommonUtils.rangeErrorMessage(from, until))
        }
        // Overflows when the span exceeds Int.MAX_VALUE. From Int.MIN_VALUE until 0 gives exactly
        // Int.MIN_VALUE, which stands for 2^31. Wider spans go negative and use the two-sided
        // branch.
        val range = until - from

        return when {
            (range > 0) || (range == Int.MIN_VALUE) -> {
                // x and -x equals x only for powers of two. For example, range 8 gives bitCount 31
                // - 28 = 3, so nextBits(3) yields 0..7.
                if ((range and -range) == range) {
                    // The range is a power of two.
                    val bitCount = 31 - range.countLeadingZeroBits()
                    return from + nextBits(bitCount)
                } else {
                    var bits: Int
                    var v: Int
                    // ushr(1) keeps bits non-negative, so v is always 0..range-1. The check
                    // overflows only when bits falls in the last incomplete block of range values;
                    // retrying there keeps every remainder equally likely.
                    do {
                        bits = nextInt().ushr(1)
                        v = bits % range
                    } while (range - 1 + (bits - v) < 0)
                    from + v
                }
            }
            else -> {
                // Two-sided algorithm.
                while (true) {
                    // The span exceeds Int.MAX_VALUE, so more than half of all Int values are
                    // accepted and each try succeeds with probability over one half.
                    val rn = nextInt()
                    if (from <= rn && rn < until) {
                        return rn
                    }
                }
                error("unreachable: the loop only ends by returning")
            }
        }
    }

    /**
     * Returns the next random [Long] number from the random number generator.
     */
    open fun nextLong(): Long = (nextInt().toLong() shl 32) + nextInt()

    /**
     * Returns a random [Long] number that is within the range specified by [from] (inclusive) and [until] (exclusive).
     */
    open fun nextLongRange(from: Long, until: Long): Long {
        if (until <= from) {
            throw IllegalArgumentException(CommonUtils.rangeErrorMessage(from, until))
        }
        val range = until - from

        // Spans over Long.MAX_VALUE, including exactly 2^63, overflow to non-positive and use the
        // rejection loop below.
        return if (range > 0) {
            val v: Long = if ((range and -range) == range) {
                // The range is a power of two.
                val lowBits = range.toInt()
                // Range 2^k with k < 32 sits in lowBits, and k = 31 gives Int.MIN_VALUE with
                // bitCount 31. 2^32 needs one full unsigned Int. Larger powers combine high bits
                // with a full low word; for example, 2^40 gives highBits 256 and bitCount 8.
                val highBits = (range ushr 32).toInt()
                when {
                    lowBits != 0 -> nextBits(31 - lowBits.countLeadingZeroBits()).toUInt().toLong()
                    highBits == 1 -> nextInt().toUInt().toLong()
                    else -> {
                        val bitCount = 31 - highBits.countLeadingZeroBits()
                        (nextBits(bitCount).toLong() shl 32) + nextInt().toUInt().toLong()
                    }
                }
            } else {
                var bits: Long
                var rem: Long
                do {
                    // Same rejection rule as the Int version, on 63 non-negative bits.
                    bits = nextLong().ushr(1)
                    rem = bits % range
                } while (range - 1 + (bits - rem) < 0)
                rem
            }
            from + v
        } else {
            while (true) {
                val rn = nextLong()
                if (from <= rn && rn < until) {
                    return rn
                }
            }
            error("unreachable: the loop only ends by returning")
        }
    }

    /**
     * The default random number generator; every call goes to the platform's default instance.
     */
    companion object DefaultRandom : AbstractRandom(), Serializable {
        @JvmField
        val defaultInstance: AbstractRandom = ThreadLocalRandomSource()

        override fun nextBits(bitCount: Int): Int = defaultInstance.nextBits(bitCount)
        override fun nextDouble(): Double = defaultInstance.nextDouble()
        override fun nextInt(): Int = defaultInstance.nextInt()
        override fun nextIntBounded(until: Int): Int = defaultInstance.nextIntBounded(until)
        override fun nextIntRange(from: Int, until: Int): Int = defaultInstance.nextIntRange(from, until)
        override fun nextLong(): Long = defaultInstance.nextLong()
        override fun nextLongRange(from: Long, until: Long): Long = defaultInstance.nextLongRange(from, until)

        /**
         * writeReplace and readResolve make deserialization return this companion itself instead
         * of a new instance.
         */
        private fun writeReplace(): Any = SerializedDefaultRandom


        object SerializedDefaultRandom : Serializable {
            private fun readResolve(): Any = DefaultRandom
            private const val serialVersionUID: Long = 0L
        }
    }
}
