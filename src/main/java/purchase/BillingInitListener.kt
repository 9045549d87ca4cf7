/*
 * A mutable holder for one nullable context, exposed as a plain Java field with no accessors.
 */
package purchase

import android.content.Context

/**
 * Holds the context that the billing connection listener (ObjectWrapper kind 12) shows its
 * toasts with; the App sets it before starting the billing connection.
 */
class BillingInitListener {
    @JvmField
    var context: Context? = null
}
