/*
 * Shows one of two dialogs, chosen by constructor: a non-cancelable photo-tips prompt whose
 * confirm button runs a supplied callback, or a cancelable VIP privileges list backed by
 * BenefitAdapter. The constructor fixes mode, a lazy view binding and the extra value. onCreate
 * then inflates the matching binding, sets up the window and wires the buttons to
 * DialogClickListener2 or ClickDispatcher, which reach back into this dialog to dismiss it or run
 * extra.
 */
package app.dialog2

import analytics.SubscriptionManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.custom.video.FunctionObserver
import app.dispatch2.DeferredFactory
import app.ui.binding.DialogVipPrivilegesBinding
import app.ui.binding.PhotoTipsDialogBinding
import androidx.appcompat.app.AppCompatDialog
class ChooserDialog : AppCompatDialog {
    // 0: photo tips with a confirm callback, 1: VIP privileges list
    private val mode: Int

    /**
     * Lazy, so the layout is inflated only when onCreate first reads it; its concrete binding type
     * depends on mode, hence the casts below.
     */
    private val binding: Lazy<Any>

    /**
     * Mode 0 holds the DeferredFactory that DialogClickListener2 invokes on confirm; mode 1 holds
     * a lazy BenefitAdapter with an empty list.
     */
    val extra: Any?

    constructor(context: Context, deferredFactory: DeferredFactory<*>) : super(context, DEFAULT_THEME) {
        mode = 0
        extra = deferredFactory
        binding = lazy {
            PhotoTipsDialogBinding.inflate(LayoutInflater.from(context))
        }
    }

    constructor(context: Context) : super(context, DEFAULT_THEME) {
        mode = 1
        binding = lazy {
            DialogVipPrivilegesBinding.inflate(
                LayoutInflater.from(context),
                null, false
            )
        }
        extra = lazy {
            BenefitAdapter().apply {
                benefits = emptyList()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        when (mode) {
            0
            -> {
                super.onCreate(savedInstanceState)
                setContentView((binding.value as PhotoTipsDialogBinding).root)
                // A transparent background with zero decor padding lets the MATCH_PARENT width
                // reach the screen edges, while the window behind is dimmed to 65%.
                window?.apply {
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    setDimAmount(0.65f)
                    decorView.setPadding(0, 0, 0, 0)
                    setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
                // Back presses and outside touches are ignored, so only the cancel and exit
                // buttons can close this mode.
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                (binding.value as PhotoTipsDialogBinding).cancelText.setOnClickListener(DialogClickListener2(this, 0))
                (binding.value as PhotoTipsDialogBinding).exitText.setOnClickListener(DialogClickListener2(this, 1))
            }

            else
            -> {
                super.onCreate(savedInstanceState)
                setContentView((binding.value as DialogVipPrivilegesBinding).root)
                window?.apply {
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    setDimAmount(0.65f)
                    decorView.setPadding(0, 0, 0, 0)
                    setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
                // Unlike mode 0, this list closes on back press or an outside touch as well as
                // through ivClose.
                setCancelable(true)
                setCanceledOnTouchOutside(true)
                (binding.value as DialogVipPrivilegesBinding).rvPrivileges.adapter =
                    (extra as Lazy<*>).value as BenefitAdapter
                (binding.value as DialogVipPrivilegesBinding).ivClose.setOnClickListener(ClickDispatcher(this, 0))
                // The dialog itself is the lifecycle owner, so this observer is dropped once the
                // dialog is destroyed; its callback closes the list.
                SubscriptionManager.inAppStateLiveData.observe(
                    this,
                    FunctionObserver {
                        dismiss()
                    }
                )
            }
        }
    }

    companion object {
        private const val DEFAULT_THEME = 0
    }
}
