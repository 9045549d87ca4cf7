/*
 * Mutable holder that ValueCallback.getValueInternal fills before handing it to getValue.
 */
package lottie.keyframe;

public final class FrameInfo {
    public float startFrame;
    public float endFrame;
    public Object startValue;
    public Object endValue;
    public float startProgress;
    public float endProgress;
    public float progress;
}
