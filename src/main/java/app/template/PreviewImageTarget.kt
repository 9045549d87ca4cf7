/*
 * Glide target that puts a loaded drawable into one of the photo choose screen's PhotoViews. It
 * then hides that slot's placeholder tip and recomputes whether the shared tip shows.
 */
package app.template

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.facechat.deepswap.R
import com.fc.app.module.video.double_person.DoublePersonVideoPhotoChooseActivity
import com.github.chrisbanes.photoview.PhotoView

internal class PreviewImageTarget(
    private val imageView: PhotoView,
    private val activity: DoublePersonVideoPhotoChooseActivity,
) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        imageView.setImageDrawable(resource)

        // Matched by reference against the three binding views. Any other view only receives the
        // drawable.
        if (imageView == activity.binding.ivLeftPerson) {
            activity.binding.tvTipLeft.setVisibility(View.GONE)
        } else if (imageView == activity.binding.ivCenterPerson) {
            activity.binding.tvCenterTips.setVisibility(View.GONE)
        } else if (imageView == activity.binding.ivRightPerson) {
            activity.binding.tvTipRight.setVisibility(View.GONE)
        }
        // Visible only for sub_type 2 with the solo-shot radio checked and both category and
        // language non-empty.
        activity.binding.tvTips.setVisibility(
            if (activity.pTemplateVideo.sub_type == 2 &&
                activity.binding.radioGroup.checkedRadioButtonId == R.id.rb_2_solo_shot &&
                !activity.photoViewModel.category.isNullOrEmpty() && !activity.photoViewModel.language.isNullOrEmpty()
            ) View.VISIBLE else View.GONE
        )
    }

    /**
     * Nothing is cleared here, so the view keeps its drawable.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
