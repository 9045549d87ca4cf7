/*
 * Binds template rows for an audio list. A row whose id is -1 shows only the upload-clone icon,
 * with no title and no selection mark. Any other row shows its name, a loaded icon, and a
 * selection mark taken from the shared TemplateViewModel's current template. Rows are inflated
 * from ItemAudioBinding and held in AudioItemViewHolder.
 */
package app.audio

import analytics.ImageLoader
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.ui.binding.ItemAudioBinding
import com.facechat.deepswap.R
import com.fc.app.data.model.TemplateModel
import com.chad.library.adapter4.BaseQuickAdapter
class AudioAdapter(private val audioAllViewModel: TemplateViewModel) : BaseQuickAdapter<TemplateModel, AudioItemViewHolder>() {

    override fun onBindViewHolder(holder: AudioItemViewHolder, position: Int, item: TemplateModel?) {
        with(holder.binding) {
            // A null item fails this test, since null is not -1, so it is bound through the else
            // branch.
            if (item?.id == -1) {
                tvTitle.isVisible = false
                ivDefault.isInvisible = true
                ivIcon.setImageResource(R.drawable.ic_item_upload_clone_voice)
                ivSelected.isVisible = false
            } else {
                tvTitle.isVisible = true
                tvTitle.text = item?.name
                ivDefault.isVisible = true
                ImageLoader.load(context, null, ivIcon, item)
                // The mark is worked out only at bind time, so a change of currentTemplate shows
                // only after the rows are rebound.
                ivSelected.isVisible = item == audioAllViewModel.currentTemplate
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): AudioItemViewHolder {
        return AudioItemViewHolder(
            ItemAudioBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

}
