/*
 * Builds the custom video screen from the template passed as JSON, then wires up an image strip
 * and a paged list of prompt templates. The strip shows imageList, in which picked URLs always sit
 * before the trailing "ADD" entry. CustomVideoViewModel loads the template pages through a
 * trailing load-state footer, and its LiveData results go to CustomVideoCallback handlers that
 * receive this activity. The prompt field is filled by code only through showPrompt: from the
 * "text" extra, from a template detail result, or from promptList in turn through fillNextPrompt.
 * openVideoMaking then passes the prompt and image URLs on.
 */
package com.fc.app.module.custom

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ReceiverDispatchFunction
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.AppContext
import app.custom.video.CustomVideoCallback
import app.custom.video.CustomVideoClickListener
import app.custom.video.CustomVideoLazyProvider
import app.custom.video.CustomVideoListener
import app.custom.video.ImageListAdapter
import app.custom.video.PickedImageHandler
import app.imagechooser.BaseBindingActivity
import app.result.ResultScrollListener
import app.template2.MultiTypeAdapter
import app.ui.binding.CustomVideoBinding
import com.chad.library.adapter4.QuickAdapterHelper
import com.facechat.deepswap.R
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.fc.app.data.model.PromptModel
import com.fc.app.data.model.TemplateModel
import com.fc.app.module.make.VideoMakingActivity
import mywork.TaskItemClickListener
import ui.text.TextChangeDispatcher

/**
 * Custom AI video screen (func type 9): a prompt, typed or picked from the prompt templates below,
 * plus up to three uploaded images, sent to [VideoMakingActivity] after the access check.
 * Extras: "templateModel" (JSON), optional "text" and "imageList" (image URLs).
 */
class CustomVideoActivity : BaseBindingActivity<CustomVideoBinding>() {

    companion object {
        /** Read by callers only to make sure this class is initialised. */
        const val NO_FROM_VALUE = 0

        /** Read by callers only to make sure this class is initialised. */
        @JvmField
        val state = 0

        /** Opens this screen for [templateModel], passed as JSON in the "templateModel" extra. */
        @JvmStatic
        fun openCustomAiVideo(context: Context, templateModel: TemplateModel) {
            // Only the template is sent here, so the opened screen finds no "text" or "imageList"
            // extra and starts with an empty prompt and only the "ADD" entry.
            val intent = Intent(context, CustomVideoActivity::class.java)
            intent.putExtra("templateModel", AppContext.gson.toJson(templateModel))
            context.startActivity(intent)
        }

        /** Starts making the video from the prompt and the uploaded image URLs. */
        @JvmStatic
        fun openVideoMaking(activity: Activity, templateModel: TemplateModel, text: String, imageList: ArrayList<String>) {
            // The template is sent as JSON, the same form this screen reads it in, alongside the
            // prompt text and the URL list.
            val intent = Intent(activity, VideoMakingActivity::class.java)
            intent.putExtra("templateModel", AppContext.gson.toJson(templateModel))
            intent.putExtra("text", text)
            intent.putExtra("imageList", imageList)
            activity.startActivity(intent)
        }
    }

    lateinit var templateModel: TemplateModel
    /**
     * Created once per screen by the viewModels delegate and kept across configuration changes;
     * helper classes reach it through getVideoViewModel.
     */
    val coinsViewModel: CustomVideoViewModel by viewModels()
    var pageNumber = 1
    var promptList: List<PromptModel> = emptyList()
    /**
     * Index in promptList of the next surprise prompt; it grows by one on each fillNextPrompt call
     * and is wrapped to the list size only when read.
     */
    private var promptIndex = 0

    /** Picked image URLs; the last entry is always the "ADD" placeholder. */
    val imageList = arrayListOf("ADD")
    val imageAdapter = ImageListAdapter()
    val contentAdapter = MultiTypeAdapter(4)
    val promptAdapter get() = contentAdapter
    lateinit var helper: QuickAdapterHelper
    val inputMethodManagerLazy: Lazy<InputMethodManager?> =
        lazy { CustomVideoLazyProvider(this, 0).invoke() as InputMethodManager? }

    /**
     * Registered in a property initializer, which runs while the activity is constructed, because
     * registerForActivityResult must be called before the activity is started.
     */
    val pickMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia(), PickedImageHandler(this, 0))

    /** Opens a prompt template's detail; its "use" button returns the prompt to put in the field. */
    val takePhotoLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val json = result.data?.getStringExtra("promptModel")
            // A cancelled detail screen, or one that returns no "promptModel", leaves the field as
            // it was.
            if (result.resultCode == RESULT_OK && json != null) {
                showPrompt(AppContext.gson.fromJson(json, PromptModel::class.java).prompt)
            }
        }

    // The binding's fields under the view ids' names.
    val CustomVideoBinding.tvNum: TextView get() = num
    val CustomVideoBinding.ivClear: ImageView get() = clearImage
    val CustomVideoBinding.tvSurprise2: TextView get() = surprise2
    val CustomVideoBinding.ivAd: ImageView get() = adImage

    fun getVideoViewModel(): CustomVideoViewModel = coinsViewModel

    override fun createBinding(): CustomVideoBinding = CustomVideoBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, CustomVideoListener(this))
        // The extra is required: openCustomAiVideo always sets it, and the lateinit templateModel
        // is read by the helpers after this.
        templateModel = AppContext.gson.fromJson(intent.getStringExtra("templateModel"), TemplateModel::class.java)
        // Passed URLs are inserted at index 0 so that "ADD" stays last; an extra of [a, b] gives
        // [a, b, ADD].
        intent.getStringArrayListExtra("imageList")?.let { imageList.addAll(0, it) }
        // This runs before the text watcher is attached below, so restoring the passed prompt does
        // not reach TextChangeDispatcher.
        intent.getStringExtra("text")?.let { showPrompt(it) }

        binding.recyclerView1.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView1.adapter = imageAdapter
        imageAdapter.submitList(imageList)
        // Only taps on an item's iv_add child reach this listener.
        imageAdapter.addOnItemChildClickListener(R.id.iv_add, TaskItemClickListener(this, 1))

        contentAdapter.setOnItemClickListener(CustomVideoListener(this))
        // The helper wraps contentAdapter with a trailing load-state footer. recyclerView2
        // therefore gets helper.adapter and not contentAdapter; otherwise the footer and its load
        // callbacks would never appear.
        helper = QuickAdapterHelper.Builder(contentAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    // When pageNumber is 1, this asks for page 2. A retry asks for that same page
                    // again, because nothing here advances pageNumber.
                    coinsViewModel.loadPage(pageNumber + 1)
                }

                override fun onFailRetry() {
                    coinsViewModel.loadPage(pageNumber + 1)
                }
            })
            .build()
        binding.recyclerView2.adapter = helper.adapter

        binding.etContent.addTextChangedListener(TextChangeDispatcher(this, 3))
        binding.nestedScrollView.setOnScrollChangeListener(ResultScrollListener(this, 1))
        binding.clearImage.setOnClickListener(CustomVideoClickListener(this, 0))
        binding.generate.setOnClickListener(CustomVideoClickListener(this, 1))
        binding.report.setOnClickListener(CustomVideoClickListener(this, 2))
        binding.backImage.setOnClickListener(CustomVideoClickListener(this, 3))
        binding.surprise1.setOnClickListener(CustomVideoClickListener(this, 4))
        binding.surprise2.setOnClickListener(CustomVideoClickListener(this, 5))
        binding.layoutPrompt1.setOnClickListener(CustomVideoClickListener(this, 6))
        // The back callback object is handed to CustomVideoCallback, so the back press is decided
        // there and not by the default finish.
        onBackPressedDispatcher.addCallback(this) { CustomVideoCallback(this@CustomVideoActivity, 6).invoke(this) }

        coinsViewModel.pageData.observe(this) { CustomVideoCallback(this, 1).invoke(it) }
        coinsViewModel.promptData.observe(this) { CustomVideoCallback(this, 2).invoke(it) }
        CustomVideoCallback(this, 3).invoke(templateModel)
        // Page 1 and the surprise prompts are requested on every onCreate, including after a
        // configuration change, even though the view model survives it.
        coinsViewModel.loadPage(1)
        coinsViewModel.loadPrompts()
    }

    /** Access-checked generation: a reward ad first when the template shows the ad icon. */
    fun proceedToGenerate() {
        ReceiverDispatchFunction(
            0, this, CustomVideoActivity::class.java, "proceedToGenerate", "proceedToGenerate()V", 0, 14
        ).invoke()
    }

    /** Puts the next prompt of [promptList] into the field, starting over after the last one. */
    fun fillNextPrompt() {
        // With an empty list, for example before the prompts have arrived, the field is left
        // unchanged and promptIndex does not move.
        if (promptList.isEmpty()) return
        // The index wraps by the list size: with three prompts, the fourth and fifth calls show
        // the first and second prompts again.
        showPrompt(promptList[promptIndex % promptList.size].prompt)
        promptIndex++
    }

    private fun showPrompt(prompt: String?) {
        // The content view and the edit field get the same text; a null prompt empties both.
        binding.content.text = prompt
        binding.etContent.setText(prompt)
    }
}
