/*
 * Keeps plain mutable state for several unrelated callers. target holds the object passed at
 * construction, the card fields and shadowBounds hold card state, and layer and task hold a
 * controller and its task.
 */
package app.util2

import android.graphics.Rect
import android.widget.EditText

/**
 * Holder merged by the shrinker from unrelated roles: the EditText holder built by ObjectWrapper,
 * the CardView delegate role (card background, card view, shadow padding) read by
 * Pdf417BarcodeWriter.setRadius, and the Crashlytics task holder (layer, task) read by
 * MultiTask kind 0. Each role only uses its own fields.
 */
class ProductDetailsParamsBuilder(@JvmField var target: Any?) {

    constructor(editText: EditText) : this(editText as Any?)

    /** CardView role: the drawable behind the card. */
    @JvmField
    var cardBackground: Any? = null

    /** CardView role: the card view itself. */
    @JvmField
    var cardView: Any? = null

    /** CardView role: the last shadow padding set, left, top, right and bottom. */
    @JvmField
    val shadowBounds = Rect()

    /** Task holder role: the Crashlytics controller layer. */
    @JvmField
    var layer: Any? = null

    /** Task holder role: the task the follow-up work is chained on. */
    @JvmField
    var task: Any? = null

    /**
     * Overwrites all four edges in place. shadowBounds stays the same Rect, so anyone holding it
     * sees the new values.
     */
    fun setShadowPadding(left: Int, top: Int, right: Int, bottom: Int) {
        shadowBounds.set(left, top, right, bottom)
    }
}
