/*
 * Forwards photo-picker navigation to the clear-pen panel screen without adding any logic of its
 * own.
 */
package navigation

import android.content.Context
import com.fc.app.data.entity.TaskModel
import com.fc.app.data.model.TemplateModel
import com.fc.app.module.photo.clear.PhotoClearPenPanelActivity

/**
 * Opens template screens from the photo pickers.
 */
object TemplateNavigator {
    /** Opens the clear-pen panel for the picked photo at [path], or for a finished [taskModel]. */
    fun startPenPanel(context: Context, templateModel: TemplateModel?, path: String?, taskModel: TaskModel?) {
        // The arguments are reordered here: path goes first, then templateModel, then taskModel,
        // matching the start signature.
        PhotoClearPenPanelActivity.start(context, path, templateModel, taskModel)
    }
}
