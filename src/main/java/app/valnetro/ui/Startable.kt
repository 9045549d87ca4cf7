/*
 * Dialog that inflates its binding in onCreate, so the buttons are wired only once the dialog is
 * first shown.
 */
package app.valnetro.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import app.ui.binding.DialogVoiceAudioUploadBinding

/**
 * Hint dialog shown before the audio picker on the clone screen (dialog_voice_audio_upload). The
 * close button only dismisses it; the sure button dismisses it and runs onDismiss.
 */
class Startable(context: Context, private val kind: Int) : Dialog(context) {

    var onDismiss: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogVoiceAudioUploadBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // One listener class serves both buttons: kind 0 marks close and kind 1 marks sure.
        binding.btnClose.setOnClickListener(DialogDismissListener(this, 0))
        binding.btnSure.setOnClickListener(DialogDismissListener(this, 1))
    }
}
