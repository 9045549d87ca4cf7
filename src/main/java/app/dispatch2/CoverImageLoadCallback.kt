/*
 * Receives a Glide bitmap load and puts the result into one of three screens, chosen by caseIndex:
 * 0 a LipSyncMakingActivity, 1 a ThumbView, any other value an ImageDialog. The constructor's
 * target must be of the type its caseIndex selects, since each branch casts it and a mismatch
 * throws ClassCastException. A failed load shows Glide's error drawable, and clearing the load
 * leaves the view as it is.
 */
package app.dispatch2

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.KeyEvent
import android.widget.ImageView
import app.dialog2.ImageDialog
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.fc.app.module.make.LipSyncMakingActivity
import com.fc.app.module.preview.view.ThumbView

class CoverImageLoadCallback(private val target: KeyEvent.Callback, private val caseIndex: Int) : CustomTarget<Bitmap>() {
    override fun onLoadFailed(errorDrawable: Drawable?) {
        when (caseIndex) {
            // A failed load leaves the lip-sync screen untouched.
            0 -> {}
            1 -> {
                val thumb = target as ThumbView
                thumb.binding.ivThumb.setImageDrawable(errorDrawable)
            }
            else -> {
                val target = target as ImageDialog
                // The dialog's imageReady becomes true on failure too, the same as in
                // onResourceReady.
                target.imageReady = true
                val binding = target.bindingLazy.value
                val image = binding.icon
                image.setImageDrawable(errorDrawable)
            }
        }
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        when (caseIndex) {
            0 -> {
                val resource = resource as Bitmap
                val activity = target as LipSyncMakingActivity
                val binding = activity.binding
                val drawable = LipSyncInput(activity, resource)
                // 动画已加载时立即替换图片，并登记监听
                binding.lottieView.addLottieOnCompositionLoadedListener(drawable)
            }
            1 -> {
                val resource = resource as Bitmap
                val width = resource.width
                val height = resource.height
                val thumb = target as ThumbView
                // Portrait bitmaps fill the thumbnail and are cropped, while landscape or square
                // ones fit whole: 720x1280 gets CENTER_CROP and 500x500 gets FIT_CENTER.
                if (height > width) {
                    thumb.binding.ivThumb.scaleType = ImageView.ScaleType.CENTER_CROP
                } else {
                    thumb.binding.ivThumb.scaleType = ImageView.ScaleType.FIT_CENTER
                }
                val binding = thumb.binding
                binding.ivThumb.setImageBitmap(resource)
            }
            else -> {
                val resource = resource as Bitmap
                val target = target as ImageDialog
                target.imageReady = true
                val binding = target.bindingLazy.value
                val image = binding.icon
                image.setImageBitmap(resource)
            }
        }
    }

    override fun onLoadCleared(it: Drawable?) {}
}
