package control;

public interface ProgressCallback {
    /**
     * onProgress takes a total and a percent, unlike onBuffer, which takes the current position.
     */
    void onProgress(long total, int percent);

    /**
     * 异步加载的视频进度
     */
    void onBuffer(long current, int percent);

    /**
     * 播放器更新进度，在这里更新进度条
     *
     * @param duration            视频总时长
     * @param position            当前播放位置
     */
    void onTimeUpdate(long duration, long position);

    /**
     * 播放器重置，需要重置控制器状态
     */
    void onReset();
}
