/*
 * Runs the purchase dialog through PurchaseActionHandler. onCreate sets the layout and routes
 * close, continue and back presses to handler kinds. It runs kind 0 once with null, then feeds
 * every purchaseStatus value to kind 1. The binding and view model come from DialogLazyInitializer
 * selectors 0 and 1, resolved on first access inside onCreate.
 */
package app.dialog2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import app.purchase.PurchaseViewModel
import app.ui.binding.DialogValneTroBuyBinding
import androidx.appcompat.app.AppCompatDialog

/** The listeners and lazy factories of this package name the voice purchase dialog by this name. */
typealias PromptListLambda = ValneTroBuyDialog

// The binding's views under the names the handlers use.
val DialogValneTroBuyBinding.continueText: TextView get() = tvContinue
/**
 * Read-only aliases that return the same views as tvContinue and tvContent.
 */
val DialogValneTroBuyBinding.contentText: TextView get() = tvContent

/**
 * Voice clone purchase dialog over [activity]: shows the product's price on the continue button,
 * buys [productId] (purchase [type]) through Google Play and verifies the order with the server.
 * The subscribe-info observer sets the content text and [selectedProductId].
 */
class ValneTroBuyDialog(val activity: AppCompatActivity, val type: Int) : AppCompatDialog(activity) {

    /**
     * Selector 0 must produce a DialogValneTroBuyBinding and selector 1 a PurchaseViewModel, to
     * match the casts in onCreate.
     */
    val binding: Lazy<Any> = lazy(DialogLazyInitializer(this, 0))
    val viewModel: Lazy<Any> = lazy(DialogLazyInitializer(this, 1))

    /**
     * Empty until set, and productId reads it back, so anything that reads productId before then
     * gets an empty string.
     */
    var selectedProductId: String = ""
    /**
     * Computed on every read, so it always reflects the current selectedProductId.
     */
    val productId: String get() = selectedProductId

    // Filled from the Google Play purchase before the order is verified.
    var orderId: String = ""
    var purchaseToken: String = ""
    var signature: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bd = binding.value as DialogValneTroBuyBinding
        setContentView(bd.root)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setDimAmount(0.65f)
            decorView.setPadding(0, 0, 0, 0)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // Close goes to DialogClickListener3 kind 0 and continue to kind 1.
        bd.ivClose.setOnClickListener(DialogClickListener3(this, 0))
        bd.tvContinue.setOnClickListener(DialogClickListener3(this, 1))
        // Back presses go to handler kind 2, which receives the back callback itself, so back
        // closes the dialog only if that handler does so.
        onBackPressedDispatcher.addCallback(this) { PurchaseActionHandler(this@ValneTroBuyDialog, 2).invoke(this) }
        // Runs kind 0 once before the observer is attached; after that, each purchaseStatus value,
        // including one already held, reaches kind 1.
        PurchaseActionHandler(this, 0).invoke(null)
        (viewModel.value as PurchaseViewModel).purchaseStatus.observe(this) { PurchaseActionHandler(this, 1).invoke(it) }
    }
}
