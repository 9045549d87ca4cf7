/*
 * Serves as one callable that the custom video screen hands out wherever it needs a callback. The
 * kind fixed at construction picks the branch each invoke runs, and the argument is cast to the
 * type that branch expects, so a wrong value type throws ClassCastException. Every branch writes
 * into the activity's fields, adapters or views, and kind 5 is the one the back-press branch
 * chains to after its interstitial ad.
 */
package app.custom.video

import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import analytics.AppHelper
import app.ads.AdShowHelper
import com.chad.library.adapter4.loadState.LoadState.NotLoading
import com.fc.app.data.model.PageModel
import com.fc.app.data.model.PromptModel
import com.fc.app.data.model.TemplateModel
import com.fc.app.module.custom.CustomVideoActivity
import kotlin.jvm.internal.Lambda

/** Callbacks of [CustomVideoActivity], selected by [kind]. */
class CustomVideoCallback(val activity: CustomVideoActivity, val kind: Int) :
    Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (this.kind) {
            0 -> Toast.makeText(
                activity,
                value as String,
                Toast.LENGTH_SHORT
            ).show()
            1 -> {
                @Suppress("UNCHECKED_CAST") val model = value as PageModel<Any>?
                if (model != null) {
                    // The page number is stored before the checks so page 1 replaces the list and
                    // any later page appends to it.
                    activity.pageNumber = model.pageInfo.page
                    val adapter = activity.contentAdapter
                    if (activity.pageNumber == 1) {
                        adapter.submitList(model.list)
                    } else {
                        adapter.addAll(model.list)
                    }
                    // With totalPage 3, pages 1 and 2 give NotLoading(false), so more can load,
                    // and page 3 gives NotLoading(true), so trailing loading stops.
                    if (activity.pageNumber >= model.pageInfo.totalPage) {
                        activity.helper.trailingLoadState = NotLoading(true)
                    } else {
                        activity.helper.trailingLoadState = NotLoading(false)
                    }
                }
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<PromptModel>?
                activity.promptList = list ?: emptyList()
            }
            3 -> {
                val templateModel = value as TemplateModel?
                AppHelper.bindCoinTag(activity.binding.layoutCoinTag, templateModel)
                // The discount tip reads the activity's templateModel field, not the value passed
                // to this call.
                AppHelper.bindMemberDiscount(activity.binding.tipUpgradePro, activity.templateModel)
            }
            4 -> {
                // The index size - 1 needs at least one entry in the list; with [a, ADD] the new
                // url goes to index 1, giving [a, url, ADD].
                val url = value as String
                val imageList = activity.imageList
                // Insert before the trailing "ADD" item
                imageList.add(imageList.size - 1, url)
                activity.imageAdapter.notifyDataSetChanged()
            }
            5 -> {
                value as Boolean
                activity.finish()
            }
            else -> {
                // The back callback is disabled before the ad flow, which later invokes kind 5
                // with a Boolean whose value is ignored before finishing.
                val callback = value as OnBackPressedCallback
                callback.isEnabled = false
                /* no member of this build is named generator: nothing to start */ // activity.generator.start()
                AdShowHelper.showInterstitialAd(40, CustomVideoCallback(activity, 5))
            }
        }
    }
}
