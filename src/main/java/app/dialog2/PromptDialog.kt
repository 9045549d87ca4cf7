/*
 * Picks one of five bindings by kind in onCreate and wires its buttons to ButtonClickListener with
 * a kind tied to that layout. It then sizes the window to full width over a transparent
 * background. Kind 3 and every unknown kind share listener kind 29 but differ in layout.
 */
package app.dialog2

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.dispatch2.ButtonClickListener
import app.ui.binding.CoinsFailDialogBinding
import app.ui.binding.DialogFeedbackSuccessBinding
import app.ui.binding.DialogTipsBinding
import app.ui.binding.FeedbackFailDialogBinding
import app.ui.binding.UserTipsDialogBinding
import androidx.appcompat.app.AppCompatDialog

/**
 * Generic prompt whose layout is picked by [kind]: 0 purchase failed, 1 feedback failed,
 * 2 feedback sent, 3 user info not available yet, any other kind (5: order kept for a later
 * confirmation) the plain tips. Its buttons close it through ButtonClickListener's PromptDialog
 * kinds (22, 24, 28 and the last branch).
 */
class PromptDialog(context: Context, val kind: Int) : AppCompatDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each branch inflates its binding and attaches its listeners before the shared code below
        // sets it as content; kind 5, for example, falls to the else branch and gets
        // DialogTipsBinding with listener 29.
        val binding: ViewBinding = when (kind) {
            // The purchase-failed layout has a single continue button.
            0 -> CoinsFailDialogBinding.inflate(layoutInflater).also { it.tvContinue.setOnClickListener(ButtonClickListener(this, 22)) }
            // The feedback layouts give close and OK the same listener kind, so both buttons act
            // alike.
            1 -> FeedbackFailDialogBinding.inflate(layoutInflater).also {
                it.ivClose.setOnClickListener(ButtonClickListener(this, 24))
                it.tvOk.setOnClickListener(ButtonClickListener(this, 24))
            }
            2 -> DialogFeedbackSuccessBinding.inflate(layoutInflater).also {
                it.ivClose.setOnClickListener(ButtonClickListener(this, 28))
                it.tvOk.setOnClickListener(ButtonClickListener(this, 28))
            }
            3 -> UserTipsDialogBinding.inflate(layoutInflater).also { it.tvContinue.setOnClickListener(ButtonClickListener(this, 29)) }
            else -> DialogTipsBinding.inflate(layoutInflater).also { it.tvContinue.setOnClickListener(ButtonClickListener(this, 29)) }
        }
        // The binding is typed as ViewBinding so every branch can share this one setContentView.
        setContentView(binding.root)
        // Window changes come after setContentView and are skipped if window is null.
        window?.apply {
            // A transparent background means only the layout's own drawing shows, with 65 %
            // dimming behind it.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setDimAmount(0.65f)
            // Zero decor padding and MATCH_PARENT width let the layout span the full screen width;
            // the height follows the content.
            decorView.setPadding(0, 0, 0, 0)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
