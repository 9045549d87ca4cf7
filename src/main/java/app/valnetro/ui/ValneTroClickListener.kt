/*
 * Routes clicks on the voice-clone screen by actionId: back, record, pick audio, change audio,
 * toggle playback and start cloning, with any other id opening a screen through FragmentNavigator.
 * Some actions attach ValneTroActionRunner callbacks to dialogs, so the runner's effects happen
 * only after the user dismisses or cancels. Playback state lives in the activity's view model.
 * This class reads and writes isLoading, resumeFlag, player and pollJob, and the toggle path
 * starts a progress poll in viewModelScope.
 */
package app.valnetro.ui

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import com.facechat.deepswap.R
import com.fc.app.module.audio.clone.ValneTroActivity
import com.fc.app.module.audio.clone.ing.VoiceCloningActivity
import app.dialog2.ConfirmDialog
import app.tasks.AppHolder
import kotlinx.coroutines.launch
import valnetro.ValneTroDialog
import navigation.FragmentNavigator

class ValneTroClickListener(
    private val activity: ValneTroActivity,
    private val actionId: Int
) : View.OnClickListener {

    companion object {
        const val ACTION_BACK = 0
        const val ACTION_RECORD = 1
        const val ACTION_PICK_AUDIO = 2
        const val ACTION_CHANGE_AUDIO = 3
        const val ACTION_TOGGLE_PLAYBACK = 4
        const val ACTION_START_CLONE = 5
    }

    override fun onClick(v: View) {
        when (actionId) {
            ACTION_BACK -> {
                activity.finish()
            }
            ACTION_RECORD -> {
                val dialog = ValneTroDialog()
                val bundle = Bundle()
                bundle.putString("name", activity.pName)
                bundle.putString("thumb", activity.pThumb)
                // The record dialog gets the current name and thumb through its arguments bundle.
                dialog.arguments = bundle
                dialog.show(activity.supportFragmentManager, ValneTroDialog::class.java.name)
            }
            ACTION_PICK_AUDIO -> {
                val bottomSheetDialog = Startable(activity, 0)
                bottomSheetDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                bottomSheetDialog.window!!.setDimAmount(0.65f)
                // Runs once something invokes the sheet's onDismiss, clearing pickingAudio and
                // opening the audio picker.
                bottomSheetDialog.onDismiss = ValneTroActionRunner(activity, 0)
                bottomSheetDialog.show()
            }
            ACTION_CHANGE_AUDIO -> {
                ConfirmDialog(activity).apply {
                    // Cancelling the confirm dialog clears the chosen audio and stops playback.
                    onCancel = ValneTroActionRunner(activity, 1)
                }.show()
            }
            ACTION_TOGGLE_PLAYBACK -> {
                // Comparing with false means a null isLoading skips this branch and goes to
                // togglePlayback.
                if (activity.getViewModel().isLoading.value == false) {
                    activity.getViewModel().isLoading.value = true
                    // runCatching discards any player exception, so the poll job below is still
                    // restarted.
                    kotlin.runCatching {
                        if (activity.getViewModel().resumeFlag) {
                            activity.getViewModel().stopPlayback(true)
                            activity.getViewModel().resumeFlag = false
                        } else {
                            activity.getViewModel().player.start()
                        }
                    }
                    // Cancelling the previous job first keeps only one poller posting positions at
                    // a time.
                    activity.getViewModel().pollJob?.cancel()
                    // The poller waits 500 ms, then posts the position every 500 ms until the
                    // player stops playing or throws.
                    activity.getViewModel().pollJob = activity.getViewModel().viewModelScope.launch {
                        pollPlaybackProgress(activity.getViewModel())
                    }
                } else {
                    activity.getViewModel().togglePlayback()
                }
            }
            ACTION_START_CLONE -> {
                // Cloning requires a selected voice; the URI is sent as a string extra along with
                // the name and thumb.
                val uri = activity.getViewModel().voiceUri.value
                if (uri == null) {
                    Toast.makeText(
                        AppHolder.app, R.string.please_upload_audio_files, Toast.LENGTH_SHORT
                    ).show()
                } else {
                    val uriStr: String = uri.toString()
                    Intent(activity, VoiceCloningActivity::class.java).apply {
                        putExtra("name", activity.pName)
                        putExtra("thumb", activity.pThumb)
                        putExtra("voiceUri", uriStr)
                        activity.startActivity(this)
                    }
                }
            }
            else -> {
                // Any actionId outside 0 to 5 ends up here.
                FragmentNavigator.show(activity.supportFragmentManager, 11, 0, 0)
            }
        }
    }
}
