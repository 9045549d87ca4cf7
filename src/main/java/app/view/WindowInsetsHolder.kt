/*
 * Plain holder. view and kind are fixed at construction, while targetView and insetsController
 * start null and are assigned later by its users.
 */
package app.view

import android.view.View
import android.view.WindowInsetsController

/**
 * Holds what the API 30 soft-keyboard controller works through: the view it was made for, or
 * the window's insets controller.
 */
class WindowInsetsHolder(@JvmField val view: View?, @JvmField val kind: Int) {
    @JvmField
    var targetView: View? = null

    @JvmField
    var insetsController: WindowInsetsController? = null
}
