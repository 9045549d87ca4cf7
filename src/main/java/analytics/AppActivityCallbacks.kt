/*
 * Forwards every activity lifecycle callback to the Adjust tracker through delegation, and adds
 * the last resumed activity on top.
 */
package analytics

import android.app.Activity
import android.app.Application
import app.ads2.ProductStateHolderKt
import app.credentials.CredentialManagerHolder
import java.lang.ref.WeakReference

/**
 * Activity callbacks App registers at start: ProductStateHolderKt's Adjust pause/resume
 * forwarding, plus the last resumed activity kept in CredentialManagerHolder for the resume
 * ad and the review prompt.
 */
class AppActivityCallbacks private constructor(
    private val tracker: ProductStateHolderKt
) : Application.ActivityLifecycleCallbacks by tracker {

    /**
     * Builds its own tracker, so the delegation target and the field used in onActivityResumed are
     * always the same object.
     */
    constructor() : this(ProductStateHolderKt())

    /**
     * Overridden because delegation alone would forward only to the tracker.
     */
    override fun onActivityResumed(activity: Activity) {
        tracker.onActivityResumed(activity)
        // A weak reference, so a destroyed activity can still be collected while it is held here.
        CredentialManagerHolder.instance().activityRef = WeakReference(activity)
    }
}
