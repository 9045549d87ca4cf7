/*
 * Static helpers that forward single values to Android's media metrics builders.
 * PlaybackMetrics.Builder gets session-level fields, and TrackChangeEvent.Builder gets per-track
 * format fields. Two more methods read the bottom rounded corners from WindowInsets. Only
 * setPlayerName and setPlayerVersion return the builder, and they fill in the fixed constants held
 * in the two private fields. The other setters return nothing and drop the builder's chaining
 * result.
 */
package dispatch;

import android.view.RoundedCorner;

public abstract class PlaybackMetricsBuilders {
        public static void setDrmType(android.media.metrics.PlaybackMetrics.Builder builder,int drmType )
{

    builder.  setDrmType(
drmType);
}

    public static void setTrackHeight(android.media.metrics.TrackChangeEvent.Builder builder,int height )
{

    builder.  setHeight(
height);
}

    public static void setSampleMimeType(android.media.metrics.TrackChangeEvent.Builder builder,String sampleMimeType )
{

    builder.  setSampleMimeType(
sampleMimeType);
}

    public static void setPlaybackType(android.media.metrics.PlaybackMetrics.Builder builder,int playbackType )
{

    builder.  setPlaybackType(
playbackType);
}

    public static android.media.metrics.PlaybackMetrics.Builder setPlayerVersion(android.media.metrics.PlaybackMetrics.Builder builder )
{

    return  builder.setPlayerVersion(
PLAYER_VERSION);
}

    /**
     * getRoundedCorner returns null when the display has no rounded corner at that position, so
     * callers must check before use.
     */
    public static android.view.RoundedCorner getBottomLeftCorner(android.view.WindowInsets windowInsets )
{

    return  windowInsets.
 getRoundedCorner(RoundedCorner.POSITION_BOTTOM_LEFT);
}

    public static void setContainerMimeType(android.media.metrics.TrackChangeEvent.Builder builder,String containerMimeType )
{

    builder.  setContainerMimeType(
containerMimeType);
}

    public static void setStreamType(android.media.metrics.PlaybackMetrics.Builder builder,int streamType )
{

    builder.  setStreamType(
streamType);
}

    /**
     * Reported by setPlayerName; as a constant, callers cannot pass a different name.
     */
    private static final String PLAYER_NAME="AndroidXMedia3";

    public static void setAudioSampleRate(android.media.metrics.TrackChangeEvent.Builder builder,int audioSampleRate )
{

    builder.  setAudioSampleRate(
audioSampleRate);
}

    public static android.media.metrics.PlaybackMetrics.Builder setPlayerName(android.media.metrics.PlaybackMetrics.Builder builder )
{

    return  builder.setPlayerName(
PLAYER_NAME);
}

    /**
     * Reported by setPlayerVersion; it is a literal, so it stays the same whatever library is
     * actually running.
     */
    private static final String PLAYER_VERSION="1.4.0";

    public static void setMediaDurationMillis(android.media.metrics.PlaybackMetrics.Builder builder,long mediaDurationMillis )
{

    builder.  setMediaDurationMillis(
mediaDurationMillis);
}

    public static void setChannelCount(android.media.metrics.TrackChangeEvent.Builder builder,int channelCount )
{

    builder.  setChannelCount(
channelCount);
}

    public static void setWidth(android.media.metrics.TrackChangeEvent.Builder builder,int width )
{

    builder.  setWidth(
width);
}

    /**
     * Same null case as the bottom-left reader.
     */
    public static android.view.RoundedCorner getBottomRightCorner(android.view.WindowInsets windowInsets )
{

    return  windowInsets.
 getRoundedCorner(RoundedCorner.POSITION_BOTTOM_RIGHT);
}

    public static void setBitrate(android.media.metrics.TrackChangeEvent.Builder builder,int bitrate )
{

    builder.  setBitrate(
bitrate);
}

    public static void setCodecName(android.media.metrics.TrackChangeEvent.Builder builder,String codecName )
{

    builder.  setCodecName(
codecName);
}

  
  		}
