// Stand-in for PhotoView (com.github.chrisbanes:PhotoView), which Maven Central does not serve: only the members this app calls.
package com.github.chrisbanes.photoview;

/**
 * Receives the drag and pinch steps PhotoViewAttacher detects. Both methods do nothing by default,
 * so an implementer only overrides what it needs.
 */
public interface OnGestureListener {
    /**
     * In PhotoView these methods have no default bodies, so every implementer must define them.
     */
    default void onDrag(float dx, float dy) {
    }

    default void onScale(float scaleFactor, float focusX, float focusY) {
    }
}
