/*
 * Sets up the clear-pen editor in one of two ways. With a template parcel, it binds the template
 * and logs the view at once; without one, it loads the template by the task's ids and applies it
 * when templateUpdates posts it. The photo comes from the local path when one is given, and
 * otherwise is downloaded from the task on the IO dispatcher. setupCanvas then decodes the photo,
 * builds the single editable layer, the pen and the DrawingSurface, and resets the history, whose
 * listener keeps the undo and redo buttons current. startErasing hands saving and navigation to a
 * coroutine on the IO dispatcher.
 */
package com.fc.app.module.photo.clear

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsTracker
import analytics.AppContext
import analytics.PrefsStore
import app.compare.SeekBarListener
import app.dispatch2.CallbackObserver
import app.imagechooser.BaseBindingActivity
import app.photo.clearpen.ClearPenClickListener
import app.photo.clearpen.HistoryListener
import app.photo.clearpen.ImageLoadRunnable
import app.photo.clearpen.SaveClearPenBitmapsCoroutine
import app.photo.clearpen.TemplateSelectedHandler
import app.photo.clearpen.downloadTemplateImage
import app.template2.TemplateViewModel2
import app.ui.binding.ClearPenPanelBinding
import com.fc.app.data.entity.TaskModel
import com.fc.app.data.model.TemplateModel
import com.fc.app.module.photo.clear.drawing.DrawingSurface
import draw.history.BrushTool
import draw.history.ClearPenBrush
import draw.history.CommonFactory
import draw.history.DrawCommand
import draw.history.HistoryManager
import draw.history.Layer
import draw.history.ScaleCalculator
import draw.history.Startable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.LayerModel
import android.graphics.Canvas

/**
 * The clear-pen (AI eraser) editor: the user paints over the part of the photo to erase, with undo,
 * redo and a pen size bar, then starts erasing, which saves the photo and the painted mask and opens
 * PhotoMakingActivity. Opened with a "path" and a "templateModel" extra, or with only a finished
 * task (its output image is downloaded first).
 */
class PhotoClearPenPanelActivity : BaseBindingActivity<ClearPenPanelBinding>() {

    companion object {
        /** Opens the panel for a local [path] and [templateModel], or for a finished [taskModel]. */
        fun start(context: Context, path: String?, templateModel: TemplateModel?, taskModel: TaskModel?) {
            val intent = Intent(context, PhotoClearPenPanelActivity::class.java)
            intent.putExtra("path", path)
            // The template travels as a Parcelable, matching getParcelableExtra in onCreate, while
            // the task travels as JSON and is added only when present.
            intent.putExtra("templateModel", templateModel)
            if (taskModel != null) intent.putExtra("taskModel", AppContext.gson.toJson(taskModel))
            context.startActivity(intent)
        }
    }

    val viewModel by viewModels<TemplateViewModel2>()
    lateinit var templateModel: TemplateModel
    var taskModel: TaskModel? = null
    /** Local file of the photo being edited; set from the extra or after the download. */
    var path: String? = null
    /** The photo as shown, saved as the "image" of the erase task. */
    var bitmap: Bitmap? = null

    val layerModel = LayerModel()
    /** Undo/redo history of the pen strokes; renders the erase mask. */
    val commandManager = HistoryManager(CommonFactory(), layerModel)
    lateinit var brushTool: BrushTool
    lateinit var drawingSurface: DrawingSurface
    private val perspective = ScaleCalculator()

    /** Redraws the drawing surface after the history changed. */
    val workspace = object : Startable {
        override fun refresh() {
            drawingSurface.redraw()
        }
    }

    override fun createBinding() = ClearPenPanelBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.btnBack.setOnClickListener(ClearPenClickListener(this, 0))
        binding.btnDownload.setOnClickListener(ClearPenClickListener(this, 1))
        binding.btnLeftDraw.setOnClickListener(ClearPenClickListener(this, 2))
        binding.btnRightDraw.setOnClickListener(ClearPenClickListener(this, 3))
        binding.btnTipDrawClear.setOnClickListener(ClearPenClickListener(this, 4))
        binding.btnStartErasing.setOnClickListener(ClearPenClickListener(this, 5))
        binding.tvReport.setOnClickListener(ClearPenClickListener(this, 6))
        // The drawing tip shows until the "tip_clear_draw" pref is set to false; on a first run
        // the default of true shows it.
        binding.btnTipDrawClear.visibility =
            if (PrefsStore.getBooleanPref("tip_clear_draw", true)) View.VISIBLE else View.GONE
        binding.penSizeBar.setOnSeekBarChangeListener(SeekBarListener(this, 1))
        commandManager.listeners.add(HistoryListener(this))
        // The undo and redo state is set once before any stroke, so the buttons match the empty
        // history.
        HistoryListener(this).refreshUndoState()

        path = intent.getStringExtra("path")
        taskModel = intent.getStringExtra("taskModel")?.let { AppContext.gson.fromJson(it, TaskModel::class.java) }
        val model = intent.getParcelableExtra<TemplateModel>("templateModel")
        if (model != null) {
            templateModel = model
            // The view is logged only when a template comes with the intent, using its func type,
            // classify id and id as strings.
            AnalyticsTracker.logFuncShow(
                model.funcType.toString(), model.classifyId.toString(), model.id.toString()
            )
            binding.tvTitle.text = model.name
            viewModel.bindTemplate(
                model, binding.coinTagLayout.coins, binding.tvCoinsDesc, binding.adImage, this,
                TemplateSelectedHandler(this, 1)
            )
        } else {
            // Opened from a finished task: the template is loaded by the task's ids.
            val task = taskModel
            viewModel.templateUpdates.observe(this, CallbackObserver {
                (it as TemplateModel?)?.let(TemplateSelectedHandler(this, 0))
            })
            if (task != null) viewModel.loadTemplate(task.tmplId.toString(), task.cardId.toString())
        }
        // The download button only applies to a finished task.
        binding.btnDownload.visibility = if (taskModel != null) View.VISIBLE else View.GONE

        // A local path wins over a task. Posting to the view runs the load on the main thread
        // after the current message, once the container is attached.
        if (path != null) {
            binding.drawingSurfaceGroup.post(ImageLoadRunnable(this, 0))
        } else if (taskModel != null) {
            lifecycleScope.launch(Dispatchers.IO) { downloadTemplateImage(this@PhotoClearPenPanelActivity) }
        }
    }

    /**
     * Loads the photo at [path] and sets up the drawing surface over it: one layer holding a
     * mutable copy of the photo, the pen, and the history starting from that layer.
     */
    fun setupCanvas(path: String) {
        // If the file cannot be decoded, the method returns before touching the surface, the layer
        // model or the history.
        val source = BitmapFactory.decodeFile(path) ?: return
        bitmap = source
        binding.originImage.setImageBitmap(source)
        // The layer model, and the perspective below, are sized in image pixels and not in view
        // pixels.
        layerModel.width = source.width
        layerModel.height = source.height
        // The photo layer is added by a command handed to the history, not placed in layerModel
        // directly. The command uses a mutable ARGB_8888 copy so the layer can be drawn on while
        // source, shown in originImage, stays as it was decoded.
        commandManager.setPendingCommand(object : DrawCommand {
            override fun draw(canvas: Canvas, layerModel: LayerModel) {
                val layer = Layer(source.copy(Bitmap.Config.ARGB_8888, true))
                layerModel.layers.add(layer)
                layerModel.currentLayer = layer
            }
        })
        commandManager.reset()

        perspective.imageWidth = source.width
        perspective.imageHeight = source.height
        val brush = ClearPenBrush()
        // The brush gets the bar's progress converted by toBrushSize, while the label shows the
        // raw progress; a progress of 30 shows "30".
        brush.setSize(AppContext.toBrushSize(binding.penSizeBar.progress))
        brushTool = brush
        binding.tvPenSize.text = binding.penSizeBar.progress.toString()

        val surface = DrawingSurface(this)
        surface.layerModel = layerModel
        surface.currentTool = brush
        surface.perspective = perspective
        drawingSurface = surface
        // Old views are removed so that a second setupCanvas call replaces the surface instead of
        // stacking another one.
        binding.drawingSurfaceGroup.removeAllViews()
        binding.drawingSurfaceGroup.addView(surface)
    }

    /** Saves the photo and the painted mask off the main thread, then opens PhotoMakingActivity. */
    fun startErasing() {
        lifecycleScope.launch(Dispatchers.IO, block = SaveClearPenBitmapsCoroutine(this, null))
    }
}
