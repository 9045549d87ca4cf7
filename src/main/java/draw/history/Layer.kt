/*
 * A mutable pair of bitmap and visibility; a layer starts visible, and its bitmap can be swapped
 * in place.
 */
package draw.history

import android.graphics.Bitmap

/**
 * One drawing layer: its pixels and whether it is shown.
 */
class Layer(var bitmap: Bitmap) {
    var visible = true
}
