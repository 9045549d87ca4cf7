/*
 * A DialogFragment with no arguments or state: it inflates its layout through view binding, and
 * its only button dismisses it.
 */
package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ui.binding.RewardAdLimitDialogBinding

/**
 * Tells the user that today's reward ads for gems are used up (coins shop, when the config
 * allows no more reward ads); its button closes it.
 */
class RewardAdLimitDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment framework attaches the returned view; a view
        // that already has a parent would make that attach throw.
        val binding = RewardAdLimitDialogBinding.inflate(inflater, container, false)
        binding.tvCoinDialogBtn.setOnClickListener { dismiss() }
        return binding.root
    }
}
