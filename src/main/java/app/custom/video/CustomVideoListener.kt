/*
 * Handles two callbacks for CustomVideoActivity. A tap on a prompt list item launches
 * CustomVideoDetailActivity through takePhotoLauncher, with the tapped PromptModel serialised to
 * JSON under "promptModel". Window insets push the title bar below the top system inset and pad
 * the root view above the bottom inset.
 */
package app.custom.video

import android.content.Intent
import android.view.View
import analytics.AppContext
import app.tasks.AppHolder
import com.fc.app.data.model.PromptModel
import com.fc.app.module.custom.CustomVideoActivity
import com.fc.app.module.custom.CustomVideoDetailActivity
import com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener
import com.chad.library.adapter4.BaseQuickAdapter
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener
class CustomVideoListener(private val activity: CustomVideoActivity) : OnApplyWindowInsetsListener,
    OnItemClickListener<Any> {

    override fun onClick(adapter: BaseQuickAdapter<Any, *>, view: View, position: Int) {
        // The position indexes promptAdapter's items directly, and the cast requires every item to
        // be a PromptModel.
        val item = activity.promptAdapter.items[position] as PromptModel

        AppHolder.app.resumeEnabled = false
        val intent = Intent(activity, CustomVideoDetailActivity::class.java)
        intent.putExtra("promptModel", AppContext.toJson(item))
        activity.takePhotoLauncher.launch(intent)
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val layoutParams = activity.binding.layoutTitle.layoutParams as LayoutParams
        // The margin is set rather than added to, so repeated inset dispatches do not stack.
        layoutParams.topMargin = insets.systemWindowInsetTop
        activity.binding.layoutTitle.layoutParams = layoutParams

        val lParams = activity.binding.root
        // Only the bottom padding is replaced; the left, top and right padding keep their current
        // values.
        lParams.setPadding(lParams.paddingLeft, lParams.paddingTop, lParams.paddingRight, insets.systemWindowInsetBottom)
        // The insets are returned unconsumed.
        return insets
    }
}
