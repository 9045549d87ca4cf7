/*
 * A SurfaceView that paints a background, a border rectangle, a stack of layer bitmaps and the
 * current tool's stroke, zoomed and panned by a ScaleCalculator. The surface callbacks drive it:
 * surfaceCreated builds a w_2 from this view, and surfaceChanged marks the view ready, sizes the
 * calculator to the surface frame, starts the task's thread once and signals a frame. drawToCanvas
 * renders one frame while holding the view's monitor and then the layer model's. layerModel,
 * currentTool and perspective are lateinit and must be assigned before the surface changes or any
 * drawing runs.
 */
package com.fc.app.module.photo.clear.drawing

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.work.w_2
import com.facechat.deepswap.R
import com.google.common.util.concurrent.r_2
import androidx.core.content.ContextCompat
import app.dispatch3.InputConnectionHolder
import drawtools.AdParamsInitializer
import draw.history.BrushTool
import draw.history.ScaleCalculator
import model.LayerModel

/**
 * Canvas drawing surface.
 */
class DrawingSurface : SurfaceView, SurfaceHolder.Callback {

    // ---------------------------------------------------------------------
    // Rendering infrastructure
    // ---------------------------------------------------------------------

    private var renderTask: w_2? = null
    /**
     * True from surfaceChanged until surfaceDestroyed; drawToCanvas draws nothing while it is
     * false.
     */
    var surfaceReady = false
    /**
     * Set to true under renderLock by notifyFrameReady; nothing in this class sets it back to
     * false.
     */
    var frameReady = false

    // ---------------------------------------------------------------------
    // Drawing resources
    // ---------------------------------------------------------------------

    private val surfaceBounds = Rect()
    /**
     * Border paint: a black stroke in SRC mode, so border pixels replace what lies beneath instead
     * of blending with it.
     */
    private val strokePaint = Paint()
    /**
     * Monitor that notifyFrameReady notifies on, so any code waiting for a frame must synchronize
     * on this same object.
     */
    val renderLock = Any()
    /**
     * Colour painted outside the image bounds, read from resources when the view is constructed.
     */
    private val backgroundColor = ContextCompat.getColor(context, R.color.drawing_surface_background)

    /**
     * surfaceChanged reads perspective and drawing reads layerModel and currentTool; reading any
     * of them before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var layerModel: LayerModel
    lateinit var currentTool: BrushTool
    lateinit var perspective: ScaleCalculator

    // ---------------------------------------------------------------------
    // Constructors
    // ---------------------------------------------------------------------

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        // Both constructors run the same paint and touch setup.
        initPaintAndTouch()
    }

    constructor(context: Context?) : super(context) {
        initPaintAndTouch()
    }

    // ---------------------------------------------------------------------
    // Initialization
    // ---------------------------------------------------------------------

    /**
     * Initialize paint settings and register touch listener.
     */
    private fun initPaintAndTouch() {

        strokePaint.apply {
            color = Color.BLACK
            style = Paint.Style.STROKE
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
        }

        val density = context.resources.displayMetrics.density

        // The touch handler gets this view wrapped in an InputConnectionHolder with the value 26,
        // plus the screen density.
        val listener = InputConnectionHolder(
            this,
            26
        )

        setOnTouchListener(
            AdParamsInitializer(
                listener,
                density
            )
        )
    }

    // ---------------------------------------------------------------------
    // Surface lifecycle callbacks
    // ---------------------------------------------------------------------

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Adding the callback on attach and removing it on detach ties surface events to the
        // view's time in a window.
        holder.addCallback(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        holder.removeCallback(this)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {

        holder.setFormat(PixelFormat.RGBA_8888)

        // Calls j() on any task left from an earlier surface before replacing it with a new w_2
        // built from this view and an r_2 of it.
        renderTask?.j()

        renderTask = w_2(
            this,
            r_2(this)
        )
    }

    override fun surfaceChanged(
        holder: SurfaceHolder,
        format: Int,
        width: Int,
        height: Int
    ) {

        // Set before the thread is started below, so the first frame it draws is not skipped.
        surfaceReady = true

        // Reset perspective until the change counter reaches 2
        if (perspective.rotation != 2) {
            // First change: rotation is 0, so the view is refitted and the counter becomes 1.
            // Second change: refit again, counter becomes 2. Later changes keep the user's zoom
            // and pan.
            perspective.reset()
            perspective.rotation++
        }

        // The frame's width and height become the view size that applyPerspective scales around.
        perspective.applyReference(holder.surfaceFrame)

        renderTask?.let { task ->

            synchronized(task) {

                // The cast throws ClassCastException if g is not a Thread.
                val thread = task.g as Thread

                // c is set to true before start(), so a later surfaceChanged skips this block and
                // never calls start() twice, which would throw IllegalThreadStateException.
                if (!task.c && thread.state != Thread.State.TERMINATED) {

                    if (!thread.isAlive) {
                        task.c = true
                        thread.start()
                    }

                    (task.d as DrawingSurface).notifyFrameReady()
                }
            }
        }

        notifyFrameReady()
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Cleared before j() is called, so drawToCanvas stops drawing to the destroyed surface.
        surfaceReady = false
        renderTask?.j()
    }

    // ---------------------------------------------------------------------
    // Rendering logic
    // ---------------------------------------------------------------------

    /**
     * Compose drawable layers.
     */
    fun drawLayers(canvas: Canvas) {

        val layerManager = layerModel

        val composite = Bitmap.createBitmap(
            layerManager.width,
            layerManager.height,
            Bitmap.Config.ARGB_8888
        )

        val activeLayer = layerManager.currentLayer

        // Null when there is no current layer; then no stroke is drawn at all.
        val activeIndex = activeLayer
            ?.let { layerManager.layers.indexOf(it) }

        val compositeCanvas = Canvas(composite)

        val brush = currentTool

        // toList() copies the list, so changes to layers during the loop don't break the
        // iteration; indexOf still returns the first match in the live list.
        for (dl in layerManager.layers.toList()) {

            val index = layerManager.layers.indexOf(dl)

            if (!dl.visible) continue

            val paint = Paint().apply {
                isFilterBitmap = false
                // 255 * (100 / 100) = 255, fully opaque.
                alpha = (255 * (100f / 100f)).toInt()
            }

            canvas.drawBitmap(dl.bitmap, 0f, 0f, paint)
            compositeCanvas.drawBitmap(dl.bitmap, 0f, 0f, paint)

            // The stroke is drawn right after the active layer, so layers later in the list cover
            // it.
            if (activeIndex != null && index == activeIndex && brush != null) {
                brush.draw(canvas)
            }

            if (activeIndex != null && index == activeIndex && brush != null) {
                brush.draw(compositeCanvas)
            }
        }
    }

    /**
     * Apply zoom and translation to canvas.
     */
    fun applyPerspective(canvas: Canvas) {

        val bounds = surfaceBounds

        // Reset each frame to the image size; drawToCanvas reads it after this call for clipping
        // and the border.
        bounds.set(
            0,
            0,
            layerModel.width,
            layerModel.height
        )

        // Holding the calculator's monitor reads scale and both translations as one set while
        // another writer holds the same lock.
        synchronized(perspective) {

            // Scaling happens around the view centre, and the translation comes after it, so it is
            // in scaled units: at scale 2, translateX 10 moves the image 20 screen pixels.
            canvas.scale(
                perspective.scale,
                perspective.scale,
                perspective.viewWidth / 2f,
                perspective.viewHeight / 2f
            )

            canvas.translate(
                perspective.translateX,
                perspective.translateY
            )
        }
    }

    /**
     * Notify rendering thread that a frame is ready.
     */
    fun notifyFrameReady() {

        // The flag is set inside the lock before notify(), so a waiter that checks frameReady
        // under renderLock cannot miss the signal.
        synchronized(renderLock) {
            frameReady = true
            (renderLock as Object).notify()
        }
    }

    /** Asks the render thread to draw a new frame (after the history or a stroke changed). */
    fun redraw() = notifyFrameReady()

    // ---------------------------------------------------------------------
    // Bitmap update
    // ---------------------------------------------------------------------

    @Synchronized
    fun setBitmap(bitmap: Bitmap?) {
        // Ignored when there is no current layer; a null bitmap with a current layer throws
        // NullPointerException. @Synchronized shares the view's monitor with drawToCanvas, so a
        // layer is never swapped mid-frame.
        val dl = layerModel.currentLayer ?: return
        dl.bitmap = bitmap!!
    }

    // ---------------------------------------------------------------------
    // Frame rendering
    // ---------------------------------------------------------------------

    companion object {

        /**
         * Renders one frame onto the given canvas.
         */
        fun drawToCanvas(
            surface: DrawingSurface,
            canvas: Canvas
        ) {

            // Locks are taken in a fixed order, view then layer model; other code that takes both
            // should use the same order.
            synchronized(surface) {

                val layerManager = surface.layerModel

                synchronized(layerManager) {

                    if (surface.surfaceReady) {

                        surface.applyPerspective(canvas)

                        val version = Build.VERSION.SDK_INT
                        val bounds = surface.surfaceBounds

                        val bgColor = surface.backgroundColor

                        // clipOutRect exists only from API 26, so older devices fill the whole
                        // canvas and then paint the layers over it.
                        if (version < Build.VERSION_CODES.O) {

                            canvas.drawColor(
                                bgColor,
                                PorterDuff.Mode.SRC
                            )

                        } else {

                            // save and restore undo whatever clipOutRect changes on the canvas before
                            // the border and layers are drawn.
                            canvas.save()

                            canvas.clipOutRect(
                                bounds
                            )

                            canvas.drawColor(
                                bgColor,
                                PorterDuff.Mode.SRC
                            )

                            canvas.restore()
                        }

                        // The border goes on after the background and before the layers.
                        canvas.drawRect(
                            bounds,
                            surface.strokePaint
                        )

                        surface.drawLayers(canvas)
                    }
                }
            }
        }
    }
}

/** Starts the image over: centred and fitted to the view (see [ScaleCalculator.recalculate]). */
private fun ScaleCalculator.reset() = recalculate()

/** Takes the surface's frame as the view size the image is placed in. */
private fun ScaleCalculator.applyReference(frame: Rect) {
    // Called after reset(), so the refit inside reset uses the view size stored by the previous
    // change.
    viewWidth = frame.width()
    viewHeight = frame.height()
}
