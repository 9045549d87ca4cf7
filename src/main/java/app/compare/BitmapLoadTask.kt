/*
 * Loads two images with Glide on a background thread, wraps each in a horizontally clipping
 * drawable, and installs them in a before/after pair of ImageViews. doInBackground returns either
 * both ClipDrawables or an empty list. onPostExecute then shows the right image in full, clips the
 * left one to level, and hands the seek bar control of the left clip. It finally posts a
 * DeferredRunnable to the callback view, with a flag that tells it whether loading succeeded.
 */
package app.compare

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.ImageView
import android.widget.SeekBar
import com.fc.app.widget.BeforeAndAfterView
import java.lang.ref.WeakReference
import app.compare.BeforeAfterCallback as BitmapLoadListener

class BitmapLoadTask(
    imageLeftView: ImageView,
    imageRightView: ImageView,
    seekBar: SeekBar,
    val level: Int,
    val callback: BitmapLoadListener?
) : AsyncTask<Any, Any, Any>() {

    val leftRef = WeakReference(imageLeftView)
    val rightRef = WeakReference(imageRightView)
    val seekBarRef = WeakReference(seekBar)

    override fun doInBackground(vararg params: Any?): Any? {
        val result = ArrayList<Any?>()
        if (Looper.myLooper() != null) {
            Looper.prepare()
        }
        try {
            val leftView = leftRef.get()!!
            var leftDrawable: BitmapDrawable
            // Glide's submit().get() blocks this worker thread until the bitmap is decoded;
            // params[0] is the left source and params[1] the right.
            val leftBitmap = com.bumptech.glide.Glide.with(leftView.context).asBitmap().load(params[0]).submit().get() as Bitmap

            // Scaling to the left view's current size happens only when both dimensions are
            // positive; a failed scale yields null, and the drawable then falls back to the
            // unscaled bitmap.
            var scaledLeft: Bitmap? = try {
                if (leftRef.get() != null && leftRef.get()!!.width > 0 && leftRef.get()!!.height > 0) {
                    Bitmap.createScaledBitmap(leftBitmap, leftRef.get()!!.width, leftRef.get()!!.height, false)
                } else leftBitmap
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            leftDrawable = BitmapDrawable(leftRef.get()!!.context.resources, scaledLeft ?: leftBitmap)
            val rightBitmap = com.bumptech.glide.Glide.with(rightRef.get()!!.context).asBitmap().load(params[1]).submit().get() as Bitmap
            val rightDrawable = BitmapDrawable(leftRef.get()!!.context.resources, rightBitmap)
            // START gravity with HORIZONTAL orientation means the level sets how much width shows
            // from the left edge, from 0 up to 10000.
            result.add(ClipDrawable(leftDrawable, Gravity.START, ClipDrawable.HORIZONTAL))
            result.add(ClipDrawable(rightDrawable, Gravity.START, ClipDrawable.HORIZONTAL))
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure, including a view already collected, leaves the list empty, which
            // onPostExecute treats as an error.
            result.clear()
        }
        return result
    }

    override fun onPostExecute(result: Any?) {
        val list = result as ArrayList<*>
        if (list.size != 2 || leftRef.get() == null || rightRef.get() == null) {
            val callbackViewOnError = callback
            if (callbackViewOnError != null) {
                // With flag false the posted runnable skips its layout changes.
                val callbackView = callbackViewOnError as BeforeAndAfterView
                Handler(Looper.getMainLooper())
                    .post(DeferredRunnable(false, callbackView))
            }
            return
        }
        if(list.get(1) != null){

           rightRef.get()?.setImageDrawable((list.get(1)!!) as Drawable)
            (list.get(1)!! as ClipDrawable).level=10000

        }

        if(list.get(0)!= null){
            // Listener kind 0 copies progress straight into this drawable's level.
            seekBarRef.get()?.setOnSeekBarChangeListener((SeekBarListener(list.get(0) as ClipDrawable,0)))
            // In DispatchRunnable, level is 100 times the start progress, clamped to 0..10000; for
            // example, 40 gives 4000.
            leftRef.get()?.setImageDrawable( list.get(0) as Drawable)

            (list.get(0) as ClipDrawable).level=level
        }
        val cb = callback
        if (cb != null) {
            // Flag true makes the posted runnable set both image heights from their widths and
            // show the seek bar.
            Handler(Looper.getMainLooper()).post(DeferredRunnable(true, cb as BeforeAndAfterView))
        }
    }
}
