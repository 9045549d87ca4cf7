/*
 * A pager asks isAllowed before loading, then calls one of the two counter steps.
 */
package app.util.misc

/**
 * Paging listener: isAllowed says whether the next page may load, incrementCounter and
 * advanceCounter load it.
 */
interface Listener {
    fun isAllowed(): Boolean
    fun incrementCounter()
    fun advanceCounter()
}
