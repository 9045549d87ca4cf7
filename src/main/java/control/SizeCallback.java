/*
 * Single-method callback that receives the new video width and height as ints.
 */
package control;

public interface SizeCallback {
    /**
     * 视频尺寸发生变化
     */
    void onSizeChanged(int videoWidth, int videoHeight);
}
