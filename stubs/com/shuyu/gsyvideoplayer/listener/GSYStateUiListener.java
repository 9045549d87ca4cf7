// Stand-in for GSYVideoPlayer (com.shuyu:GSYVideoPlayer), which Maven Central does not serve: only the members this app calls.
package com.shuyu.gsyvideoplayer.listener;

/** Told each time the player moves to another GSYVideoView.CURRENT_STATE_* state. */
public interface GSYStateUiListener {
    void onStateChanged(int state);
}
