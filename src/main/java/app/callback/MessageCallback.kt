/*
 * Recycles a Glide resource delivered by message: a kind-2 callback claims what == 1 messages, and
 * every other message returns false so the Handler handles it itself.
 */
package app.callback

import android.os.Handler
import android.os.Message
import com.bumptech.glide.load.engine.Resource

/**
 * The merged Handler.Callback that TaggedWriter's kind-7 handler is built with. Only kind 2 is
 * known here: like Glide's ResourceRecycler callback, it recycles the Resource that a message with
 * what == 1 carries on the main thread; any other message is left unhandled.
 */
class MessageCallback(@JvmField val kind: Int) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        // Claims the message only when both checks hold; msg.obj must then be a Resource, or the
        // cast throws.
        if (kind == 2 && msg.what == 1) {
            (msg.obj as Resource<*>).recycle()
            return true
        }
        return false
    }
}
