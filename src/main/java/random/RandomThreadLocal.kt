/*
 * Each thread lazily gets its own Random on its first get, so threads never share one instance.
 */
package random

/**
 * A ThreadLocal that gives each thread its own java.util.Random; [kind] is unused.
 */
class RandomThreadLocal(kind: Int) : ThreadLocal<java.util.Random>() {
    override fun initialValue(): java.util.Random = java.util.Random()
}
