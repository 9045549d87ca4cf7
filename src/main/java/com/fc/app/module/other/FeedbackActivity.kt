/*
 * Restores a feedback draft from PrefsStore and writes every change back. The two text fields are
 * saved on each edit, and refreshUploadCount writes the image path list as JSON whenever it runs.
 * The attached images live in files, which the image adapter shows, and the list is hidden while
 * it is empty. Picked images and the send status arrive through FeedbackViewModel LiveData and go
 * to FeedbackResultHandler.
 */
package com.fc.app.module.other

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import analytics.AppContext
import analytics.PrefsStore
import app.dispatch2.CallbackObserver
import app.imagechooser.BaseBindingActivity
import app.module.ui.FeedbackClickListener
import app.module.ui.FeedbackResultHandler
import app.module.ui.FeedbackViewModel
import app.module.ui.ImageAdapter
import app.module.ui.factory
import app.ui.binding.FeedbackActivityBinding
import app.ui.listener.MultiModeListener
import java.io.File

/**
 * Feedback screen: email, description and up to 10 images (picked in ImagePickerDialog), sent by
 * the view model. The drafts are kept in the prefs fb_address, fb_content and fb_images until a
 * send succeeds.
 */
class FeedbackActivity : BaseBindingActivity<FeedbackActivityBinding>() {

    companion object {
        @JvmField
        var requestId: Int = 0

        /** Shows the image list only when it has files and stores the paths as the images draft. */
        fun refreshUploadCount(activity: FeedbackActivity) {
            // Call this after every change to files; otherwise the list visibility and the saved
            // draft fall behind the attached images.
            activity.binding.recyclerView.isVisible = activity.files.isNotEmpty()
            PrefsStore.put("fb_images", AppContext.toJson(activity.files))
        }
    }

    /** Absolute paths of the attached images; also the adapter's item list. */
    val files = ArrayList<String>()
    /**
     * The adapter is built by factory on the first adapter() call and reused after that.
     */
    private val adapterLazy = lazy(factory)
    private val feedbackViewModel: FeedbackViewModel by viewModels()

    fun adapter(): ImageAdapter = adapterLazy.value as ImageAdapter

    fun viewModel(): FeedbackViewModel = feedbackViewModel

    override fun createBinding(): FeedbackActivityBinding = FeedbackActivityBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge to edge: the title goes below the status bar and the content above the navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, MultiModeListener(this, 5))
        // The saved text is restored before the watchers below are attached, so restoring it does
        // not write the prefs again.
        binding.etAddress.setText(PrefsStore.getString("fb_address", ""))
        binding.etContent.setText(PrefsStore.getString("fb_content", ""))
        // An empty draft skips parsing, and JSON that fails to parse drops the saved images
        // without an error. Paths whose files no longer exist are filtered out: a draft of
        // [/a.jpg, /b.jpg] with /b.jpg deleted gives files = [/a.jpg].
        PrefsStore.getString("fb_images", "")?.takeIf { it.isNotEmpty() }?.let { json ->
            runCatching { AppContext.gson.fromJson(json, Array<String>::class.java) }.getOrNull()
                ?.filter { File(it).exists() }
                ?.let { files.addAll(it) }
        }
        binding.etAddress.doAfterTextChanged { PrefsStore.put("fb_address", it?.toString() ?: "") }
        binding.etContent.doAfterTextChanged { PrefsStore.put("fb_content", it?.toString() ?: "") }
        adapter().submitList(files)
        binding.recyclerView.adapter = adapter()
        // Running this once at start hides an empty list and rewrites the draft, so paths filtered
        // out above leave the prefs too.
        refreshUploadCount(this)

        binding.ivBack.setOnClickListener(FeedbackClickListener(this, 0))
        binding.tvAdd.setOnClickListener(FeedbackClickListener(this, 1))
        binding.tvSubmit.setOnClickListener(FeedbackClickListener(this, 2))
        viewModel().pickedImage.observe(this, CallbackObserver(FeedbackResultHandler(this, 0)))
        viewModel().status.observe(this, CallbackObserver(FeedbackResultHandler(this, 1)))
    }

    /** Focuses a form field and opens the keyboard for it. */
    fun focusView(view: View) {
        // Focus comes first because the input method shows the keyboard only for the focused view.
        view.requestFocus()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
