package app.dialog2

import androidx.lifecycle.ViewModelProvider
import app.ui.binding.DialogValneTroBuyBinding
import app.purchase.PurchaseViewModel

// Mode 0 inflates the dialog's binding, any other mode provides its view model.
class DialogLazyInitializer(val dialog: PromptListLambda, val mode: Int) : () -> Any {

    override fun invoke(): Any {
        return when (mode) {
            // The view model is scoped to dialog.activity, so the same instance is shared across
            // that activity.
            0 -> DialogValneTroBuyBinding.inflate(dialog.layoutInflater)
            else -> ViewModelProvider(dialog.activity).get(PurchaseViewModel::class.java)
        }
    }
}
