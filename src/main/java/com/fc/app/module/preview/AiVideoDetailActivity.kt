/*
 * Detail screen for an AI video template. onCreate decodes the TemplateModel extra written by
 * openAiVideo and logs show and content-view events. It loads the thumbnail, sets up the player's
 * render view, and lists related templates from TaskViewModel. item stays the template that was
 * opened, while selectedModel starts equal to it and is the one refreshCoins binds. Because
 * onResume calls refreshCoins, the coin views are rebound on every return to the foreground.
 */
package com.fc.app.module.preview

import app.dispatch2.CallbackObserver
import android.os.Bundle
import androidx.activity.viewModels
import com.facechat.deepswap.R
import com.fc.app.data.model.TemplateModel
import androidx.activity.addCallback
import app.template2.TemplateViewModel2 as DetailViewModel
import com.bumptech.glide.request.RequestOptions
import app.ui.binding.ActivityAiVideoDetailBinding
import app.preview.callback.HintUpdater as PlayerRunnable
import app.preview.callback.AiVideoDetailCallback as PreviewCallback
import app.preview.callback.ActivityClickListener as PreviewClickListener
import app.preview.callback.TemplateGridAdapter as TemplateAdapter
import app.preview.callback.AiVideoDetailListener as TemplateCallback
import app.templatepreview.BasePlayerActivity
import app.video.RenderViewFactory as AiVideoRenderViewFactory
import app.tasks2.TaskViewModel
import androidx.core.view.ViewCompat
import analytics.AnalyticsTracker
import analytics.AppContext
import analytics.SubscriptionManager

class AiVideoDetailActivity : BasePlayerActivity<ActivityAiVideoDetailBinding>() {
    companion object {
        const val DEFAULT_FLAG = 0

        /** Opens the detail screen for [templateModel], passed as JSON in the "templateModel" extra. */
        @JvmStatic
        fun openAiVideo(context: android.content.Context, templateModel: TemplateModel) {
            val intent = android.content.Intent(context, AiVideoDetailActivity::class.java)
            intent.putExtra("templateModel", AppContext.toJson(templateModel))
            context.startActivity(intent)
        }
    }

    /** Keeps the related templates across configuration changes. */
    class TemplateListViewModel : androidx.lifecycle.ViewModel() {
        /**
         * Held in a ViewModel, so the list outlives the activity across configuration changes.
         */
        var cache: List<TemplateModel>? = null
    }

    /** The view model the related-template list is cached in. */
    val coinsViewModel = viewModels<TemplateListViewModel>()

    private val viewModel by viewModels<TaskViewModel>()
    /**
     * Also a Lazy; refreshCoins reaches the model through .value.
     */
    val detailViewModel = viewModels<DetailViewModel>()
    private val adapter by lazy { TemplateAdapter() }
    lateinit var item: TemplateModel
    lateinit var selectedModel: TemplateModel
    /**
     * The same drawable serves as placeholder and error image. The casts turn Glide's generic
     * return type back into RequestOptions.
     */
    private val pOptions: RequestOptions =
        (com.bumptech.glide.request.RequestOptions.errorOf(R.drawable.bg_make) as RequestOptions).placeholder(R.drawable.bg_make) as RequestOptions

    fun getTemplateAdapter() = adapter
    override fun createBinding() = ActivityAiVideoDetailBinding.inflate(layoutInflater)

    fun refreshCoins() {
        // The view model's cache is emptied first, so each bind starts with no cached entries.
        detailViewModel.value.cache.clear()
        detailViewModel.value.bindTemplate(
            selectedModel, binding.tvCoins, binding.tvCoinsDesc, null, this, null
        )
    }

    /**
     * Runs before onResume, so item and selectedModel are set before refreshCoins first reads
     * selectedModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, TemplateCallback(this))
        item = AppContext.fromJson(intent.getStringExtra("templateModel"), TemplateModel::class.java)
        // Both fields point to the same object until something else reassigns selectedModel.
        selectedModel = item
        AnalyticsTracker.logFuncShow(
            item.funcType.toString(), item.classifyId.toString(), item.id.toString()
        )
        AnalyticsTracker.logContentView(
            AnalyticsTracker.getEventCode(1100)
        )
        binding.thumbView.loadThumb(pOptions, selectedModel.coverUrl)
        getPlayer().setRenderViewFactory(AiVideoRenderViewFactory(0))
        // View.post queues the runnable on the UI thread to run after the current work, including
        // the ongoing creation of the screen.
        binding.root.post(PlayerRunnable(this, 0))
        binding.tvTitle.text = item.name
        // The item-click listener is given TemplateCallback's onItemLongClick method as a
        // reference.
        getTemplateAdapter().setOnItemClickListener(TemplateCallback(this)::onItemLongClick)
        binding.recyclerView.adapter = getTemplateAdapter()

        // Tied to this lifecycle owner, so the callback is dropped when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressed = PreviewCallback(this, 1))
        binding.ivBack.setOnClickListener(PreviewClickListener(this, 0))
        binding.tvGenerate.setOnClickListener(PreviewClickListener(this, 1))

        // Each list that arrives is handed to setTemplateList as an untyped value.
        viewModel.templateList.observe(this, CallbackObserver(::setTemplateList))
        viewModel.loadTasks(item.classifyId, item.id, item.funcType)
        SubscriptionManager.userLiveData.observe(this, CallbackObserver(PreviewCallback(this, 2)))
        binding.tvReport.setOnClickListener(PreviewClickListener(this, 2))
    }

    override fun onResume() {
        super.onResume()
        refreshCoins()
    }

    /**
     * Renames the JVM getter, which would otherwise be getTemplateAdapter and clash with the
     * function of that name above.
     */
    @get:JvmName("templateAdapterValue")
    val templateAdapter get() = adapter
    val placeholderOptions get() = pOptions

    /** The related templates arrived: marks the current one selected and shows them. */
    fun setTemplateList(list: Any?) = app.preview.callback.FileSelectListener(0, this).invoke(list)
}
