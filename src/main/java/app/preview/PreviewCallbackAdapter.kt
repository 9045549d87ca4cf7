/*
 * Two-argument callback for the template preview screen whose behavior is chosen by variant. Tab
 * variants either restyle a tab's custom view for its selected state or inflate a new tab view.
 * Variant 2 decides whether a list position is selectable and stores the answer in the
 * SelectionState receiver. Image variants take a picked local file or a URL: a local file must
 * first pass a 300px minimum-size check and is then prepared by the activity before its result
 * reaches a handler, while a URL goes to the handler directly. The remaining variants request
 * storage permission and pass the second argument along as the callback.
 */
package app.preview

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import app.dialog.ImageTipsDialog
import app.list.PagedItemList
import app.list.SelectionState
import app.preview.callback.ClothesItemUpdater
import app.preview.callback.ClothesUrlHandler
import app.preview.callback.PreviewEventHandler
import app.preview.callback.ResultForwarder
import app.tasks.AppHolder
import app.ui.binding.ActivityTemplatePreviewBinding
import app.ui.binding.MineTabItemBinding
import analytics.AppContext
import com.facechat.deepswap.R
import com.fc.app.data.model.TemplateModel
import com.fc.app.module.preview.TemplatePreviewActivity
import com.google.android.material.tabs.TabLayout
import java.io.File
import kotlin.jvm.internal.FunctionReferenceImpl

class PreviewCallbackAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    val variant: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    /**
     * The receiver given to the FunctionReferenceImpl constructor is the object some variants act
     * on: the fragment, the selection state or the activity.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (variant) {
        0 -> {
            val tab = p1 as TabLayout.Tab
            val selected = p2 as Boolean
            // Tabs without a custom view are left unchanged.
            val customView = tab.customView
            if (customView != null) {
                val binding = MineTabItemBinding.bind(customView)
                binding.root.isSelected = selected
                binding.indicatorIcon.visibility = if (selected) View.VISIBLE else View.INVISIBLE
                binding.starIcon.visibility = if (selected) View.VISIBLE else View.INVISIBLE
                // Unselected titles stay visible but are dimmed to 72% opacity.
                binding.titleText.alpha = if (selected) 1.0f else 0.72f
            }
            Unit
        }

        1 -> {
            val position = (p1 as Number).toInt()
            val title = p2 as String?
            val binding = MineTabItemBinding.inflate(
                LayoutInflater.from((receiver as PreviewFragment).context)
            )
            // Only position 0 starts in the selected look; the title alpha is not set here.
            binding.root.isSelected = position == 0
            binding.indicatorIcon.visibility = if (position == 0) View.VISIBLE else View.INVISIBLE
            binding.starIcon.visibility = if (position == 0) View.VISIBLE else View.INVISIBLE
            binding.titleText.text = title
            binding.root
        }

        2 -> {
            val items = p1 as PagedItemList
            val position = (p2 as Number).toInt()
            val state = receiver as SelectionState
            // Headers are never selectable, and a non-header item whose isEnabled is false is not
            // selectable either.
            val result = !items.isHeader(position) && items.getItem(position).isEnabled()
            state.selectable = result
            result
        }

        3 -> {
            (p1 as Number).toInt()
            // The first argument is read as a number and then ignored; only the second argument is
            // forwarded.
            TemplatePreviewActivity.requestStoragePermission(
                receiver as TemplatePreviewActivity,
                p2 as () -> Unit
            )
            Unit
        }

        4 -> {
            (p1 as Number).toInt()
            TemplatePreviewActivity.requestStoragePermission(
                receiver as TemplatePreviewActivity,
                p2 as () -> Unit
            )
            Unit
        }

        5 -> {
            val file = p1 as File?
            val url = p2 as String?
            val activity = receiver as TemplatePreviewActivity
            // This one handler serves both the prepared local image and a direct URL.
            val handler = PreviewEventHandler(activity, 3)
            if (file != null) {
                val path = checkImageResolution(file)
                // A null path means the image was rejected as too small, so nothing more happens.
                if (path != null) {
                    activity.prepareImage(File(path), ResultForwarder(0, handler))
                }
            } else if (url != null) {
                handler.invoke(url)
            }
            Unit
        }

        6 -> {
            val file = p1 as File?
            val url = p2 as String?
            val activity = receiver as TemplatePreviewActivity
            // The page currently shown in the view pager decides which template model is updated.
            val currentItem = (activity.binding as ActivityTemplatePreviewBinding).viewPager.currentItem
            val urlHandler = ClothesItemUpdater(activity, currentItem)
            if (file != null) {
                val path = checkImageResolution(file)
                if (path != null) {
                    // The prepared result goes to ClothesUrlHandler, which is given the updater
                    // for the same page.
                    activity.prepareImage(File(path), ClothesUrlHandler(activity, currentItem, urlHandler))
                }
            } else {
                val model = activity.previewAdapter.items[currentItem] as TemplateModel
                // A null URL is stored as an empty string, and that empty string is then passed to
                // the updater.
                model.aiClothesClothesFilePath = url ?: ""
                urlHandler.invoke(model.aiClothesClothesFilePath ?: "")
            }
            Unit
        }

        else -> {
            (p1 as Number).toInt()
            TemplatePreviewActivity.requestStoragePermission(
                receiver as TemplatePreviewActivity,
                p2 as () -> Unit
            )
            Unit
        }
    }

    // Returns the path to use, or null when a local image is smaller than 300px on either side
    private fun checkImageResolution(file: File): String? {
        val absolutePath = file.absolutePath
        // Paths beginning with http, matched case-sensitively, skip the size check and are
        // returned as they are.
        if (absolutePath == null || absolutePath.startsWith("http", false)) {
            return absolutePath
        }
        val options = BitmapFactory.Options()
        // Only the image bounds are decoded, so dimensions are read without loading the pixels.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(absolutePath, options)
        val outWidth = options.outWidth
        val outHeight = options.outHeight
        // Both sides must be at least 300px, so a 1200x299 image is rejected. A failed decode
        // leaves both sizes at -1, which rejects unreadable files too.
        if (outWidth < 300 || outHeight < 300) {
            Toast.makeText(AppHolder.app, R.string.image_resolution_too_small, Toast.LENGTH_SHORT).show()
            val activity = AppContext.currentActivity()
            // The tips dialog needs a current activity, so it is skipped when there is none.
            if (activity != null) {
                ImageTipsDialog(activity, 0).show()
            }
            return null
        }
        return absolutePath
    }
}
