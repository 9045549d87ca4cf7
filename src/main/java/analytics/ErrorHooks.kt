/*
 * Hook point called before a failure is reported.
 */
package analytics

/**
 * Called by the upload view model before it reports a failed request. Nothing in the tree shows
 * anything else listening for these failures, so it does nothing more.
 */
object ErrorHooks {
    /**
     * Changes no state, so its order relative to the report does not matter.
     */
    fun onError() {
    }
}
