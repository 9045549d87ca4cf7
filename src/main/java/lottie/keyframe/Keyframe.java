/*
 * One animation segment from startValue at startFrame to endValue at endFrame, with either a
 * single interpolator or separate x and y interpolators. getStartProgress and getEndProgress turn
 * frames into fractions of the composition's frame range and cache them in startProgress and
 * endProgress, with Float.MIN_VALUE meaning not yet computed. Without a composition the segment
 * spans 0 to 1, and a null endFrame makes it run to 1.
 */
package lottie.keyframe;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.model.content.GradientColor;

import com.airbnb.lottie.LottieComposition;

public class Keyframe<T> {
    public final LottieComposition composition;
    public final T startValue;
    public T endValue;
    public final Interpolator interpolator;

    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;

    public final float startFrame;

    /**
     * Boxed so it can be null; null means the segment has no end frame and getEndProgress treats
     * it as reaching 1.
     */
    public Float endFrame;

    /**
     * Float.MIN_VALUE is the cache-empty marker here; it is the smallest positive float, not the
     * most negative one.
     */
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;

    // The initial numbers mark these values as not yet set.
    public float startFloatValue = -3.9876458E06F;
    public float endFloatValue = -3.9876458E06F;
    public int startIntValue = 784923401;
    public int endIntValue = 784923401;
    public PointF firstPoint = null;
    public PointF secondPoint = null;


    public Keyframe(
            LottieComposition composition, T startValue, T endValue, 
            Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Split-axis form: interpolator and endFrame are left null, so getEndProgress gives 1 when a
     * composition is set.
     */
    public Keyframe(
            LottieComposition composition, T startValue, T endValue,
            Interpolator xInterpolator, Interpolator yInterpolator, float startFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    public Keyframe(LottieComposition composition,
                       T startValue,
                       T endValue,
                       Interpolator interpolator,
                       Interpolator xInterpolator, Interpolator yInterpolator, float startFrame,
                       Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Fixed value over all frames: with no composition progress is 0 to 1, and with no
     * interpolators isStatic is true.
     */
    public Keyframe(T value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * The gradient pair is cast to T without a check; like the single-value form it has no
     * composition and no interpolators.
     */
    public Keyframe(GradientColor startValue, GradientColor endValue) {
        this.composition = null;
        this.startValue = (T) startValue;
        this.endValue = (T) endValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Start of this keyframe as a fraction of the composition's frame range.
     */
    public final float getStartProgress() {
        if (composition == null) {
            return 0f;
        }
        // Example: composition frames 10 to 110 and startFrame 35 give (35 - 10) / 100 = 0.25.
        // Equal composition start and end frames divide by zero and yield NaN or infinity.
        if (startProgress == Float.MIN_VALUE) {
            startProgress =
                    (startFrame - composition.getStartFrame()) / 
                            (composition
                                    .getEndFrame()
                                    - composition
                                    .getStartFrame());
        }
        return startProgress;
    }

    /**
     * End of this keyframe as a fraction of the composition's frame range.
     */
    public final float getEndProgress() {
        if (composition == null) {
            return 1f;
        }
        if (endProgress == Float.MIN_VALUE) {
            // With no end frame the segment is taken to run to the end of the composition.
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                // Example: frames 10 to 110, startFrame 35 and endFrame 60 give start 0.25 plus 25
                // / 100 = 0.25, so endProgress is 0.5.
                float startProgress = getStartProgress();
                float durationFrames = endFrame - startFrame;
                float durationProgress =
                        durationFrames
                                / (composition
                                .getEndFrame()
                                - composition
                                .getStartFrame());
                endProgress = startProgress + durationProgress;
            }
        }
        return endProgress;
    }

    /**
     * True when no interpolator is set.
     */
    public final boolean isStatic() {
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    @Override
    public final String toString() {
        // xInterpolator, yInterpolator and composition are left out of the text.
        return "Keyframe{"
                + "startValue="
                + startValue
                + ", endValue="
                + endValue
                + ", startFrame="
                + startFrame
                + ", endFrame="
                + endFrame
                + ", interpolator="
                + interpolator
                + '}';
    }
}
