// Stand-in for BlurView (com.github.Dimezis:BlurView), which Maven Central does not serve: only the members this app calls.
package eightbitlab.com.blurview;

import android.graphics.drawable.Drawable;

/** Chainable settings returned by {@link BlurView#setupWith}. */
public interface BlurViewFacade {
    BlurViewFacade setBlurRadius(float radius);

    BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable);

    BlurViewFacade setBlurAutoUpdate(boolean enabled);

    BlurViewFacade setOverlayColor(int color);
}
