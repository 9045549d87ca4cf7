/*
 * Shows the progress of a voice clone job. onCreate reads the name, thumbnail and voice URI,
 * starts the clone on TaskViewModel, and then launches a ProgressCounter coroutine in
 * lifecycleScope. The progress LiveData goes to a TaskProgressObserver that is given the handle to
 * that coroutine.
 */
package com.fc.app.module.audio.clone.ing

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.dispatch2.CallbackObserver
import app.imagechooser.BaseBindingActivity
import app.tasks2.ProgressCounter
import app.tasks2.TaskViewModel
import app.ui.binding.VoiceCloningBinding
import analytics.AnalyticsTracker
import progress.TaskProgressObserver
import kotlinx.coroutines.launch
class VoiceCloningActivity : BaseBindingActivity<VoiceCloningBinding>() {

    lateinit var pName: String
    lateinit var pThumb: String
    lateinit var pVoiceUri: String
    val viewModel: TaskViewModel by viewModels()

    override fun createBinding(): VoiceCloningBinding = VoiceCloningBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // All three extras are unwrapped with !!, so the caller has to supply "name", "thumb" and
        // "voiceUri" or onCreate throws.
        pName = intent.getStringExtra("name")!!
        pThumb = intent.getStringExtra("thumb")!!
        pVoiceUri = intent.getStringExtra("voiceUri")!!


        viewModel.startClone(pName, pThumb, pVoiceUri)

        AnalyticsTracker.logFuncShow(AnalyticsTracker.funcId(606))

        // A job in lifecycleScope is cancelled when the activity is destroyed; keeping the handle
        // lets the observer below reach it.
        val job = lifecycleScope.launch(block = ProgressCounter(this, null))
        viewModel.progress.observe(this, CallbackObserver(TaskProgressObserver(this, job, 3)))
    }
}
