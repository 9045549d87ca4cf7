/*
 * Supplies, on each getRandom call, the Random that its threadLocal holder returns.
 */
package random

import java.util.Random

class ThreadLocalRandomSource : PlatformRandom(0) {
    val threadLocal = RandomThreadLocal(0)

    override fun getRandom(): Random = threadLocal.get() as Random
}
