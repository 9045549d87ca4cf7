/*
 * Mutable pair of a Bitmap and a recycled flag, without logic.
 */
package draw.history;

import android.graphics.Bitmap;

public final class BitmapHolder {
    public Bitmap bitmap;
    public boolean recycled;
}
