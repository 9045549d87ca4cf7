package app.swipe;
/* inlined library internals (Material's SwipeDismissBehavior drag callback, reading the behavior's package-private fields); unreachable here, Material's own callback runs

import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.l1_2;

import com.bumptech.glide.d_2;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.firebase.messaging.p_2;

import java.util.WeakHashMap;

import com.google.android.material.behavior.SwipeDismissBehavior.OnDismissListener;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import androidx.core.view.ViewCompat;

*/
/**
 * Drag callback for swipe-to-dismiss; tracks one pointer and the view's left edge at capture.
 */
/*
public final class SwipeDismissCallback extends d_2 {
    public int activePointerId;
    public final SwipeDismissBehavior behavior;
    public int originalX;

    public SwipeDismissCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
        // -1 means no pointer currently holds the view.
        this.activePointerId = -1;
    }

    @Override // com.bumptech.glide.d_2
    public final void A(int left, int top, View child) {
        float width = (float) child.getWidth();
        SwipeDismissBehavior behavior = this.behavior;
        float f = behavior.alphaStartSwipeDistance * width;
        float width2 = ((float) child.getWidth()) * behavior.alphaEndSwipeDistance;
        float abs = (float) Math.abs(left - this.originalX);
        if (abs <= f) {
            child.setAlpha(1.0f);
        } else if (abs >= width2) {
            child.setAlpha(0.0f);
        } else {
            child.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((abs - f) / (width2 - f))), 1.0f));
        }
    }

    @Override // com.bumptech.glide.d_2
    public final void B(View child, float xVel, float yVel) {
        int targetX;
        boolean dismiss = false;
        // Release frees the capture for any pointer.
        this.activePointerId = -1;
        int width = child.getWidth();
        SwipeDismissBehavior behavior = this.behavior;
        // A fling decides by direction: 2 dismisses either way; 0 and 1 need a matching sign,
        // which RTL layout flips.
        if (xVel != 0.0f) {
            WeakHashMap weakHashMap = ViewCompat.animatorMap;
            boolean isRtl = child.getLayoutDirection() == 1;
            int i = behavior.swipeDirection;
            if (i == 2) {
                dismiss = true;
            } else if (i == 0) {
                dismiss = isRtl ? xVel < 0.0f : xVel > 0.0f;
            } else if (i == 1) {
                dismiss = isRtl ? xVel > 0.0f : xVel < 0.0f;
            } else {
                dismiss = false;
            }
        } else {
            int left = child.getLeft();
            int origin = this.originalX;
            // Without a fling, dismiss once dragged at least dragDismissThreshold × width, e.g.
            // 0.5 × 300 = 150 px.
            if (Math.abs(left - origin) >= Math.round(((float) child.getWidth()) * behavior.dragDismissThreshold)) {
                dismiss = true;
            }
        }
        if (dismiss) {
            // Exits one full width to the left when flung left or resting left of the start,
            // otherwise to the right.
            if (xVel < 0.0f || child.getLeft() < this.originalX) {
                targetX = this.originalX - width;
            } else {
                targetX = this.originalX + width;
            }
        } else {
            targetX = this.originalX;
        }
        // A false return means no settle runs, so a dismissal is reported at once; otherwise the
        // posted runnable carries on the settle.
        if (!behavior.viewDragHelper.settleCapturedViewAt(targetX, child.getTop())) {
            if (dismiss) {
                OnDismissListener listener = behavior.listener;
                if (listener != null) {
                    listener.onDismissed(child);
                    return;
                }
                return;
            }
            return;
        }
        l1_2 settleRunnable = new l1_2(behavior, child, dismiss);
        WeakHashMap weakHashMap2 = ViewCompat.animatorMap;
        child.postOnAnimation(settleRunnable);
    }

    @Override // com.bumptech.glide.d_2
    public final boolean M(int i, View child) {
        int i2 = this.activePointerId;
        // Captures only when no pointer is active or it is the same pointer, and the behavior
        // allows this view.
        return (i2 == -1 || i2 == i) && this.behavior.canSwipeDismissView(child);
    }

    @Override // com.bumptech.glide.d_2
    public final int g(int left, View child) {
        int max;
        int min;
        boolean isRtl;
        WeakHashMap weakHashMap = ViewCompat.animatorMap;
        if (child.getLayoutDirection() == 1) {
            isRtl = true;
        } else {
            isRtl = false;
        }
        int i = this.behavior.swipeDirection;
        // Direction 0 allows motion only toward the end side (right in LTR, left in RTL); 1 the
        // reverse; any other value both.
        if (i == 0) {
            if (isRtl) {
                max = this.originalX - child.getWidth();
            } else {
                max = this.originalX;
            }
            if (isRtl) {
                min = this.originalX;
            } else {
                min = this.originalX + child.getWidth();
            }
        } else if (i == 1) {
            if (isRtl) {
                max = this.originalX;
            } else {
                max = this.originalX - child.getWidth();
            }
            if (isRtl) {
                min = this.originalX + child.getWidth();
            } else {
                min = this.originalX;
            }
        } else {
            max = this.originalX - child.getWidth();
            min = this.originalX + child.getWidth();
        }
        // Here max is the lower bound and min the upper.
        return Math.min(Math.max(max, left), min);
    }

    @Override // com.bumptech.glide.d_2
    public final int h(int top, View child) {
        // The view never moves vertically.
        return child.getTop();
    }

    @Override // com.bumptech.glide.d_2
    public final int s(View child) {
        // Horizontal drag range equals the view width.
        return child.getWidth();
    }

    @Override // com.bumptech.glide.d_2
    public final void y(View child, int activePointerId) {
        // Records the pointer and the start position on capture.
        this.activePointerId = activePointerId;
        this.originalX = child.getLeft();
        ViewParent parent = child.getParent();
        if (parent != null) {
            SwipeDismissBehavior behavior = this.behavior;
            // The flag is set only for the duration of the disallow call, so the behavior can tell
            // this request apart.
            behavior.requestingDisallowInterceptTouchEvent = true;
            parent.requestDisallowInterceptTouchEvent(true);
            behavior.requestingDisallowInterceptTouchEvent = false;
        }
    }

    @Override // com.bumptech.glide.d_2
    public final void z(int state) {
        // listener.owner must be a BaseTransientBottomBar. State 0 passes its callback to y(), states 1 and
        // 2 to u(), other states do nothing.
        OnDismissListener listener = this.behavior.listener;
        if (listener != null) {
            BaseTransientBottomBar bar = (BaseTransientBottomBar) listener.owner;
            if (state != 0) {
                if (state == 1 || state == 2) {
                    p_2.l().u(bar.managerCallback);
                    return;
                }
                return;
            }
            p_2.l().y(bar.managerCallback);
        }
    }
}
*/
