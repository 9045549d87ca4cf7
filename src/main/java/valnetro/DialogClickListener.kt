/*
 * Handles every button on the recording sheet, choosing the action by the index given at
 * construction and working on the dialog's view model. Starting a recording goes through a
 * RECORD_AUDIO permission request, and the permission callback carries on from there. Stopping a
 * recording and toggling playback write the view model's LiveData directly, and the dialog's
 * observers then redraw the sheet from it. Starting playback cancels any earlier poll job before
 * it launches a new one in viewModelScope.
 */
package valnetro

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.viewModelScope
import app.dialog2.ConfirmDialog
import valnetro.DialogAction
import app.tasks.AppHolder
import com.fc.app.module.audio.clone.ing.VoiceCloningActivity
import com.hjq.permissions.XXPermissions
import permissions.PermissionCallback
import kotlinx.coroutines.launch

/**
 * One listener for all dialog buttons. index picks the action and must match ValneTroDialog: 0
 * close, 1 delete, 2 clone, 3 record, any other value play.
 */
class DialogClickListener(
    private val dialog: ValneTroDialog,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (index) {
            0 -> {
                dialog.dismiss()
            }
            1 -> {
                val requireActivity = dialog.requireActivity()
                val confirmDialog = ConfirmDialog(requireActivity)
                // The delete step is handed to DialogAction with code 11 through onCancel. After
                // showing the confirm dialog, this listener does nothing more.
                confirmDialog.onCancel = DialogAction(
                    dialog, 11
                )
                confirmDialog.show()
            }
            2 -> {
                val requireActivity = dialog.requireContext()
                val name = dialog.pName
                val thumb = dialog.pThumb
                val uri = Uri.fromFile(dialog.viewModel.recordedFile).toString()

                val intent = Intent(
                    requireActivity,
                    VoiceCloningActivity::class.java
                )
                intent.putExtra("name", name)
                intent.putExtra("thumb", thumb)
                intent.putExtra("voiceUri", uri)
                requireActivity.startActivity(intent)
            }
            3 -> {
                // False means nothing is recording, so this branch starts a recording. A null
                // state goes to the stop branch, and that branch's own check also lets null
                // through.
                if (dialog.viewModel.recordingState.value == false) {
                    AppHolder.app.idle = false

                    val requireActivity = dialog.requireActivity()
                    val permissionRequest = XXPermissions.with(requireActivity)
                    permissionRequest.permission("android.permission.RECORD_AUDIO")
                    // The rest of the start path runs in PermissionCallback with code 21, once
                    // XXPermissions reports a result.
                    permissionRequest.request(
                        PermissionCallback(
                            dialog, 21
                        )
                    )
                } else {
                    val viewModel = dialog.viewModel
                    if (viewModel.recordingState.value != false) {
                        // The timer is cancelled first, so RecordingTimerCoroutine stops posting
                        // durations before the reset to 0 below.
                        viewModel.recordTimer?.cancel(null)
                        // Any failure from stop or release is swallowed, so the state reset below
                        // always runs.
                        try {
                            viewModel.recorder?.stop()
                            viewModel.recorder?.release()
                        } catch (e: Throwable) {
                        }
                        viewModel.recordTimer = null

                        viewModel.recordDuration.value = 0L
                        viewModel.recordingState.value = false
                        // Setting recordingStopped to true makes DialogObserver show the
                        // after-record panel, load the waveform and prepare playback.
                        viewModel.recordingStopped.value = true

                        viewModel.recorder = null
                    }
                }
            }
            else -> {
                // This works as a toggle. When the state is false, playback resumes or starts.
                // When it is true or null, playback pauses.
                if (dialog.viewModel.playingState.value == false) {
                    dialog.viewModel.playingState.value = true
                    dialog.viewModel.let {
                        try {
                            // After a pause, the player is set up again through
                            // preparePlayback(true). Otherwise the player that was prepared when
                            // recording stopped is started directly.
                            if (it.isPaused) {
                                it.preparePlayback(true)
                                it.isPaused = false
                            } else {
                                it.player.start()
                            }
                        } catch (e: Throwable) {
                        }
                        // Only the newest poll keeps posting progress. It waits 500 ms and then
                        // ends once the player stops playing.
                        it.playbackPoll?.cancel(null)
                        it.playbackPoll = it.viewModelScope.launch {
                            PlaybackPollCoroutine(it)
                        }
                    }
                } else {
                    dialog.viewModel.pausePlayback()
                }
            }
        }
    }
}
