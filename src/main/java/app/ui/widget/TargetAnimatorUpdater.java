package app.ui.widget;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.tp.adx.open.TPInnerAdListener;
import com.tp.adx.sdk.ui.views.CountDownAnimiView;

import java.util.ArrayList;
import java.util.WeakHashMap;

import com.google.android.material.badge.BadgeDrawable;
/* library internal: imports of the commented branches below
import badges.BadgeContainer;
import countdown.CountDownListener;
import countdown.CountDownListenerImpl;
*/
import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import androidx.core.view.ViewCompat;

/**
 * A single listener serves several targets. The type picks both the cast and the effect, and a
 * target that does not match its type throws ClassCastException.
 */
public final class TargetAnimatorUpdater
        implements
        ValueAnimator.AnimatorUpdateListener {

    public final int type;
    public final Object target;

    public TargetAnimatorUpdater(Object object, int n) {
        type = n;
        target = object;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Object targetObject = target;
        // The type given at construction decides what the animated value drives.
        switch (type) {
            case 0:
                {
                    float scale = (Float) valueAnimator.getAnimatedValue();
                    View view = (TextView) targetObject;
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                    return;
                }
            /* library internal: Material's private animation targets (scrim, sheet handle, badges, collapsing text) and TradPlus's countdown view; no app code reaches these branches
            case 1:
                {
                    int scrimAlpha = (Integer) valueAnimator.getAnimatedValue();
                    ((CollapsingToolbarLayout) targetObject).setScrimAlpha(scrimAlpha);
                    return;
                }
            case 2:
                {
                    float progress = (Float) valueAnimator.getAnimatedValue();
                    // If the handler is absent, this frame's progress is dropped.
                    MaterialShapeDrawable slideHandler = ((BottomSheetBehavior) targetObject).k;
                    if (slideHandler != null) {
                        slideHandler.setProgress(progress);
                    }
                    return;
                }
            case 3:
                {
                    float progress = (Float) valueAnimator.getAnimatedValue();
                    BadgeContainer badgeContainer = (BadgeContainer) targetObject;
                    for (BadgeDrawable badgeDrawable : (ArrayList<BadgeDrawable>) badgeContainer.badges) {
                        // Each badge scales with progress up to a 1.2 maximum. Alpha follows
                        // AnimationUtils.lerp over the 0.19 to 1.0 span of progress.
                        badgeDrawable.maxScale = 1.2F;
                        badgeDrawable.scaleXFraction = progress;
                        badgeDrawable.scaleYFraction = progress;
                        badgeDrawable.alphaFraction = AnimationUtils.lerp(0.0F, 1.0F, 0.19F, 1.0F, progress);
                        badgeDrawable.invalidateSelf();
                    }
                    WeakHashMap viewMap = ViewCompat.viewMap;
                    badgeContainer.postInvalidateOnAnimation();
                    return;
                }
            */
            case 4:
                {
                    int scrollX = (Integer) valueAnimator.getAnimatedValue();
                    ((TabLayout) targetObject).scrollTo(scrollX, 0);
                    return;
                }
            /* library internal: Material's private animation targets (scrim, sheet handle, badges, collapsing text) and TradPlus's countdown view; no app code reaches these branches
            case 5:
                ((TextInputLayout) targetObject).x0.p((Float) valueAnimator.getAnimatedValue());
                return;
            case 6:
                {
                    // The animated value is a percentage, turned into degrees of the sweep.
                    int degrees = (int) (Float.valueOf(String.valueOf(valueAnimator.getAnimatedValue())) / 100.0F * 360.0F);
                    CountDownAnimiView countDownView = (CountDownAnimiView) targetObject;
                    // An animated value of 25 gives 25 / 100 * 360 = 90 degrees, truncated to an
                    // int. Parsing through String accepts any boxed number.
                    countDownView.j = degrees;
                    CountDownListener listener = countDownView.k;
                    if (listener != null) {
                        int total = countDownView.i;
                        // With total 30 and degrees 180, remaining is 30 - (int) 15 = 15. It
                        // counts down to 0 as the sweep reaches 360.
                        int remaining = total - (int) (degrees / 360.0F * total);
                        com.tp.adx.sdk.ui.views.c_2 countdownHost = ((CountDownListenerImpl) listener).countdownHost;
                        // The listener hears only when the whole count changes, so repeated frames
                        // at the same value stay silent.
                        if (remaining != countdownHost.o) {
                            countdownHost.o = remaining;
                            TPInnerAdListener adListener = countdownHost.l;
                            if (adListener != null) {
                                adListener.onCountDown(remaining);
                            }
                        }
                        // The flag is set once, when remaining falls to g - j or below. Later
                        // frames leave it set.
                        if (countdownHost.g - countdownHost.j >= remaining && !countdownHost.k) {
                            countdownHost.k = true;
                        }
                    }
                    countDownView.invalidate();
                    return;
                }
            */
            default:
                ((View) targetObject).invalidate();
                return;
        }
    }
}
