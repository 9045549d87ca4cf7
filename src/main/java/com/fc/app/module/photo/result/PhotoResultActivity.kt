/*
 * Shows the result of a finished photo task and offers related templates. start() writes the
 * TaskModel as JSON, and onCreate decodes it and picks one of two before/after layouts by task
 * type. It then wires the back, download and report actions, and asks TaskViewModel to load
 * templates. Those arrive through templateList into the horizontal adapter. Pressing back opens a
 * confirm dialog instead of leaving at once.
 */
package com.fc.app.module.photo.result

import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.dispatch2.CallbackObserver
import app.dispatch3.TaggedCallback
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.photoresult.PhotoSwitchTouchListener
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.facechat.deepswap.R
import com.fc.app.data.entity.TaskModel
import app.imagechooser.BaseBindingActivity
import g9.PhotoResultAdapter
import com.bumptech.glide.request.RequestOptions
import app.ui.binding.ActivityPhotoResultBinding
import app.signin.BindGoogleRequestBlock
import app.photoresult.PhotoResultClickListener
import app.tasks2.TaskViewModel
import app.dialog2.ConfirmDialog
import analytics.AppContext

class PhotoResultActivity : BaseBindingActivity<ActivityPhotoResultBinding>() {
    companion object {
        const val DEFAULT_FLAG = 0

        /** Opens this result screen for [taskModel], passed as JSON in the "taskModel" extra. */
        fun start(context: android.content.Context, taskModel: com.fc.app.data.entity.TaskModel) {
            val intent = android.content.Intent(context, PhotoResultActivity::class.java)
            intent.putExtra("taskModel", analytics.AppContext.gson.toJson(taskModel))
            context.startActivity(intent)
        }
    }

    private val adapter = PhotoResultAdapter(2)
    lateinit var pTaskModel: TaskModel
    private val viewModel by viewModels<TaskViewModel>()

    override fun createBinding(): ActivityPhotoResultBinding = ActivityPhotoResultBinding.inflate(layoutInflater)

    /**
     * The default back handling runs only from the dialog's confirm callback, so cancelling keeps
     * the screen open.
     */
    override fun onBackPressed() {
        val dialog = ConfirmDialog(this, getString(R.string.sure_want_exit), getString(R.string.cancel),
            getString(R.string.still_want_exit), 15f)
        dialog.onConfirm = { super.onBackPressed() }
        dialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BindGoogleRequestBlock.initialize()
        // Every later step reads pTaskModel, so the extra must hold JSON that parses to a
        // TaskModel.
        pTaskModel = AppContext.fromJson(
            intent.getStringExtra("taskModel"), TaskModel::class.java
        )
        binding.run {
            recyclerView.layoutManager = LinearLayoutManager(this@PhotoResultActivity, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.adapter = adapter
            // A null or empty input list gives an empty before-image URL and does not fail.
            val inputUrl = pTaskModel.inputUrlList?.firstOrNull() ?: ""
            // The output URL is required; a task without url throws here before any view is set
            // up.
            val outputUrl = pTaskModel.url!!
            // Type 8 shows both URLs in beforeAndAfterView and hides the switch button and both
            // single images. Every other type does the reverse.
            if (pTaskModel.type == 8) {
                btnSwitch.visibility = View.GONE
                ivSwitchAfter.visibility = View.GONE
                ivSwitchBefore.visibility = View.GONE
                beforeAndAfterView.setImageUrls(inputUrl, outputUrl)
            } else {
                // INVISIBLE rather than GONE, so the before image keeps its place in the layout
                // while only the after image shows.
                ivSwitchBefore.visibility = View.INVISIBLE
                Glide.with(this@PhotoResultActivity).load(inputUrl).apply(
                        RequestOptions().transform(RoundedCorners(AppContext.dpToPxInt(16)))
                    ).into(ivSwitchBefore)
                Glide.with(this@PhotoResultActivity).load(outputUrl).apply(
                        RequestOptions().transform(RoundedCorners(AppContext.dpToPxInt(16)))
                    ).into(ivSwitchAfter)
                beforeAndAfterView.visibility = View.GONE
                btnSwitch.setOnTouchListener(PhotoSwitchTouchListener(this@PhotoResultActivity))
            }
            backButton.setOnClickListener(PhotoResultClickListener(this@PhotoResultActivity, 0))
            downloadButton.setOnClickListener(PhotoResultClickListener(this@PhotoResultActivity, 1))
            // The callback is built with the task's input URL, so a tapped template is tied to the
            // same source photo.
            adapter.onItemClick =
                TaggedCallback(inputUrl, this@PhotoResultActivity, 23)
            // The observed value is cast unchecked to a nullable template list before it reaches
            // the adapter.
            viewModel.templateList.observe(this@PhotoResultActivity, CallbackObserver { adapter.submitList(it as List<com.fc.app.data.model.TemplateModel>?) })
            // A task with no tmplId is looked up with 0.
            viewModel.loadTasks(pTaskModel.cardId, pTaskModel.tmplId ?: 0, pTaskModel.type)
            reportText.setOnClickListener(
                PhotoResultClickListener(this@PhotoResultActivity, 2)
            )
        }
    }
}

/** The names this screen uses for the views of activity_photo_result. */
private val ActivityPhotoResultBinding.recyclerView get() = rv
/**
 * File-private aliases: the screen's own names for binding fields, invisible outside this file.
 */
private val ActivityPhotoResultBinding.backButton get() = btnBack
private val ActivityPhotoResultBinding.downloadButton get() = btnDownload
private val ActivityPhotoResultBinding.reportText get() = tvReport
