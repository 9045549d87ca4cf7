/*
 * The owner is cast according to kind. Kind 1 expects an ImagePreviewFragment, and every other
 * kind treats the adapter items as ReportModels, so a wrong pairing fails with ClassCastException
 * on the first tap.
 */
package callback

import android.Manifest
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import app.dialog2.ImagePreviewFragment
import app.dialog2.ReportDialogFragment
import app.tasks.AppHolder
import app.util.misc.TaggedHolder
import com.chad.library.adapter4.BaseQuickAdapter
import com.fc.app.data.entity.ReportModel
import com.fc.app.module.preview.bean.SelectGarbeRioModelBean
import com.hjq.permissions.XXPermissions

/**
 * Item taps of two pickers, by kind:
 * - 1, the image picker sheet: the first entry picks from the gallery, the second takes a photo
 *   (after the camera permission), any other entry is an image url that is chosen at once;
 * - 2, the report dialog: the tapped reason becomes the only selected one.
 */
class AcknowledgeCallback(private val owner: Any, private val kind: Int) : BaseQuickAdapter.OnItemClickListener<Any> {
    override fun onClick(adapter: BaseQuickAdapter<Any, *>, view: View, position: Int) {
        when (kind) {
            1 -> {
                val fragment = owner as ImagePreviewFragment
                when (position) {
                    0 -> {
                        // The app holder's ready flag is cleared before leaving for the gallery,
                        // just as on the camera path below.
                        AppHolder.app.ready = false
                        fragment.launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                    }
                    1 -> {
                        AppHolder.app.ready = false
                        // Camera access is requested through XXPermissions, and TaggedHolder kind
                        // 19 receives the outcome together with the fragment.
                        XXPermissions.with(fragment.requireActivity()).permission(Manifest.permission.CAMERA)
                            .request(TaggedHolder(fragment, 19))
                    }
                    else -> {
                        val bean = SelectGarbeRioModelBean()
                        // Positions from 2 up are image urls, and the bean carries only imgUrl.
                        // Dismissing with state loss allowed keeps a tap that comes after the
                        // state is saved from throwing.
                        bean.imgUrl = adapter.items[position] as String
                        fragment.onItemSelected(bean)
                        fragment.dismissAllowingStateLoss()
                    }
                }
            }
            else -> {
                // Every item is rewritten, so tapping position 2 leaves only item 2 selected and
                // clears any earlier choice. The full refresh then redraws all rows.
                adapter.items.forEachIndexed { index, item -> (item as ReportModel).isSelected = index == position }
                adapter.notifyDataSetChanged()
            }
        }
    }
}
