/*
 * Applies subscription data observed by the fragment: plan lists are stored, loading changes
 * refresh the loading state, and language models feed the pager and the description list.
 */
package app.purchase

import analytics.AppContext
import com.fc.app.data.model.Good
import com.fc.app.data.model.SubscribeLangModel

internal class VipSubsDescLambda(private val owner: GoogleVipFragment, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(p0: Any?) {
        when (kind) {
        0 -> {
            val it = p0 as List<Good>?
            AppContext.log(it)
            owner.plans = it
            Unit
        }
        // Kinds 1 and 2 ignore the value itself; any change only re-runs the loading update.
        1 -> {
            val it = p0 as Int?
            ClearCommand.updateLoading(owner)
            Unit
        }
        2 -> {
            val it = p0 as Int?
            ClearCommand.updateLoading(owner)
            Unit
        }
        else -> {
            val langModel = p0 as SubscribeLangModel?
            owner.planPager?.let {
                it.subscribeLang = langModel
                it.pagerAdapter.notifyDataSetChanged()
            }
            // Mode 1 uses the lite descriptions and every other mode uses the pro ones; a text
            // "a|b" becomes two rows, and a missing text submits null.
            val descriptions = when (owner.mode) {
                0 -> langModel?.subsDesc?.subsDescPro?.split("|")
                1 -> langModel?.subsDesc?.subsDescLite?.split("|")
                2 -> langModel?.subsDesc?.subsDescPro?.split("|")
                3 -> langModel?.subsDesc?.subsDescPro?.split("|")
                4 -> langModel?.subsDesc?.subsDescPro?.split("|")
                else -> langModel?.subsDesc?.subsDescPro?.split("|")
            }
            (owner.descAdapter.value as PlanTitleAdapter).submitList(descriptions)
            Unit
        }
        }
    }
}
