/*
 * Playback lifecycle callback for playing, pause, completion and error events, plus position
 * changes that report both the new and the old value.
 */
package control;

public interface StateCallback {

    /**
     * 播放器开始播放
     */
    void onPlaying();

    /**
     * 播放器暂停播放
     */
    void onPaused();

    /**
     * 播放完成
     */
    void onCompleted();

    /**
     * 播放出错
     */
    void onError();

    void onPositionChanged(long newPosition, long oldPosition);
}
