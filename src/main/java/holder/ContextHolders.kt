/*
 * An eagerly created singleton with one public, nullable context field that any code can read or
 * replace; it is null until set.
 */
package holder

import android.content.Context

/**
 * Process-wide holder of the application context, set once in App.onCreate.
 */
class ContextHolders private constructor() {
    var context: Context? = null

    companion object {
        private val INSTANCE = ContextHolders()

        @JvmStatic
        fun getInstance(): ContextHolders = INSTANCE
    }
}
