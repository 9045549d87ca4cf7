/*
 * buildState is declared as Any, so callers must cast the state to its real type.
 */
package app.permission

/**
 * Factory that builds a new state value each time it is asked.
 */
interface ConfigLoader {
    fun buildState(): Any
}
