/*
 * Non-cancelable success dialog that shows count in tvCoins and can only be closed from
 * tvContinue. variant chooses between two layouts that share the same view ids and window setup.
 * Because the binding is held as Lazy<*>, each use casts it back to the concrete binding type.
 */
package app.dialog2

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import app.ui.binding.DialogCoinsSuccessBinding
import app.ui.binding.DialogVipSuccessBinding
import androidx.appcompat.app.AppCompatDialog
class NumberDialog(
    context: Context,
    private val count: Int,
    private val variant: Int
) : AppCompatDialog(context, 0) {

    // variant 0  =>  DialogCoinsSuccessBinding , variant 1 =>  DialogVipSuccessBinding
    private val binding: Lazy<*> = if (variant == 1) {
        // variant must be 0 or 1: this field picks the VIP binding only for 1, while onCreate
        // treats only 0 as coins, and each branch there casts to its own type.
        lazy {
            DialogVipSuccessBinding.inflate(layoutInflater)
        }
    } else {
        lazy { DialogCoinsSuccessBinding.inflate(layoutInflater) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The two branches are identical apart from the binding type, so a change to window or
        // listener setup has to be made in both.
        when (variant) {
            0 -> {
                super.onCreate(savedInstanceState)
                setContentView((binding.value as DialogCoinsSuccessBinding).root)
                // Transparent background lets the layout draw its own shape; dim 0.65, no decor
                // padding, full width and content height.
                window?.apply {
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    setDimAmount(0.65f)
                    decorView.setPadding(0, 0, 0, 0)
                    setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                }
                // Back press and outside taps are both ignored, so tvContinue is the only way out
                // through the UI.
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                (binding.value as DialogCoinsSuccessBinding).tvContinue.setOnClickListener { this.dismiss() }
                (binding.value as DialogCoinsSuccessBinding).tvCoins.text = count.toString()
            }
            else -> {
                super.onCreate(savedInstanceState)
                setContentView((binding.value as DialogVipSuccessBinding).root)
                window?.apply {
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    setDimAmount(0.65f)
                    decorView.setPadding(0, 0, 0, 0)
                    setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                }
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                (binding.value as DialogVipSuccessBinding).tvContinue.setOnClickListener { this.dismiss() }
                (binding.value as DialogVipSuccessBinding).tvCoins.text = count.toString()
            }
        }
    }
}
