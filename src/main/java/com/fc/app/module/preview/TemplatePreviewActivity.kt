/*
 * Runs a pager of template previews whose page adapter is chosen by funcType: 5 uses the
 * multi-face list, 10 the try-clothes single-face adapter, and every other value the face
 * presenter. onCreate needs the base class's currentModel and wires nothing more without it. With
 * it, onCreate logs analytics, starts ad loading, shows a one-time scroll hint and requests faces,
 * plus a paged fetch for funcType 10. A picked photo goes through onImagePicked, whose resolution
 * check gates face detection, and the faces reach setFaceList, which fills the active adapter and
 * the pages on screen. The small members at the end re-expose these under the names the page
 * callbacks call.
 */
package com.fc.app.module.preview

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.dispatch2.FaceViewModel
import ads.interstitial.SecondaryAdHolder
import com.facechat.deepswap.R
import com.fc.app.data.model.FaceModel
import com.fc.app.data.model.TemplateModel
import app.tasks2.TaskViewModel
import androidx.viewbinding.ViewBinding
import app.ui.binding.ActivityTemplatePreviewBinding
import java.io.File
import kd.ImageCache
import app.preview.callback.FaceListAdapter
import app.preview.callback.PreviewCallbackFactory
import app.preview.callback.PreviewEventHandler
import app.preview.PreviewCallbackAdapter
import app.preview.callback.SingleFaceAdapter
import app.preview.callback.TemplateListAdapter
import app.preview.callback.TemplatePreviewPresenter
import app.templatepreview.BaseTemplatePreviewActivity
import app.templatepreview.TemplatePagerAdapter
import preload.PreloadManager
import listener.VideoSizeChangedListener
import app.tasks.AppHolder
import app.ads.AdShowHelper as AdManager
import app.dialog.ImageTipsDialog as ImageTipDialog
import analytics.AnalyticsTracker
import analytics.AppContext
import analytics.PrefsStore
import analytics.SubscriptionManager

class TemplatePreviewActivity : BaseTemplatePreviewActivity(), VideoSizeChangedListener {

    companion object {
        const val initialValue: Int = 0

        /** Shows the reward ad and runs next once it is earned (the static the page callbacks call). */
        @JvmStatic
        fun requestStoragePermission(activity: TemplatePreviewActivity, next: () -> Unit) = activity.showRewardAd(next)

        /** Opens the preview on [templateModels], starting at [position] (the extras onCreate reads). */
        @JvmStatic
        fun open(context: android.content.Context, position: Int, templateModels: ArrayList<TemplateModel>) {
            val intent = android.content.Intent(context, TemplatePreviewActivity::class.java)
            intent.putParcelableArrayListExtra("templateModels", templateModels)
            intent.putExtra("position", position)
            context.startActivity(intent)
        }
    }

    /**
     * Each of the three adapters is built on first access by PreviewCallbackFactory with its own
     * selector and is cast to the expected type, so a factory result of another type throws
     * ClassCastException.
     */
    private val faceAdapter: TemplatePreviewPresenter by lazy {
        PreviewCallbackFactory(this, 1)() as TemplatePreviewPresenter
    }
    private val multiFaceAdapter: TemplateListAdapter by lazy {
        PreviewCallbackFactory(this, 0)() as TemplateListAdapter
    }
    /**
     * The delegated property gets a JVM getter; renaming it keeps it from clashing with the
     * getSingleFaceAdapter() declared below.
     */
    @get:JvmName("singleFaceAdapterValue")
    private val singleFaceAdapter: SingleFaceAdapter by lazy {
        PreviewCallbackFactory(this, 2)() as SingleFaceAdapter
    }

    val previewViewModel: FaceViewModel by viewModels()
    val taskViewModel: TaskViewModel by viewModels()

    var sceneType: Int = 0

    fun onImagePicked(file: File) {
        var path: String? = file.absolutePath
        // Only local paths get the size check; a path starting with http skips it and goes
        // straight to detection.
        if (path != null && !path.startsWith("http")) {
            // Only read the image bounds to check the resolution
            val options = BitmapFactory.Options()
            // With inJustDecodeBounds only the size is read, not the pixels. A file that cannot be
            // decoded leaves outWidth and outHeight at -1 and is rejected below, the same as a
            // small image.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(path, options)
            val outWidth = options.outWidth
            val outHeight = options.outHeight
            // Both sides must be at least 300 pixels: 1080 by 250 is rejected for its height, and
            // path is cleared so detection does not run.
            if (outWidth < 300 || outHeight < 300) {
                Toast.makeText(AppHolder.app, R.string.image_resolution_too_small, Toast.LENGTH_SHORT).show()
                // The tips dialog needs the foreground activity and is skipped when there is none.
                val activity = AppContext.currentActivity()
                if (activity != null) {
                    ImageTipDialog(activity, 0).show()
                }
                path = null
            }
        }
        if (path != null) {
            ImageCache.clearCache()
            // Detection gets the current template's funcType (null when there is no template) and
            // passes the faces to setFaceList.
            previewViewModel.detectFaces(File(path), currentModel?.funcType) { faces ->
                setFaceList(faces)
            }
        }
    }

    fun showRewardAd(onReward: () -> Unit) {
        AnalyticsTracker.logEvent("101900", hashMapOf("scene" to "3"))
        // onReward runs only when AdManager invokes the callback given here; this method itself
        // never calls it.
        AdManager.showRewardAd(this, 33, { onReward() }, null)
    }

    fun setFaceList(faceList: List<FaceModel>) {
        faceList.size
        // Same funcType routing as getAdapter. For 5 and the default case, every key already in
        // faceStates is set to true; funcType 10 only gets the new list.
        when (funcType) {
            5 -> {
                val adapter = multiFaceAdapter
                adapter.faceList = faceList
                for (holder in adapter.faceStates.keys) {
                    adapter.faceStates[holder] = true
                }
            }

            10 -> {
                getSingleFaceAdapter().faceList = faceList
            }

            else -> {
                val adapter = faceAdapter
                adapter.faceList = faceList
                for (holder in adapter.faceStates.keys) {
                    adapter.faceStates[holder] = true
                }
            }
        }
        // The pages attached to recyclerView at this moment are then updated in place; pages
        // created later get no call from this loop.
        val childCount = recyclerView.childCount
        for (index in 0 until childCount) {
            val child = recyclerView.getChildAt(index)
            val tipView = child.findViewById<TextView>(R.id.tv_tip_face)
            val faceRecycler = child.findViewById<RecyclerView>(R.id.recycler_view)
            // An empty list shows the no-face tip and any faces hide it. Children lacking either
            // view are skipped by the safe calls.
            tipView?.visibility = if (faceList.isEmpty()) View.VISIBLE else View.GONE
            val faceListAdapter = faceRecycler?.adapter as? FaceListAdapter
            if (faceListAdapter != null) {
                faceListAdapter.updateFaces(faceList)
                faceListAdapter.notifyDataSetChanged()
            }
            faceRecycler?.adapter
        }
    }

    private fun updateTemplateInfoUI(model: TemplateModel) {
        currentModel = model
    }

    override fun createBinding(): ActivityTemplatePreviewBinding {
        return ActivityTemplatePreviewBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewBinding = binding as ActivityTemplatePreviewBinding
        val rootView = viewBinding.root
        ViewCompat.setOnApplyWindowInsetsListener(rootView, this::onWindowInsetsChanged)
        // Without a current template onCreate stops here, with only the insets listener set: no
        // ads, observers, video listener or back callback are registered.
        val templateModel = currentModel ?: return
        AdManager.preloadAfterScanRewardAd()

        // The secondary ad loads only when the config exists, has adIds, and names a non-empty
        // afterScanReward id.
        SubscriptionManager.config?.adIds?.let {
            if (!it.afterScanReward.isNullOrEmpty()) {
                SecondaryAdHolder.adLoader.value.loadAd(AppHolder.app)
            }
        }

        AnalyticsTracker.logFuncShow(
            funcType = templateModel.funcType.toString(),
            classifyId = templateModel.classifyId.toString(),
            templateId = templateModel.id.toString()
        )
        // 埋点
        when (funcType) {
            // Only funcType 5 and 10 send an extra event; other values send none.
            5 -> {
                AnalyticsTracker.dispatchEvent(AnalyticsTracker.eventCode(1200))
            }

            10 -> {
                AnalyticsTracker.dispatchEvent(AnalyticsTracker.eventCode(2100))
            }
        }


        val tempFinger = viewBinding.layoutTempFinger
        // The hint needs more than one template and a stored tip_temp_scroll that is still true,
        // which is the default. With three templates on a fresh install it shows; with one
        // template it never does.
        tempFinger.visibility = if ((templateModels?.size ?: 0) > 1 && PrefsStore.getBoolean("tip_temp_scroll", true)) View.VISIBLE else View.GONE
        tempFinger.setOnClickListener {
            // 将指引状态保存到本地（false 为已点击）
            PrefsStore.saveBoolean("tip_temp_scroll", false)
            tempFinger.visibility = View.GONE
        }

        val templateId = templateModel.id

        // Only funcType 10 also pulls its garments through the paged result stream.
        if (funcType == 10) {
            // Each value resultLiveData posts is handed to PreviewEventHandler with selector 4.
            previewViewModel.resultLiveData.observe(this) { faces ->
                PreviewEventHandler(this, 4)(faces)
            }
            previewViewModel.fetchPage(templateId)
        }

        // Faces loaded for the template take the same setFaceList path as faces detected in a
        // picked photo.
        previewViewModel.loadFaces(this, currentModel?.funcType, templateModel.id, ::setFaceList)
        // A loaded task template replaces currentModel, which later detection calls read for
        // funcType.
        taskViewModel.taskLiveData.observe(this, ::updateTemplateInfoUI)
        getVideoView().setVideoSizeChangedListener(this)
        // Back only finishes this screen; onBackPressFunction also ends up here.
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }
    }

    fun getSingleFaceAdapter(): SingleFaceAdapter = singleFaceAdapter

    override fun getAdapter(): TemplatePagerAdapter {
        // Uses the same mapping as setFaceList, so the pager shows the adapter that receives the
        // faces.
        return when (funcType) {
            5 -> multiFaceAdapter
            10 -> getSingleFaceAdapter()
            else -> faceAdapter
        }
    }

    override fun onVideoSizeChanged(width: Int, height: Int, url: String) {
        if (width <= 0 || height <= 0) return
        // A page matches when its non-blank hintUrl equals url, or when its preloaded cache path
        // does. For example, template 7 whose hint plays from the cached file has its card, tagged
        // "cardView:7", set to the ratio. Pages whose card is not in the pager's view tree drop
        // out in mapNotNull.
        getAdapter().items
            .map { it as TemplateModel }
            .filter { !it.hintUrl.isNullOrBlank() }
            .filter { it.hintUrl == url || PreloadManager.get(this).getCachedPath(it.hintUrl ?: "") == url }
            .mapNotNull {
                val viewPager = (binding as ActivityTemplatePreviewBinding).viewPager
                val cardView = viewPager.findViewWithTag<CardView>("cardView:${it.id}")
                cardView
            }
            .forEach {
                val params = (it.layoutParams as ConstraintLayout.LayoutParams)
                params.dimensionRatio = "$width:$height"
                it.layoutParams = params
            }
    }

    override fun onResume() {
        super.onResume()
        // The cache is emptied before every reload. The id and classifyId of the page at
        // currentPosition are sent as text, which becomes "null" when templateModels is null;
        // otherwise currentPosition must be a valid index.
        taskViewModel.cache.clear()
        taskViewModel.load(templateModels?.get(currentPosition)?.id.toString(), templateModels?.get(currentPosition)?.classifyId.toString())
    }


    /** A picked photo of the face pages. */
    fun onFileSelected(file: File) = onImagePicked(file)

    /** An ad template continues with next after the reward ad. */
    @Suppress("UNCHECKED_CAST")
    fun onProceedToMakeFun(funcType: Int?, next: Any?) = requestStoragePermission(this, next as () -> Unit)

    /**
     * Goes through the dispatcher, so the callback added in onCreate finishes the screen when it
     * was registered.
     */
    fun onBackPressFunction() = onBackPressedDispatcher.onBackPressed()

    /** A portrait for the try-clothes page: a picked file (checked and uploaded) or a url. */
    fun onPortraitFileSelected(file: Any?, url: Any?) {
        PreviewCallbackAdapter(2, this, TemplatePreviewActivity::class.java, "onPortraitFileSelected", "", 0, 5).invoke(file, url)
    }

    /** Clothes for the current try-clothes page: a picked file (checked and uploaded) or a url. */
    fun onClothesFileSelected(file: Any?, url: Any?) {
        PreviewCallbackAdapter(2, this, TemplatePreviewActivity::class.java, "onClothesFileSelected", "", 0, 6).invoke(file, url)
    }

    /** The pager's adapter for the current funcType. */
    val previewAdapter: TemplatePagerAdapter
        get() = getAdapter()

    /** Uploads a picked image; onUrl gets the uploaded url (a failed upload only shows a toast). */
    fun prepareImage(file: File, onUrl: (String) -> Unit) = uploadFile(file) { it?.let(onUrl) }

    /** A picked photo for the face list, under the name the file callbacks use. */
    fun setItemFaceFile(file: File) = onImagePicked(file)

    /** Detected faces, under the name the list callbacks use. */
    @Suppress("UNCHECKED_CAST")
    fun setFaceList2(list: List<*>) = setFaceList(list as List<FaceModel>)

    /** The current template, under the name the page callbacks use. */
    var templateModel: TemplateModel?
        get() = currentModel
        set(value) { currentModel = value }

    /** The page templates, under the name the page callbacks use. */
    var templates: ArrayList<TemplateModel>?
        get() = templateModels
        set(value) { templateModels = value }

    /** The try-clothes pager adapter (funcType 10). */
    val adapter: SingleFaceAdapter
        get() = getSingleFaceAdapter()

    /** The function type the screen was opened for. */
    val fromSource: Int
        get() = funcType

    /** The preview's player, released before leaving. */
    fun getPreviewController() = getVideoView()
}
