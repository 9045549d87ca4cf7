/*
 * A single-method callback carrying a video's pixel width and height together with its url.
 */
package listener

/**
 * Told by MyVideoView when the player learns the video's size, with the url that is playing.
 */
interface VideoSizeChangedListener {
    fun onVideoSizeChanged(width: Int, height: Int, url: String)
}
