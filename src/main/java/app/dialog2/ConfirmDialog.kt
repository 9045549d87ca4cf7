/*
 * Shows a two-button confirm prompt with optional text overrides and two callbacks. The window is
 * styled in init, the layout is built in onCreate, and each button gets a DialogClickListener that
 * dismisses the dialog and then runs onConfirm or onCancel, so callers must assign those callbacks
 * before a click.
 */
package app.dialog2

import android.content.Context
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import app.ui.binding.DialogSureBinding

class ConfirmDialog(
    context: Context,
    val title: String? = null,
    val message: String? = null,
    val buttonText: String? = null,
    val textSize: Float? = null
) : Dialog(context) {

    val backgroundRes: Int? = null

    lateinit var binding: DialogSureBinding
    var onConfirm: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null

    init {
        // ColorDrawable(0) is fully transparent, so only the layout's own shapes show, while a dim
        // of 0.65 darkens what lies behind.
        window!!.setBackgroundDrawable(ColorDrawable(0))
        window!!.setDimAmount(0.65f)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = DialogSureBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Each override applies only when it is non-null; a null argument leaves the layout's
        // default text or size.
        title?.let { binding.tvContent.text = it }
        message?.let { binding.btnSure.text = it }
        buttonText?.let { binding.btnCancel.text = it }
        textSize?.let { binding.btnCancel.textSize = it }
        backgroundRes?.let { binding.btnSure.setBackgroundResource(it) }

        binding.btnCancel.setOnClickListener(DialogClickListener(this, 0))
        binding.btnSure.setOnClickListener(DialogClickListener(this, 1))
    }
}
