/*
 * Runs the recording step of a voice clone, taking the clone's name and photo from the intent that
 * start builds. Each clickable view gets its own ValneTroClickListener, built with this activity
 * and a different number. The LiveData streams of the CommonFactory view model reach the screen
 * through ValneTroObserver instances, with RecordTextTracker handling the record text. That view
 * model is the state the listeners and observers share. Audio chosen through the pickContract
 * launcher comes back to an AudioPickedCallback.
 */
package com.fc.app.module.audio.clone

import android.os.Bundle
import androidx.activity.viewModels
import app.valnetro.ui.pickContract
import app.dispatch2.CallbackObserver
import app.imagechooser.BaseBindingActivity
import app.ui.binding.ActivityValneTroBinding
import valnetro.CommonFactory
import app.valnetro.ui.RecordTextTracker
import app.valnetro.ui.ValneTroClickListener
import app.valnetro.ui.ValneTroObserver
import analytics.AnalyticsTracker
import app.valnetro.ui.AudioPickedCallback

class ValneTroActivity : BaseBindingActivity<ActivityValneTroBinding>() {

    companion object {
        /** Opens the voice recording step for the clone named [name] with profile photo [thumb]. */
        fun start(context: android.content.Context, name: String, thumb: String) {
            val intent = android.content.Intent(context, ValneTroActivity::class.java)
            // These extra keys must match the ones onCreate reads, because it unwraps both with !!
            // and throws if either is missing.
            intent.putExtra("name", name)
            intent.putExtra("thumb", thumb)
            context.startActivity(intent)
        }
    }

    lateinit var name: String
    lateinit var thumb: String
    val viewModel: CommonFactory by viewModels()

    override fun createBinding(): ActivityValneTroBinding = ActivityValneTroBinding.inflate(layoutInflater)
    /**
     * This is registered as a field initializer, so it runs before the activity starts; AndroidX
     * throws IllegalStateException for registrations made after STARTED.
     */
    val activityLauncher = registerForActivityResult(pickContract(3), AudioPickedCallback(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        name = intent.getStringExtra("name")!!
        thumb = intent.getStringExtra("thumb")!!


        binding.btnBack.setOnClickListener(ValneTroClickListener(this, 0))
        binding.btnRecord.setOnClickListener(ValneTroClickListener(this, 1))

        // Each emitted value is cast to a nullable RecordTextModel and handed to a new
        // RecordTextTracker.
        viewModel.recordText.observe(this, CallbackObserver { RecordTextTracker(it as com.fc.app.data.model.RecordTextModel?) })

        binding.btnUploadAudioFile.setOnClickListener(ValneTroClickListener(this, 2))
        binding.btnDel.setOnClickListener(ValneTroClickListener(this, 3))

        viewModel.selectedAudio.observe(this, CallbackObserver(ValneTroObserver(this, 2)))

        binding.btnPlay.setOnClickListener(ValneTroClickListener(this, 4))

        binding.btnCloneNow.setOnClickListener(ValneTroClickListener(this, 5))

        // These three observers share one ValneTroObserver class and differ only in the number
        // passed with the activity.
        viewModel.triangleStart.observe(this, CallbackObserver(ValneTroObserver(this, 3)))
        viewModel.triangleAnimator.observe(this, CallbackObserver(ValneTroObserver(this, 0)))
        viewModel.countStart.observe(this, CallbackObserver(ValneTroObserver(this, 1)))

        AnalyticsTracker.logFuncShow(AnalyticsTracker.funcId(605))

        binding.tvReport.setOnClickListener(ValneTroClickListener(this,6))


    }

    override fun onPause() {
        super.onPause()
        // Passes pause on to the view model every time the screen leaves the foreground.
        viewModel.pause()
    }
}
