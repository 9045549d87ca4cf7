/*
 * Loads a template's cover with Glide, applying extra request options only when the caller passes
 * some.
 */
package analytics

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.fc.app.data.model.TemplateModel

/** Loads a template's cover (the first of its cover urls) into a list icon, with optional options. */
object ImageLoader {
    fun load(context: Context, options: RequestOptions?, view: ImageView, item: TemplateModel?) {
        // A null item gives Glide a null model, so the image view shows the options' error or
        // fallback image, if any.
        val request = Glide.with(context).load(item?.coverUrl)
        (if (options != null) request.apply(options) else request).into(view)
    }
}
