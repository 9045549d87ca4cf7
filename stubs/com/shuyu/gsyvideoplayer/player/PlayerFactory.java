// Stand-in for GSYVideoPlayer (com.shuyu:GSYVideoPlayer), which Maven Central does not serve: only the members this app calls.
package com.shuyu.gsyvideoplayer.player;

/** Chooses the player-manager class that every GSY player view instantiates for playback. */
public class PlayerFactory {
    private static Class<? extends IjkPlayerManager> playManager;

    public static void setPlayManager(Class<? extends IjkPlayerManager> playManager) {
        PlayerFactory.playManager = playManager;
    }

    /** A new manager of the configured class; the plain IjkPlayerManager if none is set or it fails. */
    public static IjkPlayerManager getPlayManager() {
        if (playManager != null) {
            try {
                return playManager.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException | RuntimeException ignored) {
                // fall back below
            }
        }
        return new IjkPlayerManager();
    }
}
