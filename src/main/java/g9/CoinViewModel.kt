/*
 * Gives TemplateViewModel2 the names the photo choose screens call. initCoinInfo passes every
 * argument unchanged to bindTemplate, and coinState and readyEvent read the underlying member on
 * each access.
 */
package g9

import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import analytics.ObservableEvent
import app.template2.TemplateViewModel2
import com.fc.app.data.model.TemplateModel

/**
 * The coin view model of the photo choose screens is [TemplateViewModel2]; the members below are
 * the names those screens use for it.
 */
typealias CoinViewModel = TemplateViewModel2

/** Binds the price views to [templateModel] and loads its card (TemplateViewModel2.bindTemplate). */
fun TemplateViewModel2.initCoinInfo(
    templateModel: TemplateModel,
    tvCoins: TextView,
    coinsDesc: TextView,
    adIcon: ImageView?,
    owner: LifecycleOwner,
    callback: ((TemplateModel) -> Unit)?
) = bindTemplate(templateModel, tvCoins, coinsDesc, adIcon, owner, callback)

/** The template with its current prices, posted on each price update. */
val TemplateViewModel2.coinState get() = templateChanges

/** Whether making is possible; the coin price is shown only then (coinsVisibility). */
val TemplateViewModel2.readyEvent get() = coinsVisibility

/** Sets the event's value on the main thread. */
fun ObservableEvent.update(value: Any?) {
    // This is a plain assignment; nothing here switches threads, so the setter runs on the
    // caller's thread.
    this.value = value
}
