/*
 * Holds the paints, path and gradient arrays for drawing a drop shadow, with colors derived from
 * one base shadow color.
 */
package app.shadow;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowPainter {

    public static final int[] shadowColors = new int[3];
    public static final float[] shadowPositions = {0.0f, 0.5f, 1.0f};

    public static final int[] ambientColors = new int[4];
    public static final float[] ambientPositions = {0.0f, 0.0f, 0.5f, 1.0f};

    public final Path path;

    public final Paint transparentPaint;
    public final Paint fillPaint;
    public final Paint shadowPaint;
    public final Paint blurPaint;

    public int keyShadowAlpha;
    public int ambientShadowAlpha;
    public int spotShadowAlpha;

    public ShadowPainter() {
        this.path = new Path();

        this.transparentPaint = new Paint();
        this.shadowPaint = new Paint();

        // Starts from opaque black. setShadowColor writes to shadowPaint, so shadowPaint must be
        // created before this call.
        setShadowColor(-16777216);
        this.transparentPaint.setColor(0);

        // Flag 4 is Paint.DITHER_FLAG. blurPaint is copied from this paint after its fill style is
        // set, so it inherits both.
        Paint fillPaint = new Paint(4);
        this.fillPaint = fillPaint;
        fillPaint.setStyle(Paint.Style.FILL);
        this.blurPaint = new Paint(fillPaint);
    }

    /**
     * Stores the base color at alpha 68, 20 and 0 out of 255; for black the first is 0x44000000.
     * shadowPaint takes that first value.
     */
    public final void setShadowColor(int i) {
        this.keyShadowAlpha = ColorUtils.setAlphaComponent(i, 68);
        this.ambientShadowAlpha = ColorUtils.setAlphaComponent(i, 20);
        this.spotShadowAlpha = ColorUtils.setAlphaComponent(i, 0);
        this.shadowPaint.setColor(this.keyShadowAlpha);
    }
}
