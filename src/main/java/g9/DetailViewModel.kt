package g9

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import app.template2.TemplateViewModel2
import com.fc.app.data.model.TemplateModel

/**
 * The template detail view model is [TemplateViewModel2]; the members below are the names its
 * detail screens use for it.
 */
typealias DetailViewModel = TemplateViewModel2

/** Whether the coin price is shown (TemplateViewModel2.coinsVisibility). */
val TemplateViewModel2.isVisibleCoins get() = coinsVisibility

/** The template with its current prices, posted on each price update. */
val TemplateViewModel2.taskLiveData get() = templateChanges

/** Binds the price views to [templateModel] and loads its card (TemplateViewModel2.bindTemplate). */
fun TemplateViewModel2.loadCoins(
    templateModel: TemplateModel,
    tvCoins: TextView,
    coinsDesc: TextView,
    adIcon: ImageView?,
    owner: LifecycleOwner,
    callback: ((TemplateModel) -> Unit)?
) = bindTemplate(templateModel, tvCoins, coinsDesc, adIcon, owner, callback)

/** Runs [onFun] once the user may use [templateModel] (TemplateViewModel2.requireTemplateAccess). */
fun TemplateViewModel2.requireTemplateAccessInPresenter(
    context: Context,
    templateModel: TemplateModel,
    id: Int,
    onFun: () -> Unit
) = TemplateViewModel2.requireTemplateAccess(context, templateModel, id, onFun)
