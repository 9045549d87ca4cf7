/*
 * Declares pause, resume and stop callbacks forwarded from an owner.
 */
package app.util.misc

/**
 * Lifecycle callbacks of a merged holder (TaggedHolder): pause, resume and stop of the owner.
 */
interface Startable {
    fun onPause()
    fun onResume()
    fun onStop()
}
