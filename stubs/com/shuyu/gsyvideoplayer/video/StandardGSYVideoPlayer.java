// Stand-in for GSYVideoPlayer (com.shuyu:GSYVideoPlayer), which Maven Central does not serve: only the members this app calls.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import java.util.Locale;

import moe.codeest.enviews.ENPlayView;

/**
 * A GSY player with controls, all optional and found by id name in getLayoutId()'s layout:
 * start (play/pause button), loading, thumb (cover container), layout_top, title, layout_bottom,
 * current, total, progress (SeekBar) and bottom_progressbar. A tap toggles the controls, a double tap
 * toggles play/pause, and horizontal or vertical swipes seek or change volume/brightness (see
 * touchSurfaceMoveFullLogic) unless setIsTouchWiget(false).
 */
public class StandardGSYVideoPlayer extends GSYVideoView {
    private static final long HIDE_CONTROLS_DELAY_MS = 2500;
    private static final long PROGRESS_INTERVAL_MS = 300;

    protected View mStartButton;
    protected View mLoadingProgressBar;
    protected ViewGroup mThumbImageViewLayout;
    protected View mThumbImageView;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected TextView mTitleTextView;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected SeekBar mProgressBar;
    protected ProgressBar mBottomProgressBar;

    /** Set by touchSurfaceMoveFullLogic for the current swipe: seek, volume or brightness. */
    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    protected boolean mBrightness;
    protected boolean mIsTouchWiget = true;
    protected boolean mNeedOrientationUtils = true;
    protected boolean mShowDragProgressTextOnSeekBar;

    private GestureDetector gestureDetector;
    private boolean controlsShown = true;
    private boolean swipeDecided;
    private boolean touchingSeekBar;
    private float downX;
    private long downPosition;
    private long seekTarget = -1;
    private int downVolume;
    private float downBrightness;

    private final Runnable hideControls = () -> setControlsShown(false);
    private final Runnable progressTicker = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
                postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Subclasses return their own layout; without one only a start button is added. */
    @Override
    public int getLayoutId() {
        // Returns 0, so init finds none of the named controls unless a subclass supplies a layout;
        // the library's StandardGSYVideoPlayer supplies its own standard control layout here.
        return 0;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mStartButton = findViewByName("start");
        if (mStartButton == null) {
            ImageView start = new ImageView(context);
            addView(start, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    android.view.Gravity.CENTER));
            mStartButton = start;
        }
        mLoadingProgressBar = findViewByName("loading");
        mThumbImageViewLayout = find("thumb", ViewGroup.class);
        mTopContainer = find("layout_top", ViewGroup.class);
        mBottomContainer = find("layout_bottom", ViewGroup.class);
        mTitleTextView = find("title", TextView.class);
        mCurrentTimeTextView = find("current", TextView.class);
        mTotalTimeTextView = find("total", TextView.class);
        mProgressBar = find("progress", SeekBar.class);
        mBottomProgressBar = find("bottom_progressbar", ProgressBar.class);

        mStartButton.setOnClickListener(v -> clickStartIcon());
        if (mProgressBar != null) {
            mProgressBar.setMax(100);
            mProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (fromUser && mShowDragProgressTextOnSeekBar && mCurrentTimeTextView != null) {
                        mCurrentTimeTextView.setText(formatTime(progress * getDuration() / 100));
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    touchingSeekBar = true;
                    removeCallbacks(hideControls);
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    touchingSeekBar = false;
                    seekTo(seekBar.getProgress() * getDuration() / 100);
                    scheduleHideControls();
                }
            });
        }
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                swipeDecided = false;
                mChangePosition = mChangeVolume = mBrightness = false;
                downX = e.getX();
                downPosition = getCurrentPositionWhenPlaying();
                seekTarget = -1;
                AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
                downVolume = audio == null ? 0 : audio.getStreamVolume(AudioManager.STREAM_MUSIC);
                Activity activity = activity();
                downBrightness = activity == null ? 0.5f
                        : activity.getWindow().getAttributes().screenBrightness;
                if (downBrightness < 0) downBrightness = 0.5f;
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                onClickUiToggle(e);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                touchDoubleUp(e);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (!mIsTouchWiget || e1 == null) return false;
                float dx = e2.getX() - e1.getX();
                float dy = e2.getY() - e1.getY();
                if (!swipeDecided) {
                    swipeDecided = true;
                    touchSurfaceMoveFullLogic(Math.abs(dx), Math.abs(dy));
                }
                applySwipe(dx, dy);
                return true;
            }
        });
    }

    /** The child with that id name if it is a T, else null. */
    private <T extends View> T find(String name, Class<T> type) {
        View v = findViewByName(name);
        return type.isInstance(v) ? type.cast(v) : null;
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        boolean result = super.setUp(url, cacheWithPlay, title);
        if (mTitleTextView != null) mTitleTextView.setText(title);
        return result;
    }

    public void setThumbImageView(View view) {
        if (mThumbImageViewLayout == null) return;
        mThumbImageViewLayout.removeAllViews();
        mThumbImageView = view;
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            mThumbImageViewLayout.addView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** false turns off swipe seeking, volume and brightness; taps still work. */
    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    /** Accepted for compatibility; this stand-in never rotates the screen. */
    public void setNeedOrientationUtils(boolean needOrientationUtils) {
        mNeedOrientationUtils = needOrientationUtils;
    }

    /** Whether dragging the SeekBar shows the target time in the "current" text. */
    public void setShowDragProgressTextOnSeekBar(boolean show) {
        mShowDragProgressTextOnSeekBar = show;
    }

    /** Start, pause or resume, depending on the current state. */
    protected void clickStartIcon() {
        switch (mCurrentState) {
            case CURRENT_STATE_PLAYING:
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                onVideoPause();
                break;
            case CURRENT_STATE_PAUSE:
                onVideoResume();
                break;
            case CURRENT_STATE_PREPAREING:
                break;
            default:
                startPlayLogic();
        }
    }

    /** A single tap: shows or hides the controls. */
    protected void onClickUiToggle(MotionEvent e) {
        setControlsShown(!controlsShown);
    }

    /** A double tap: play/pause. */
    protected void touchDoubleUp(MotionEvent e) {
        clickStartIcon();
    }

    /**
     * Decides what a swipe does from its first movement: mostly horizontal seeks (while playing or
     * paused); vertical on the right half changes volume, on the left half brightness.
     */
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        if (absDeltaX >= absDeltaY) {
            mChangePosition = mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE;
        } else if (downX >= getWidth() / 2f) {
            mChangeVolume = true;
        } else {
            mBrightness = true;
        }
    }

    /** Shows pause while playing and play otherwise, on an ENPlayView or ImageView start button. */
    protected void updateStartImage() {
        boolean playing = mCurrentState == CURRENT_STATE_PLAYING;
        if (mStartButton instanceof ENPlayView) {
            if (playing) ((ENPlayView) mStartButton).play();
            else ((ENPlayView) mStartButton).pause();
        } else if (mStartButton instanceof ImageView) {
            ((ImageView) mStartButton).setImageResource(
                    playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
    }

    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        if (mStartButton == null) return; // still inside the base constructor
        boolean loading = state == CURRENT_STATE_PREPAREING || state == CURRENT_STATE_PLAYING_BUFFERING_START;
        if (mLoadingProgressBar != null) mLoadingProgressBar.setVisibility(loading ? VISIBLE : INVISIBLE);
        if (mThumbImageViewLayout != null) {
            boolean cover = state == CURRENT_STATE_NORMAL || state == CURRENT_STATE_ERROR
                    || (state == CURRENT_STATE_PREPAREING && !mHadPlay);
            mThumbImageViewLayout.setVisibility(cover ? VISIBLE : INVISIBLE);
        }
        updateStartImage();
        removeCallbacks(progressTicker);
        if (state == CURRENT_STATE_PLAYING) {
            post(progressTicker);
            scheduleHideControls();
        } else {
            updateProgress();
            if (state != CURRENT_STATE_PREPAREING && state != CURRENT_STATE_PLAYING_BUFFERING_START) {
                setControlsShown(true);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (mChangePosition && seekTarget >= 0) seekTo(seekTarget);
            mChangePosition = mChangeVolume = mBrightness = false;
            seekTarget = -1;
        }
        return true;
    }

    /**
     * Applies the seek target, volume or brightness without any overlay; the library's player also
     * shows progress, volume and brightness dialogs during the swipe.
     */
    private void applySwipe(float dx, float dy) {
        if (mChangePosition) {
            long duration = getDuration();
            if (duration <= 0 || getWidth() == 0) return;
            seekTarget = Math.max(0, Math.min(duration, downPosition + (long) (dx / getWidth() * duration)));
            if (mCurrentTimeTextView != null) mCurrentTimeTextView.setText(formatTime(seekTarget));
        } else if (mChangeVolume && getHeight() > 0) {
            AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            if (audio == null) return;
            int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            int volume = Math.max(0, Math.min(max, downVolume - (int) (dy / getHeight() * max)));
            audio.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        } else if (mBrightness && getHeight() > 0) {
            Activity activity = activity();
            if (activity == null) return;
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.screenBrightness = Math.max(0.01f, Math.min(1f, downBrightness - dy / getHeight()));
            activity.getWindow().setAttributes(lp);
        }
    }

    private Activity activity() {
        Context c = getContext();
        while (c instanceof android.content.ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    /** Shows or hides start, top and bottom bars; bars the layout declared GONE stay gone. */
    private void setControlsShown(boolean shown) {
        controlsShown = shown;
        int visibility = shown ? VISIBLE : INVISIBLE;
        for (View v : new View[]{mStartButton, mTopContainer, mBottomContainer}) {
            if (v != null && v.getVisibility() != GONE) v.setVisibility(visibility);
        }
        if (shown) scheduleHideControls();
    }

    private void scheduleHideControls() {
        removeCallbacks(hideControls);
        if (controlsShown && !touchingSeekBar && mCurrentState == CURRENT_STATE_PLAYING) {
            postDelayed(hideControls, HIDE_CONTROLS_DELAY_MS);
        }
    }

    private void updateProgress() {
        long duration = getDuration();
        long position = getCurrentPositionWhenPlaying();
        int percent = duration > 0 ? (int) (position * 100 / duration) : 0;
        if (mProgressBar != null && !touchingSeekBar) mProgressBar.setProgress(percent);
        if (mBottomProgressBar != null) mBottomProgressBar.setProgress(percent);
        if (mCurrentTimeTextView != null && !touchingSeekBar && seekTarget < 0) {
            mCurrentTimeTextView.setText(formatTime(position));
        }
        if (mTotalTimeTextView != null) mTotalTimeTextView.setText(formatTime(duration));
    }

    private static String formatTime(long ms) {
        long totalSeconds = Math.max(0, ms) / 1000;
        long h = totalSeconds / 3600, m = totalSeconds / 60 % 60, s = totalSeconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s)
                : String.format(Locale.US, "%02d:%02d", m, s);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(hideControls);
        removeCallbacks(progressTicker);
        super.onDetachedFromWindow();
    }
}
