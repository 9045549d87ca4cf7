/*
 * Starts the voice imitation screen from the imitation setup screen, reading the template, typed
 * text and still-image flag from that screen at the moment the action runs, not when it is built.
 */
package actions

import android.content.Intent
import analytics.AppContext
import com.fc.app.module.audio.imitate.JaldaVioActivity
import com.fc.app.module.audio.imitate.ing.VoiceImitatingActivity

/**
 * Action run once a voice imitation may start (directly, or after the reward ad). Kind 12 opens
 * VoiceImitatingActivity with the template, the typed text and the dub type (1 audio for the
 * still-image style, 2 video).
 */
class ActivityAction(private val activity: JaldaVioActivity, private val kind: Int) : () -> Unit {

    override fun invoke() {
        val intent = Intent(activity, VoiceImitatingActivity::class.java)
        // The template is passed as a JSON string, so the receiving screen has to parse it back
        // into a matching model.
        intent.putExtra("templateModel", AppContext.gson.toJson(activity.templateModel))
        intent.putExtra("content", activity.inputText)
        intent.putExtra("dubType", if (activity.isStillImage) 1 else 2)
        activity.startActivity(intent)
    }
}
