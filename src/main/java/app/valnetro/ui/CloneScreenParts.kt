/*
 * Helpers for the voice-clone screens. Extension accessors expose the activity's view model, name
 * and thumb, and formatDuration widens the time to Long for the shared formatter. pickContract
 * maps a kind to an ActivityResultContract. AudioPickedCallback stores a picked clip in the view
 * model's voiceUri and then calls stopPlayback(false). hideKeyboard and continueToClone only
 * forward.
 */
package app.valnetro.ui

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import analytics.AppContext
import com.fc.app.module.audio.clone.ValneTroActivity

/** The voice-clone screen's view model, which this package calls by its short name. */
typealias CommonFactory = valnetro.CommonFactory

fun ValneTroActivity.getViewModel(): CommonFactory = viewModel

/** The clone's name and profile photo path, as the activity received them. */
val ValneTroActivity.pName get() = name
val ValneTroActivity.pThumb get() = thumb

/** Formats a duration in ms for the clip's time label. */
fun formatDuration(durationMs: Int): String = AppContext.formatDuration(durationMs.toLong())

/** The activity result contract the clone screen registers, by kind: 3 picks content by MIME type. */
fun pickContract(kind: Int): ActivityResultContract<String, Uri?> = when (kind) {
    // Only kind 3 is known. Any other kind throws while the contract is being built, so
    // pickContract(1) raises IllegalArgumentException with "unknown contract kind 1".
    3 -> ActivityResultContracts.GetContent()
    else -> throw IllegalArgumentException("unknown contract kind $kind")
}

/**
 * Result of the audio picker on the clone screen (kind 1): a picked clip becomes the selection
 * and is loaded into the player; a cancelled pick changes nothing.
 */
class AudioPickedCallback(private val activity: ValneTroActivity, private val kind: Int) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        if (result != null) {
            activity.viewModel.voiceUri.value = result
            activity.viewModel.stopPlayback(false)
        }
    }
}

/** Hides the soft keyboard that this view has open. */
fun android.view.View.hideKeyboard() {
    val imm = context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
    // Flag 0 asks for no extra conditions. A detached view has no window token, and then nothing
    // is hidden.
    imm.hideSoftInputFromWindow(windowToken, 0)
}

/** The profile-photo button of the clone start screen opens the photo chooser. */
fun com.fc.app.module.audio.clone.ValneTroStartActivity.continueToClone() = showContent()
