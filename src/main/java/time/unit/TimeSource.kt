/*
 * Singleton that only overrides toString, naming System.nanoTime() as its source.
 */
package time.unit

object TimeSource {
    override fun toString(): String = "TimeSource(System.nanoTime())"
}
