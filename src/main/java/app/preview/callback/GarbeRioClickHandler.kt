/*
 * Handles clicks on the try-on example areas and the picks made in the preview opened from them,
 * choosing the behaviour by caseId. Click cases open an ImagePreviewFragment over the adapter's
 * image URLs and give it a new handler with case 0 or 2, so a later pick comes back through this
 * class and is forwarded to the adapter's portrait or clothes callback.
 */
package app.preview.callback

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.fc.app.module.preview.bean.SelectGarbeRioModelBean
import app.dialog2.ImagePreviewFragment
import analytics.AnalyticsTracker

/**
 * 试穿示例图点击与选图回调处理
 */
class GarbeRioClickHandler(
    private val adapter: TemplateAdapter,
    private val caseId: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (caseId) {
            0 -> {
                val item = p1 as SelectGarbeRioModelBean
                adapter.onPortraitFileSelected.invoke(item.file, item.imgUrl)

            }
            1 -> {
                p1 as ConstraintLayout
                // Event 2101 is logged even when templates is null and no preview opens.
                AnalyticsTracker.dispatchEvent(AnalyticsTracker.eventName(2101))

                val templates = adapter.templates
                if (templates != null) {
                    val imageUrlList: ArrayList<String> = templates.map {
                        it.imgUrl
                    }.toCollection(ArrayList())
                    val args = Bundle()
                    val fragment = ImagePreviewFragment()
                    args.putInt("picType", 1)
                    args.putStringArrayList("imgUrlList", imageUrlList)
                    fragment.arguments = args
                    fragment.onItemSelected =
                        GarbeRioClickHandler(adapter, 0)
                    fragment.show(adapter.activity.supportFragmentManager, "PickFileDialogFragment-face")
                }
            }
            2 -> {
                val item = p1 as SelectGarbeRioModelBean
                adapter.onClothesFileSelected.invoke(item.file, item.imgUrl)

            }
            else -> {
                p1 as ConstraintLayout
                AnalyticsTracker.dispatchEvent(AnalyticsTracker.eventName(2102))

                if (adapter.templates != null) {
                    // The guard checks templates but the URLs come from selectedTemplates via !!,
                    // so a null selectedTemplates throws NullPointerException even when templates
                    // is set.
                    val imageUrlList: ArrayList<String> = adapter.selectedTemplates!!.map {
                        it.imgUrl
                    }.toCollection(ArrayList())
                    val args = Bundle()
                    val fragment = ImagePreviewFragment()
                    args.putInt("picType", 2)
                    args.putStringArrayList("imgUrlList", imageUrlList)
                    fragment.arguments = args
                    fragment.onItemSelected =
                        GarbeRioClickHandler(adapter, 2)
                    fragment.show(adapter.activity.supportFragmentManager, "PickFileDialogFragment-clothes")
                }
            }
        }
    }
}
