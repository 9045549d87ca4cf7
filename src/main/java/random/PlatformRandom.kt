/*
 * An adapter that delegates every random draw to the java.util.Random a subclass supplies.
 */
package random

/**
 * An [AbstractRandom] whose bits come from the java.util.Random that [getRandom] supplies (the
 * platform random of the Kotlin runtime); [seed] is unused.
 */
abstract class PlatformRandom(seed: Int) : AbstractRandom() {
    abstract fun getRandom(): java.util.Random

    /**
     * Keeps the top bitCount bits: bitCount 8 shifts right by 24 to give 0..255, and bitCount 0 is
     * masked to 0 by the sign mask.
     */
    override fun nextBits(bitCount: Int): Int =
        getRandom().nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)

    override fun nextInt(): Int = getRandom().nextInt()

    override fun nextDouble(): Double = getRandom().nextDouble()

    override fun nextLong(): Long = getRandom().nextLong()
}
