/*
 * Lets the user choose a profile photo before starting a voice clone, relying on ImageChooserBase
 * for the choosing flow and running in its image mode. The base class writes the picked image to
 * the file given by createTempFile and then calls onVideoSaved. That callback keeps the file in
 * thumbFile and shows it on the photo button. The back, photo and Continue buttons each get a
 * StartActivityClickListener built with a different number.
 */
package com.fc.app.module.audio.clone

import android.os.Bundle
import app.imagechooser.ImageChooserBase
import app.ui.binding.ValneTroStartBinding
import app.ui.listener.MultiModeListener
import app.valnetro.ui.StartActivityClickListener
import analytics.AnalyticsTracker
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.io.File
import androidx.core.view.ViewCompat
class ValneTroStartActivity : ImageChooserBase<ValneTroStartBinding>() {
    /** Set only in onVideoSaved; null until a photo has been chosen (Continue then asks for one). */
    var thumbFile: File? = null

    override fun createBinding(): ValneTroStartBinding =
        ValneTroStartBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Window insets for the root view go to a MultiModeListener bound to this activity.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootView, MultiModeListener(this, 13))

        binding.btnBack.setOnClickListener(StartActivityClickListener(this@ValneTroStartActivity, 0))
        binding.btnProfilePhoto.setOnClickListener(StartActivityClickListener(this@ValneTroStartActivity, 1))
        binding.btnContinue.setOnClickListener(StartActivityClickListener(this@ValneTroStartActivity, 2))
        AnalyticsTracker.logFuncShow(AnalyticsTracker.funcId(602))

    }

    override fun createTempFile(): File {
        // The name is fixed, so each new pick overwrites the same file in the app's private files
        // directory.
        return  File(applicationContext.filesDir, "voice_thumb_temp.png")
    }

    override fun onVideoSaved(file: File) {
        thumbFile = file
        // Both Glide caches are skipped because the path never changes; a cached entry for that
        // file would show the photo picked before.
        Glide.with(binding.btnProfilePhoto).load(file)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(binding.btnProfilePhoto)
    }

    /**
     * Returning false keeps ImageChooserBase in image mode, even though the result arrives through
     * onVideoSaved.
     */
    override fun isVideoMode(): Boolean = false
}
