/*
 * Handles clicks on CustomVideoActivity's prompt screen, with the action fixed by the kind given
 * at construction. The screen has two prompt layouts: layoutPrompt1 shows the text in content, and
 * layoutPrompt2 holds the editable etContent. Kind 0 returns to the first layout with both fields
 * cleared. The else branch switches to the editable layout and raises the keyboard. Kind 1 logs
 * analytics, reads the prompt from whichever layout is visible and passes it on through
 * TemplateViewModel2. Kinds 2 to 5 delegate to fragment navigation, back handling or
 * fillNextPrompt.
 */
package app.custom.video

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import analytics.AnalyticsTracker
import app.tasks.AppHolder
import com.facechat.deepswap.R
import com.fc.app.module.custom.CustomVideoActivity
import navigation.FragmentNavigator

class CustomVideoClickListener(
    private val activity: CustomVideoActivity,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                activity.binding.layoutPrompt1.visibility = View.VISIBLE
                activity.binding.layoutPrompt2.visibility = View.GONE
                // Both fields are cleared, so the editable layout starts empty the next time it is
                // opened.
                activity.binding.content.text = null
                activity.binding.etContent.text = null
                val inputService = activity.inputMethodManagerLazy.value
                // The lazy input service may be null, in which case the keyboard is left as it is.
                inputService?.hideSoftInputFromWindow(activity.binding.etContent.windowToken, 0)
            }

            1 -> {
                AnalyticsTracker.logTemplateTap(
                    activity.templateModel.funcType.toString(),
                    activity.templateModel.classifyId.toString(),
                    activity.templateModel.id.toString()
                )
                AnalyticsTracker.logEvent(AnalyticsTracker.eventName(1116))

                var prompt = ""
                if (activity.binding.layoutPrompt1.visibility == View.VISIBLE) {
                    prompt = activity.binding.content.text.toString()
                }
                // If both layouts were visible, etContent wins because it is read second. If
                // neither is visible, the prompt stays "" and the blank check below stops the
                // click.
                if (activity.binding.layoutPrompt2.visibility == View.VISIBLE) {
                    prompt = activity.binding.etContent.text.toString()
                }

                if (prompt.isBlank()) {
                    // The toast uses a custom view built from the application context. Its width
                    // is set to the screen's pixel width so the message spans the full display,
                    // and it is centred.
                    val toast = Toast(AppHolder.app)
                    val view = LayoutInflater.from(AppHolder.app)
                        .inflate(R.layout.toast_please_enter_prompt, null)
                    val width = AppHolder.app.resources.displayMetrics.widthPixels
                    view.layoutParams =
                        ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                    view.minimumWidth = width
                    toast.view = view
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                    // A blank prompt ends the click here, so requireTemplateAccess is never
                    // reached.
                    return
                }

                // proceedToGenerate is handed over as the action, and requireTemplateAccess
                // decides whether it runs.
                app.template2.TemplateViewModel2.requireTemplateAccess(
                    activity,
                    activity.templateModel,
                    17,
                    activity::proceedToGenerate
                )
            }

            2 -> {
                FragmentNavigator.show(
                    activity.supportFragmentManager,
                    activity.templateModel.funcType,
                    activity.templateModel.classifyId,
                    activity.templateModel.id
                )
            }

            3 -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }

            4 -> {
                activity.fillNextPrompt()
            }

            5 -> {
                activity.fillNextPrompt()
            }

            else -> {
                activity.binding.layoutPrompt1.visibility = View.GONE
                activity.binding.layoutPrompt2.visibility = View.VISIBLE
                activity.binding.etContent.requestFocus()
                // The cursor is placed at the end of the existing text, or at 0 when the text is
                // null.
                activity.binding.etContent.setSelection(activity.binding.etContent.text?.length ?: 0)
                val inputService = activity.inputMethodManagerLazy.value
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
                inputService?.showSoftInput(activity.binding.etContent, 1)
            }
        }
    }
}
