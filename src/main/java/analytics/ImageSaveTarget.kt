/*
 * Receives a bitmap loaded by Glide and shows it in a notification titled with fileName and
 * carrying bundle.
 */
package analytics

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import com.bumptech.glide.request.target.CustomTarget
internal class ImageSaveTarget(
    private val context: Context,
    private val fileName: String,
    private val bundle: Bundle
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
        AppHelper.showNotification(
            context = context,
            title = fileName,
            bitmap = resource,
            bundle = bundle
        )
    }

    /**
     * Nothing to release: the bitmap is only passed on, never held by this target.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
