// Stand-in for the video ad player that the TradPlus SDK's video manager holds (vendor code, not
// served): only what app.ads.tracking.VideoClickListener calls. No video is played here.
package app.ads.tracking;

public interface AdPlayer {
    void stopAd(Object media);

    void release();
}
