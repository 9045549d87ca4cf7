/*
 * Supplies a value per animation step: getValueInternal fills the callback's own FrameInfo and
 * passes it to getValue, which here returns the fixed callbackValue, null for the no-argument
 * form.
 */
package lottie.keyframe;

public class ValueCallback {
    public final Object callbackValue;
    public final FrameInfo value = new FrameInfo();

    public ValueCallback(Object value) {
        this.callbackValue = value;
    }

    public ValueCallback() {
        this.callbackValue = null;
    }

    public Object getValue(FrameInfo frameInfo) {
        return this.callbackValue;
    }

    /**
     * Fills the shared frame info and returns the value for it.
     */
    public final Object getValueInternal(float startFrame, float endFrame, Object startValue, Object endValue, float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress) {
        value.startFrame = startFrame;
        value.endFrame = endFrame;
        value.startValue = startValue;
        value.endValue = endValue;
        // FrameInfo's startProgress and endProgress receive the linear and the interpolated
        // keyframe progress, not a start and an end.
        value.startProgress = linearKeyframeProgress;
        value.endProgress = interpolatedKeyframeProgress;
        value.progress = overallProgress;
        return getValue(value);
    }
}
