/*
 * Playback control contract covering start, pause, release, seeking, data-source setup, state
 * queries, display options such as mirroring and muting, and registration of size, visibility and
 * progress callbacks.
 */
package control;

import app.config.ConfigState;


public interface PlaybackController {
    /**
     * 当前播放状态
     *
     * @return 是否正在播放
     */
    boolean isPlaying();

    /**
     * 暂停播放
     */
    void pause();

    /**
     * 开始播放
     */
    void start();

    /**
     * 释放播放器
     */
    void release();

    /**
     * 从指定位置开始播放
     *
     * @param position 播放位置
     */
    void startAt(long position);

    /**
     * 获取总时长
     *
     * @return 总时长
     */
    long getTotalDuration();

    long getDuration();

    /**
     * 获取当前的播放位置
     *
     * @return 当前的播放位置
     */
    long getCurrentPosition();

    /**
     * 跳转到指定位置
     *
     * @param position 指定播放位置
     */
    void seekTo(long position);

    /**
     * 设置视频源
     *
     * @param dataSource 视频源
     */
    void setDataSource(VideoModel dataSource);

    /**
     * 设置是否循环播放
     */
    void setLooping(boolean isLooping);

    /**
     * 设置是否镜像播放
     */
    void setMirrored(boolean isMirror);

    /**
     * 获取缓冲百分比
     *
     * @return 百分比
     */
    int getBufferedPercentage();

    /**
     * 设置是否静音
     */
    void setMuted(boolean open);

    /**
     * 获取缓冲位置
     */
    long getBufferedPosition();

    boolean isBuffering();

    /**
     * Takes a long position, the same type that startAt and seekTo use.
     */
    void setStartPosition(long position);

    int getCurrentState();

    /**
     * Unlike setDataSource, which returns nothing, this variant reports a boolean result to the
     * caller.
     */
    boolean openDataSource(VideoModel dataSource);

    /**
     * Pairs the visibility flag with an int resource ID for the cover.
     */
    void setCoverVisible(boolean isShow,int resId);

    ConfigState getPlayerFactory();

    void resetPlayback();

    boolean isPrepared();

    boolean isFullScreen();

    boolean isCompleted();

    /**
     * Each add method takes one listener per call; no matching remove method is declared in this
     * interface.
     */
    void addSizeCallback(SizeCallback s);

    void addVisibilityCallback(VisibilityCallback v);

    void addProgressCallback(ProgressCallback p);

    void setPlayerEnabled(boolean enable);

    /**
     * Gives callers the ControlLayer itself, so they can call its show, hide and lock methods
     * directly.
     */
    ControlLayer getControlLayer();

    void setControlsLocked(boolean enabled);
}
