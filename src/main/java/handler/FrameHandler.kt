/*
 * The handler is bound to the main looper, so frames posted from a worker thread are handled on
 * the UI thread.
 */
package handler

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.fc.app.data.model.VideoEditInfo
import com.fc.app.module.video.CutVideoActivity

/**
 * Main-thread handler of the cut screen: each extracted frame (what 0, obj a [VideoEditInfo]) is
 * appended to the thumbnail strip.
 */
class FrameHandler(private val activity: CutVideoActivity) : Handler(Looper.getMainLooper()) {
    override fun handleMessage(msg: Message) {
        if (msg.what == 0) {
            val info = msg.obj as? VideoEditInfo ?: return
            // A frame that arrives before the adapter exists is dropped, not kept for later.
            val adapter = activity.frameAdapter ?: return
            activity.videos.add(info)
            // The new item is always the last one, so the third frame is inserted at index 2.
            adapter.notifyItemInserted(activity.videos.size - 1)
        }
    }
}
