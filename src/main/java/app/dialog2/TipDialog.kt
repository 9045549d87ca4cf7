/*
 * Picks a layout by kind. Kind 0 inflates the swap-tips binding, replaces its text and attaches a
 * cancel listener; any other kind uses the plain tips binding with a dismiss listener. The binding
 * comes from LazyInit on first access inside onCreate. The window is then made full-width and
 * transparent.
 */
package app.dialog2

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import app.ui.binding.DialogSwapTipsBinding
import app.ui.binding.DialogTipsBinding
import com.facechat.deepswap.R
import androidx.appcompat.app.AppCompatDialog

/** The listeners and lazy factories of this package name the tip dialog by its obfuscated name. */
typealias BindGoogleRequestBlock = TipDialog

/**
 * Tip dialog shown over [activity]: kind 0 is the photo tips (swap tips layout, asks for a clear
 * photo with one face), any other kind the plain tips layout. Continue closes it.
 */
class TipDialog(val activity: Activity, val kind: Int) : AppCompatDialog(activity) {

    /**
     * The selector given to LazyInit must yield the type that onCreate casts to, 2 for kind 0
     * (DialogSwapTipsBinding) and 3 otherwise (DialogTipsBinding); a mismatch throws
     * ClassCastException.
     */
    private val binding: Lazy<Any> = lazy(LazyInit(this, if (kind == 0) 2 else 3))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the same kind test as the lazy selector, so the branch and the binding type agree.
        if (kind == 0) {
            val bd = binding.value as DialogSwapTipsBinding
            setContentView(bd.root)
            // The layout's content text is replaced by the tips_message string.
            bd.tvContent.setText(R.string.tips_message)
            // Kind 0 closes through CancelClickListener, the plain layout through
            // DismissClickListener.
            bd.tvContinue.setOnClickListener(CancelClickListener(this, 0))
        } else {
            val bd = binding.value as DialogTipsBinding
            setContentView(bd.root)
            bd.tvContinue.setOnClickListener(DismissClickListener(this, 0))
        }
        // Applied after setContentView: transparent background, 65 % dim, no decor padding, full
        // width and wrapped height.
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setDimAmount(0.65f)
            decorView.setPadding(0, 0, 0, 0)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
