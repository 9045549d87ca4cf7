// Stand-in for GSYVideoPlayer (com.shuyu:GSYVideoPlayer), which Maven Central does not serve: only the members this app calls.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;

/**
 * The playback core of a GSY player view: inflates getLayoutId(), renders into a TextureView put in
 * the view with id "surface_container", plays through the PlayerFactory's manager and moves through
 * the CURRENT_STATE_* states, reporting each to the GSYStateUiListener.
 */
public abstract class GSYVideoView extends FrameLayout
        implements TextureView.SurfaceTextureListener, IjkPlayerManager.Callback {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected int mCurrentState;
    /** True once playback has started at least once since setUp. */
    protected boolean mHadPlay;
    protected boolean mLooping;
    protected boolean mCache;
    protected String mUrl;
    protected String mTitle;
    protected ViewGroup mTextureViewContainer;
    protected TextureView mTextureView;
    protected Surface mSurface;
    protected IjkPlayerManager mPlayer;
    protected GSYStateUiListener mGSYStateUiListener;
    private boolean mPauseWhenPrepared;
    private int mVideoWidth;
    private int mVideoHeight;

    public GSYVideoView(Context context) {
        super(context);
        init(context);
    }

    public GSYVideoView(Context context, Boolean fullFlag) {
        super(context);
        init(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** Layout resource inflated into this view; 0 builds a bare surface container instead. */
    public abstract int getLayoutId();

    protected void init(Context context) {
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            View.inflate(context, layoutId, this);
        }
        View container = findViewByName("surface_container");
        if (container instanceof ViewGroup) {
            mTextureViewContainer = (ViewGroup) container;
        } else {
            mTextureViewContainer = new FrameLayout(context);
            addView(mTextureViewContainer, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /** Finds a child by its id name in the app's package, so no R class is needed here. */
    protected View findViewByName(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    /** Stores what to play; playback starts with startPlayLogic(). cacheWithPlay is accepted and ignored. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        releasePlayer();
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        mHadPlay = false;
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public void startPlayLogic() {
        releasePlayer();
        if (mUrl == null || mUrl.isEmpty()) {
            setStateAndUi(CURRENT_STATE_ERROR);
            return;
        }
        addTextureView();
        mPauseWhenPrepared = false;
        // Each view gets its own manager from PlayerFactory and plays independently; the library
        // routes playback through its shared GSYVideoManager singleton, so a new video there takes
        // over the one already playing.
        mPlayer = PlayerFactory.getPlayManager();
        setStateAndUi(CURRENT_STATE_PREPAREING);
        mPlayer.prepare(getContext(), mUrl, mLooping, mSurface, this);
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            if (mPlayer != null) mPlayer.pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        } else if (mCurrentState == CURRENT_STATE_PREPAREING) {
            mPauseWhenPrepared = true;
        }
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE && mPlayer != null) {
            mPlayer.start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        } else if (mCurrentState == CURRENT_STATE_PREPAREING) {
            mPauseWhenPrepared = false;
        }
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
        if (mPlayer != null) mPlayer.setLooping(looping);
    }

    public void setGSYStateUiListener(GSYStateUiListener listener) {
        mGSYStateUiListener = listener;
    }

    public void seekTo(long positionMs) {
        if (mPlayer != null) mPlayer.seekTo(positionMs);
    }

    protected long getCurrentPositionWhenPlaying() {
        return mPlayer == null ? 0 : mPlayer.getCurrentPosition();
    }

    protected long getDuration() {
        return mPlayer == null ? 0 : mPlayer.getDuration();
    }

    /** Records the new state and tells the listener; subclasses update their controls on top. */
    protected void setStateAndUi(int state) {
        mCurrentState = state;
        if (state == CURRENT_STATE_PLAYING) mHadPlay = true;
        if (mGSYStateUiListener != null) mGSYStateUiListener.onStateChanged(state);
    }

    protected void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    private void addTextureView() {
        if (mTextureView != null && mTextureView.getParent() == mTextureViewContainer) return;
        mTextureView = new TextureView(getContext());
        mTextureView.setSurfaceTextureListener(this);
        mTextureViewContainer.removeAllViews();
        mTextureViewContainer.addView(mTextureView, new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /** Scales the TextureView's content so the video keeps its aspect ratio inside the view. */
    private void applyVideoTransform() {
        if (mTextureView == null || mVideoWidth <= 0 || mVideoHeight <= 0) return;
        float viewW = mTextureView.getWidth(), viewH = mTextureView.getHeight();
        if (viewW <= 0 || viewH <= 0) return;
        float scale = Math.min(viewW / mVideoWidth, viewH / mVideoHeight);
        Matrix matrix = new Matrix();
        matrix.setScale(mVideoWidth * scale / viewW, mVideoHeight * scale / viewH, viewW / 2f, viewH / 2f);
        mTextureView.setTransform(matrix);
    }

    @Override
    public void onPrepared() {
        if (mPlayer == null) return;
        if (mPauseWhenPrepared) {
            setStateAndUi(CURRENT_STATE_PAUSE);
        } else {
            mPlayer.start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    @Override
    public void onCompletion() {
        if (!mLooping) setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
    }

    @Override
    public void onError(int what, int extra) {
        releasePlayer();
        setStateAndUi(CURRENT_STATE_ERROR);
    }

    @Override
    public void onBuffering(boolean start) {
        if (start && mCurrentState == CURRENT_STATE_PLAYING) {
            setStateAndUi(CURRENT_STATE_PLAYING_BUFFERING_START);
        } else if (!start && mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        mVideoWidth = width;
        mVideoHeight = height;
        applyVideoTransform();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        mSurface = new Surface(texture);
        if (mPlayer != null) mPlayer.setSurface(mSurface);
        applyVideoTransform();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
        applyVideoTransform();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (mPlayer != null) mPlayer.setSurface(null);
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The view is gone (screen closed): free the decoder and start over if it comes back.
        if (mPlayer != null) {
            releasePlayer();
            setStateAndUi(CURRENT_STATE_NORMAL);
        }
    }
}
