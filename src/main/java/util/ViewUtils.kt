package util

import app.util6.MiscUtils

/** View measurements shared by the screens. */
object ViewUtils {

    /** The status bar height in px, as the main screen stored it from its window insets. */
    fun getStatusBarHeight(): Int = MiscUtils.statusBarHeight
}
