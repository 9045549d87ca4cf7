package app.valnetro.ui

import com.fc.app.module.audio.clone.ValneTroActivity
import app.tasks.AppHolder

class ValneTroActionRunner(
    private val activity: ValneTroActivity,
    private val type: Int
) : Function0<Unit> {
    override fun invoke() {
        when (type) {
            0 -> {
                // pickingAudio is cleared before the picker opens for any audio MIME type.
                AppHolder.app.pickingAudio = false
                activity.activityLauncher.launch("audio/*")
            }
            else -> {
                // Any type other than 0 clears the selection first and then stops playback.
                activity.getViewModel().voiceUri.value = null
                activity.getViewModel().stopPlayback(false)
            }
        }
    }
}
