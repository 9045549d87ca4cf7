/*
 * Holds image and view sizes. The synchronized recalculate derives a centering offset and one
 * scale factor from them. Callers set the four size fields first, then call recalculate and read
 * scale, translateX/Y and pivotX/Y. fitScale, minScale and rotation are not written by
 * recalculate.
 */
package draw.history;

public final class ScaleCalculator {
    public int imageHeight;
    public int imageWidth;
    public int viewHeight;
    public int viewWidth;

    public float fitScale;
    public float minScale;
    public float pivotX;
    public float pivotY;
    public float scale;
    public int rotation;

    public float translateX;
    public float translateY;

    public final synchronized void recalculate() {
        this.scale = 1.0F;

        // If either view side is zero, the translation resets to zero and the pivot keeps its
        // previous value.
        if (this.viewWidth == 0 || this.viewHeight == 0) {
            this.translateX = 0.0F;
            this.translateY = 0.0F;
        } else {
            // Offset that centers the image in the view. For example, a 1000x800 view with a
            // 500x400 image gives translateX 250 and translateY 200.
            this.pivotX = this.translateX = (float)this.viewWidth / 2.0F - (float)this.imageWidth / 2.0F;
            this.pivotY = this.translateY = (float)this.viewHeight / 2.0F - (float)this.imageHeight / 2.0F;
        }

        int w = this.imageWidth;
        int h = this.imageHeight;
        float fillScale = 1.0F;

        synchronized (this) {
            // A portrait image fills the view height only if it is not taller than the view.
            // Otherwise the image width drives the fill. For example, a width of 500 in a
            // 1000-wide view gives fillScale 2.
            if (h > w) {
                if (h <= this.viewHeight) {
                    fillScale = (float)this.viewHeight / (float)h;
                }
            } else if (w < this.viewWidth) {
                fillScale = (float)this.viewWidth / (float)w;
            }
        }

        // The fit factor is viewWidth/w, clamped to the range 0.1 to 1. With w 500 and viewWidth
        // 1000 it becomes 1, so the scale is 2 times 1, which is 2.
        float fit = Math.min(!(0.0F > (float)w / (float)h) ? (float)this.viewWidth / (float)w : 0.0F, 1.0F);
        fit = Math.max(fit, 0.1F);
        float scale = fillScale * fit;
        this.scale = scale;
    }
}
