/*
 * Callback through which PlayerListener reports nonzero video dimensions.
 */
package video2;

public interface SizeListener {
    /**
     * 视频尺寸发生变化
     */
    void onSizeChanged(int videoWidth, int videoHeight);
}
