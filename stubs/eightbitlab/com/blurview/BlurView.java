// Stand-in for BlurView (com.github.Dimezis:BlurView), which Maven Central does not serve: only the members this app calls.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A FrameLayout that draws its children over a translucent overlay. There is no real blur: the
 * overlay gets more opaque as the blur radius grows, which is enough to set content apart from
 * what lies behind.
 */
public class BlurView extends FrameLayout implements BlurViewFacade {
    private int overlayRgb = 0x000000;
    private boolean autoUpdate = true;
    private static final float MAX_RADIUS = 25f;

    private ViewGroup rootView;
    private float blurRadius = 16f;
    private Drawable frameClearDrawable;

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Starts drawing the overlay; rootView is the view whose content would be blurred. */
    public BlurViewFacade setupWith(ViewGroup rootView) {
        this.rootView = rootView;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        blurRadius = Math.max(0f, radius);
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setFrameClearDrawable(Drawable drawable) {
        frameClearDrawable = drawable;
        invalidate();
        return this;
    }

    /** Whether a real blur would follow the content behind; this overlay does not depend on it. */
    @Override
    public BlurViewFacade setBlurAutoUpdate(boolean enabled) {
        autoUpdate = enabled;
        return this;
    }

    /** The colour of the veil drawn over the content behind (its alpha still follows the radius). */
    @Override
    public BlurViewFacade setOverlayColor(int color) {
        overlayRgb = color & 0xFFFFFF;
        invalidate();
        return this;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (rootView != null) {
            // The frame-clear drawable (usually the window background) goes first, faintly, then a
            // dark veil whose strength follows the radius; the children are drawn on top.
            if (frameClearDrawable != null) {
                frameClearDrawable.setBounds(0, 0, getWidth(), getHeight());
                int oldAlpha = frameClearDrawable.getAlpha();
                // The library draws this at its own alpha under the blur; here it is faded to 96
                // of 255.
                frameClearDrawable.setAlpha(96);
                frameClearDrawable.draw(canvas);
                frameClearDrawable.setAlpha(oldAlpha);
            }
            // The library blurs rootView's content by the radius; here the radius only sets the
            // veil's alpha: 0 gives 40, the default 16 gives 104, 25 or more gives 140.
            int alpha = (int) (40 + 100 * Math.min(blurRadius, MAX_RADIUS) / MAX_RADIUS);
            canvas.drawColor(Color.argb(alpha, Color.red(overlayRgb), Color.green(overlayRgb),
                    Color.blue(overlayRgb)));
        }
        super.dispatchDraw(canvas);
    }
}
