package util

import android.view.View

/**
 * Holds one view for code that receives it as a plain object.
 */
class ViewWrapper(val view: View)
