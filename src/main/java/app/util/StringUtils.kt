package app.util

/**
 * String helpers (R8 had merged them away).
 */
object StringUtils {
    /** Returns [a] followed by [b]. */
    fun concat(a: String, b: String): String = a + b
}
