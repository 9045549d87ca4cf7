/*
 * Null until set; JvmStatic gives Java callers static accessors.
 */
package app.signin

import android.app.Application

/**
 * Static holder of the running Application, set in App.onCreate.
 */
object ClassNameMatcher {
    @JvmStatic
    var application: Application? = null
}
