/*
 * Handles one preview-screen event per kind, and the kind is fixed when the handler is built. The
 * kinds cover closing, back press, upload result, a chosen portrait and a loaded clothes list.
 * Back press chains into closing: kind 1 passes a new kind-0 handler as the ad's completion, so
 * the activity finishes once the interstitial is done.
 */
package app.preview.callback

import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import app.ads.AdShowHelper as AdHelper
import app.ui.binding.ActivityTemplatePreviewBinding
import app.ui.binding.ItemGarbeRioPreviewBinding as AiClothesLayoutBinding
import com.facechat.deepswap.R
import com.fc.app.data.model.FaceModel
import com.fc.app.data.model.UploadModel
import com.fc.app.module.preview.TemplatePreviewActivity
import analytics.PrefsStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.util6.MiscUtils
import faceitem.FaceItems
class PreviewEventHandler(
    private val activity: TemplatePreviewActivity,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                // The argument must be a Boolean or the cast throws; its value is not used.
                it as Boolean
                activity.finish()
            }
            1 -> {
                val callback = it as OnBackPressedCallback
                activity.getPreviewController().release()
                // Disabling the callback stops it from catching later back presses while the ad is
                // shown.
                callback.isEnabled = false
                AdHelper.showInterstitialAd(40, PreviewEventHandler(activity, 0))
            }
            2 -> {
                val it = it as UploadModel?
                MiscUtils.dismissLoadingDialog()
                // A null model means the upload failed. The loading dialog is dismissed in either
                // case.
                if (it == null) {
                    Toast.makeText(
                        activity,
                        R.string.upload_fail, Toast.LENGTH_SHORT
                    ).show()
                }
            }
            3 -> {
                val i = it as String
                // The portrait path is saved to preferences and then set on every model in the
                // list, so each page uses the same portrait.
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    if (isActive) {
                        PrefsStore.putString("last_upload_clothes_portrait", i)
                        val portrait_list = activity.getSingleFaceAdapter().change_face_list
                        portrait_list.map {
                            it.aiClothesPortraitFilePath = i
                        }
                        val binding = activity.binding as ActivityTemplatePreviewBinding
                        // The pager's current page index is used as the recycler position, so this
                        // relies on pages and adapter positions matching.
                        val currentItem = binding.viewPager.currentItem
                        val findViewByPosition =
                            activity.getSingleFaceAdapter().recyclerView.layoutManager
                                ?.findViewByPosition(currentItem)
                                ?: return@launch
                        val itemBinding = AiClothesLayoutBinding.bind(findViewByPosition)
                        val adapter = activity.getSingleFaceAdapter()
                        val change_face = activity.getSingleFaceAdapter().change_face_list[currentItem]
                        adapter.bindItem(itemBinding, change_face)
                        FaceItems.bindFace(
                            itemBinding.layoutPortrait,
                            FaceModel(
                                -1, i, activity.resources.getString(R.string.portrait), false, true
                            )
                        )
                    }
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val it = it as List<FaceModel>
                val adapter = activity.getSingleFaceAdapter()
                // Any kind other than 0 to 3 expects a List of FaceModel and replaces the
                // adapter's clothes list with it.
                adapter.clothesList = it
            }
        }
    }
}
