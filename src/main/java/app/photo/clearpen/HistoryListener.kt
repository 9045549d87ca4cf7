/*
 * Keeps the start-erasing button in step with the command history: it is enabled only while at
 * least one command is recorded, so a count of 0 disables it and a count of 1 enables it.
 */
package app.photo.clearpen

import com.fc.app.module.photo.clear.PhotoClearPenPanelActivity

class HistoryListener(
    private val activity: PhotoClearPenPanelActivity
) {
    fun refreshUndoState() {
        activity.binding.btnStartErasing.isEnabled = activity.commandManager.commandCount() > 0
    }
}
