/*
 * Builds the report dialog with three int arguments and shows it on a given fragment manager. The
 * alias methods and the extension function all funnel into show, so the argument keys live in one
 * place.
 */
package navigation

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.dialog2.ReportDialogFragment

/**
 * Opens the report sheet (ReportDialogFragment) for a function type, card and template; the
 * screens reach it under several names (show, navigate, showDialog, openFunction).
 */
object FragmentNavigator {

    fun show(fm: FragmentManager, funcType: Int, classifyId: Int, templateId: Int) {
        val dialog = ReportDialogFragment()
        // The values travel in the fragment's arguments bundle, so they survive the dialog being
        // recreated from saved state.
        dialog.arguments = Bundle().apply {
            putInt("funcType", funcType)
            putInt("classifyId", classifyId)
            putInt("templateId", templateId)
        }
        // The class name serves as the fragment tag. show commits a transaction, so calling it
        // after the manager has saved its state throws IllegalStateException.
        dialog.show(fm, ReportDialogFragment::class.java.name)
    }

    fun navigate(fm: FragmentManager, funcType: Int, classifyId: Int, templateId: Int) =
        show(fm, funcType, classifyId, templateId)

    fun showDialog(fm: FragmentManager, funcType: Int, classifyId: Int, templateId: Int) =
        show(fm, funcType, classifyId, templateId)

    fun openFunction(fm: FragmentManager, funcType: Int, classifyId: Int, templateId: Int) =
        show(fm, funcType, classifyId, templateId)
}

/** The same report sheet, opened as an extension of the fragment manager. */
fun FragmentManager.showFragment(funcType: Int, classifyId: Int, templateId: Int) =
    FragmentNavigator.show(this, funcType, classifyId, templateId)
