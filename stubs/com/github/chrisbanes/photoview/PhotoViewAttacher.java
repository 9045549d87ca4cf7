// Stand-in for PhotoView (com.github.chrisbanes:PhotoView), which Maven Central does not serve: only the members this app calls.
package com.github.chrisbanes.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;

/**
 * Zoom and pan for an ImageView. The base matrix fits the drawable into the view (centred); the
 * supplementary matrix holds the user's zoom and pan, kept between the minimum and maximum scale
 * and clamped so the image never leaves a gap it could fill.
 */
public class PhotoViewAttacher implements View.OnTouchListener, OnGestureListener {
    private static final float MIN_SCALE = 1f;
    private static final float MID_SCALE = 1.75f;
    private static final float MAX_SCALE = 3f;

    private final ImageView imageView;
    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final float[] values = new float[9];
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;

    private final GestureDetector.OnDoubleTapListener defaultDoubleTap = new GestureDetector.OnDoubleTapListener() {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            imageView.performClick();
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Steps minimum -> middle -> maximum -> minimum around the tap point.
            float scale = getScale();
            float next = scale < MID_SCALE ? MID_SCALE : scale < MAX_SCALE ? MAX_SCALE : MIN_SCALE;
            setScale(next, e.getX(), e.getY(), true);
            return true;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            return false;
        }
    };

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setOnTouchListener(this);
        // Only scrolls are handled, so a drag stops when the finger lifts; PhotoView also flings
        // the image on with the release velocity.
        gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (!scaleDetector.isInProgress()) onDrag(-distanceX, -distanceY);
                return true;
            }
        });
        gestureDetector.setOnDoubleTapListener(defaultDoubleTap);
        scaleDetector = new ScaleGestureDetector(imageView.getContext(),
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        float factor = detector.getScaleFactor();
                        if (Float.isNaN(factor) || Float.isInfinite(factor)) return false;
                        PhotoViewAttacher.this.onScale(factor, detector.getFocusX(), detector.getFocusY());
                        return true;
                    }
                });
    }

    /** Replaces the default double-tap zoom (and single-tap click) handling; null restores it. */
    public void setOnDoubleTapListener(GestureDetector.OnDoubleTapListener listener) {
        gestureDetector.setOnDoubleTapListener(listener != null ? listener : defaultDoubleTap);
    }

    public float getScale() {
        suppMatrix.getValues(values);
        return (float) Math.sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X]
                + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y]);
    }

    public float getMaximumScale() {
        return MAX_SCALE;
    }

    public Matrix getSuppMatrix() {
        return suppMatrix;
    }

    /** The drawable's bounds as currently displayed, or an empty rect without a drawable. */
    public RectF getDisplayRect() {
        // Without a drawable this stub returns an empty rect at the origin, where PhotoView
        // returns null.
        RectF rect = new RectF();
        Drawable d = imageView.getDrawable();
        if (d != null) {
            rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            getDrawMatrix().mapRect(rect);
        }
        return rect;
    }

    public void setScale(float scale, float focalX, float focalY, boolean animate) {
        // Out-of-range scales are clamped and animate is ignored, so the zoom always jumps;
        // PhotoView throws IllegalArgumentException for a scale outside its range and animates the
        // change when asked.
        scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale));
        suppMatrix.setScale(scale, scale, focalX, focalY);
        checkAndDisplayMatrix();
    }

    /** Recomputes the fit for the current drawable and view size and resets the zoom. */
    public void update() {
        Drawable d = imageView.getDrawable();
        int viewW = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        int viewH = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        baseMatrix.reset();
        if (d != null && viewW > 0 && viewH > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, viewW, viewH);
            baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        suppMatrix.reset();
        checkAndDisplayMatrix();
    }

    /** Clamps the pan so the image stays in view, then shows the result. */
    public void checkAndDisplayMatrix() {
        RectF rect = getDisplayRect();
        float viewW = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        float viewH = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        float dx = clampDelta(rect.left, rect.right, viewW);
        float dy = clampDelta(rect.top, rect.bottom, viewH);
        if (dx != 0 || dy != 0) suppMatrix.postTranslate(dx, dy);
        imageView.setImageMatrix(getDrawMatrix());
    }

    private static float clampDelta(float start, float end, float viewSize) {
        float size = end - start;
        if (size <= viewSize) return (viewSize - size) / 2f - start;
        if (start > 0) return -start;
        if (end < viewSize) return viewSize - end;
        return 0;
    }

    private Matrix getDrawMatrix() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        return drawMatrix;
    }

    @Override
    public void onDrag(float dx, float dy) {
        suppMatrix.postTranslate(dx, dy);
        checkAndDisplayMatrix();
        // While zoomed in, keep the parent (pager, scroll view) from taking the drag.
        ViewParent parent = imageView.getParent();
        // Here the parent may intercept only at minimum zoom; PhotoView also gives it the drag
        // once the image has reached its edge in the drag's direction.
        if (parent != null) parent.requestDisallowInterceptTouchEvent(getScale() > MIN_SCALE);
    }

    @Override
    public void onScale(float scaleFactor, float focusX, float focusY) {
        float target = getScale() * scaleFactor;
        // Each pinch step is clamped to the scale range here; PhotoView lets a pinch run a little
        // past the range and animates back when the fingers lift.
        if (target > MAX_SCALE) scaleFactor = MAX_SCALE / getScale();
        if (target < MIN_SCALE) scaleFactor = MIN_SCALE / getScale();
        suppMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
        checkAndDisplayMatrix();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (imageView.getDrawable() == null) return false;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && v.getParent() != null) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
                && getScale() <= MIN_SCALE && v.getParent() != null) {
            v.getParent().requestDisallowInterceptTouchEvent(false);
        }
        return true;
    }
}
