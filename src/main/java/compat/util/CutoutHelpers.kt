/*
 * Stateless singletons whose JvmStatic methods Java code calls as static methods. PurchaseRouter
 * walks a context's wrapper chain to its Activity. DisplayCutoutHelper and LayoutAttributesHelper
 * only write layoutInDisplayCutoutMode on the given params object, so the change reaches a window
 * only once the caller applies those params to it.
 */
package compat.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.WindowManager

// Small helpers that ResultRouter imported from packages missing in the decompiled tree
// (display.DisplayCutoutHelper, layout.LayoutAttributesHelper, router.PurchaseRouter); written here
// with only the members it calls.

object PurchaseRouter {
    /** The Activity behind [context], unwrapping ContextWrappers; null when there is none. */
    @JvmStatic
    fun findActivity(context: Context): Activity? {
        var c: Context? = context
        // The loop stops at the first context that is not a wrapper, such as a plain base context,
        // so a chain with no Activity in it returns null.
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }
}

object DisplayCutoutHelper {
    /** Lets the window draw into the cutout on short edges (Android P+). */
    @JvmStatic
    fun useCutout(attrs: WindowManager.LayoutParams) {
        attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
}

object LayoutAttributesHelper {
    /** Puts the window's cutout mode back to the default (Android P+). */
    @JvmStatic
    fun resetCutout(attrs: WindowManager.LayoutParams) {
        attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT
    }
}
