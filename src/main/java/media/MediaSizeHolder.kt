/*
 * A process-wide singleton, created when its companion loads, holding a mutable width and height.
 * Any caller can overwrite these values, and nothing synchronizes them.
 */
package media

/**
 * The width and height, in pixels, of the video the player is showing (the role of
 * GSYVideoManager.instance().currentVideoWidth/Height); 0 until a size is recorded.
 */
class MediaSizeHolder private constructor() {
    var width: Int = 0
    var height: Int = 0

    companion object {
        private val instance = MediaSizeHolder()

        @JvmStatic
        fun getInstance(): MediaSizeHolder = instance
    }
}
