/*
 * Shows a full-width popup with a remote image loaded through Glide and a close icon. onCreate
 * sets up the window and click handling and starts the bitmap load into CoverImageLoadCallback,
 * while show delays display whenever imageReady is false.
 */
package app.dialog2

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.ui.binding.ImageDialogBinding
import app.dispatch2.ButtonClickListener
import app.dispatch2.CoverImageLoadCallback
import app.dispatch2.DeferredFactory
import com.facechat.deepswap.R
import base.BaseDialog
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.util.Executors
import app.lazy.LazyFactory
class ImageDialog(context: Context, val imageUrl: String?) : BaseDialog(context, 0) {

    @Suppress("UNCHECKED_CAST")
    val bindingLazy = LazyFactory.create(DeferredFactory<Any?>(this, 26)) as Lazy<ImageDialogBinding>
    val requestOptions: RequestOptions
    var imageReady = false

    init {
        // bg_make serves as both the loading placeholder and the error image, so a failed load
        // still shows it.
        val baseOptions = RequestOptions.errorOf(R.drawable.bg_make)
        val withPlaceholder = baseOptions.placeholder(R.drawable.bg_make)
        requestOptions = withPlaceholder as RequestOptions
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val binding = bindingLazy.value as ImageDialogBinding
        setContentView(binding.root)

        getWindow()?.apply {
            setBackgroundDrawable(ColorDrawable(0))
            setDimAmount(0.65f)
            decorView.setPadding(0, 0, 0, 0)
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full screen width, with a height that
            // fits the content.
            setLayout(-1, -2)
        }
        // Back presses and outside touches do not close it, which leaves the close icon's listener
        // as the way out.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        binding.closeIcon.setOnClickListener(ButtonClickListener(this, 25))

        // Dialog.onCreate runs during the first show, so this load starts only when the dialog is
        // being shown, not at construction.
        val request = com.bumptech.glide.Glide.with(context).applyDefaultRequestOptions(requestOptions).asBitmap().load(imageUrl)
        val callback = CoverImageLoadCallback(this, 2)
        request.into(callback)
    }

    override fun show() {
        // The flag is checked once; after 100 ms the dialog shows whether or not the image has
        // arrived.
        if (!imageReady) {
            // Image not ready yet: show after a short delay
            Handler(Looper.getMainLooper()).postDelayed({ super.show() }, 100L)
        } else {
            super.show()
        }
    }
}
