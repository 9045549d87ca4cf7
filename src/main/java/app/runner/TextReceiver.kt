/*
 * deliver is a static entry point callable from Java; it calls onText directly, on the caller's
 * thread.
 */
package app.runner

/**
 * Takes a piece of text that [DispatchRunnable] kind 0 hands over on the thread it runs on.
 */
interface TextReceiver {
    fun onText(text: String)

    companion object {
        /** Hands [text] to [receiver]. */
        @JvmStatic
        fun deliver(receiver: TextReceiver, text: String) = receiver.onText(text)
    }
}
