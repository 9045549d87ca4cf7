/*
 * Single-method factory interface; an implementation may return null as the created value.
 */
package app.util.misc

/**
 * Factory of the request value a pool creates when it has none to reuse.
 */
interface ConfigLoader {
    fun createTokenRequest(): Any?
}
