/*
 * Shows the upload prompt for a template in video or image mode, chosen by the isVideo extra, and
 * passes captured media onward through the ImageChooserBase callbacks. onCreate fills in the tips,
 * attaches DrawCommand to the preview surface and binds the coin text through the view model. It
 * also wires the upload, back and report buttons and the system back handler. A saved video goes
 * to uploadFile, while a saved photo file opens CutVideoActivity with the same template.
 * openCustomImg builds the intent whose extras onCreate reads.
 */
package com.fc.app.module.video

import analytics.AnalyticsTracker
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import app.imagechooser.ImageChooserBase
import app.ui.binding.ActivityUploadStartBinding
import com.facechat.deepswap.R
import com.fc.app.data.model.TemplateModel
import app.template2.TemplateViewModel2
import upload.DrawCommand
import app.upload.video.UploadActionHandler
import app.upload.video.UploadClickListener
import java.io.File

class UploadStartActivity : ImageChooserBase<ViewBinding>() {
    override fun createBinding(): ViewBinding = ActivityUploadStartBinding.inflate(layoutInflater)

    var isVideo = true
    lateinit var templateModel: TemplateModel
    var previewPlayer: MediaPlayer? = null
    val viewModel: TemplateViewModel2 by viewModels()

    override fun isVideoMode(): Boolean = isVideo

    override fun onVideoSaved(file: File) {
        uploadFile(file, UploadActionHandler(this, 2))
    }

    /**
     * The saved file's path becomes CutVideoActivity's video path, together with the template that
     * screen needs before it loads anything.
     */
    override fun onPhotoSaved(file: File) {
        val intent = Intent(this, CutVideoActivity::class.java).apply {
            putExtra("templateModel", templateModel)
            putExtra(CutVideoActivity.EXTRA_VIDEO_PATH, file.absolutePath)
        }
        startActivity(intent)
    }

    override fun createTempFile(): File {
        // The name depends only on the mode, so each call in the same mode returns the same path
        // in internal storage.
        return File(applicationContext.filesDir, if (isVideo) "temp.mp4" else "temp.png")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isVideo = this.intent.getBooleanExtra("isVideo", true)
        val tpl = intent.getParcelableExtra<TemplateModel>("templateModel")
        // Without a template the screen stays open with no text, listeners or analytics set up,
        // and templateModel is left uninitialized.
        if (tpl == null) return
        templateModel = tpl
        (binding as ActivityUploadStartBinding).tvTip.setText(
            if (isVideo) R.string.upload_video_tip else R.string.upload_image_tip
        )
        (binding as ActivityUploadStartBinding).tvTipUploadTime.visibility =
            if (isVideo) View.VISIBLE else View.GONE
        previewPlayer?.let {
            // The player is reset and dropped only if it is playing; a paused player is kept.
            if (it.isPlaying) {
                it.reset()
                previewPlayer = null
            }
        }
        (binding as ActivityUploadStartBinding).surfaceView.holder.addCallback(DrawCommand(this))
        viewModel.bindTemplate(
            templateModel,
            (binding as ActivityUploadStartBinding).tvCoins,
            (binding as ActivityUploadStartBinding).tvCoinsDesc,
            null,
            this,
            null
        )
        (binding as ActivityUploadStartBinding).btnUpload.setOnClickListener(UploadClickListener(this, 0))
        onBackPressedDispatcher.addCallback(this, onBackPressed = UploadActionHandler(this, 1))
        (binding as ActivityUploadStartBinding).btnBack.setOnClickListener(UploadClickListener(this, 1))
        // Reports event 501 with "1" for video mode and "2" for image mode.
        AnalyticsTracker.dispatchEvent(
            AnalyticsTracker.eventCode(501),
            hashMapOf(AnalyticsTracker.productKey to if (isVideo) "1" else "2"), false
        )
        (binding as ActivityUploadStartBinding).tvReport.setOnClickListener(UploadClickListener(this, 2))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Setting the field to null after release keeps later ?. calls from reaching a released
        // player.
        this.previewPlayer?.release()
        this.previewPlayer = null
    }

    companion object {
        const val DEFAULT_CODE = 0

        /** Opens the upload screen for [templateModel], in video mode when [isVideo]. */
        @JvmStatic
        fun openCustomImg(context: android.content.Context, isVideo: Boolean, templateModel: TemplateModel) {
            // The extra keys are the same ones onCreate reads back.
            context.startActivity(Intent(context, UploadStartActivity::class.java)
                .putExtra("isVideo", isVideo).putExtra("templateModel", templateModel))
        }
    }
}
