/*
 * Supplier that inflates a fresh VIP retain binding from the owning dialog's layout inflater on
 * every invoke.
 */
package app.dialog2

import app.ui.binding.DialogGoogleVipRetainBinding

class ActivityBindingProvider(
    private val dialog: VipRetainDialog
) : () -> DialogGoogleVipRetainBinding {
    override fun invoke(): DialogGoogleVipRetainBinding {
        return DialogGoogleVipRetainBinding.inflate(dialog.layoutInflater)
    }
}
