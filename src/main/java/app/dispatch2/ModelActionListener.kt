package app.dispatch2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.coins.ui.GoodsAdapter
import app.custom.video.ImageListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.dialog2.ImageDialog
import navigation.FragmentNavigator
/* used only by the unreachable kinds below
import app.preview.callback.TemplateFeedAdapter
*/
import app.preview.callback.TemplateListAdapter
import app.purchase.PlanTabAdapter
import app.purchase.PlanTabViewHolder
import app.purchase.GoodsAdapter as VipGoodsAdapter
import app.purchase.VipPlanPager
import app.module.ui.ImageAdapter
import app.custom.video.ImageViewHolder
import com.fc.app.data.model.Good
import com.fc.app.data.model.TemplateModel
import com.fc.app.module.make.MakingActivity
/*
import com.inmobi.media.N7
import com.inmobi.media.m7_2
*/
import com.youth.banner.adapter.BannerAdapter

/**
 * primary and secondary are cast per kind, so a mismatched pair throws ClassCastException. Any
 * kind not listed is handled as a PlanTabAdapter tab click.
 */
class ModelActionListener(val primary: Any?, val secondary: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val c = primary
        val d = secondary
        when (kind) {
            0 -> {
                d as MakingActivity
                // A null model makes the click a no-op. Otherwise the template's funcType,
                // classifyId and id go to FragmentNavigator.
                val model = c as TemplateModel?
                if (model != null) {
                    FragmentNavigator.show(d.supportFragmentManager, model.funcType, model.classifyId, model.id)
                }
            }
            /* kinds 1-2: inlined library internals (InMobi, Banner); no app file constructs them,
               unreachable here
            1 -> {
                c as N7
                d as m7_2
                N7.a(c, d, v)
            }
            2 -> {
                c as BannerAdapter
                d as RecyclerView.ViewHolder
                BannerAdapter.b(c, d, v)
            }
            */
            3 -> {
                c as ImageAdapter
                d as ImageViewHolder
                // layoutPosition is the row's position as currently laid out, which can differ
                // from the adapter position while updates are pending.
                c.onItemClick(v, d.layoutPosition)
            }
            4 -> {
                c as ImageAdapter
                // d is the image path or URL shown in the dialog; a non-String value throws here.
                ImageDialog(c.context, d as String).show()
            }
            5 -> {
                d as TemplateListAdapter
                val model = c as TemplateModel?
                if (model != null) {
                    FragmentNavigator.show(d.activity.supportFragmentManager, model.funcType, model.classifyId, model.id)
                }
            }
            /* kind 6: no app file constructs it (TemplateFeedAdapter is not in this tree); unreachable here
            6 -> {
                d as TemplateFeedAdapter
                val model = c as TemplateModel?
                if (model != null) {
                    FragmentNavigator.show(d.activity.supportFragmentManager, model.funcType, model.classifyId, model.id)
                }
            }
            */
            7 -> {
                c as GoodsAdapter
                // Keeps a single checked good: the previous one is cleared, then the clicked one
                // is marked. updateButtonText receives the clicked good even when it is null.
                val selectedGood = c.selectedGood
                if (selectedGood != null) {
                    selectedGood.checked = false
                }
                val good = d as Good?
                if (good != null) {
                    good.checked = true
                }
                c.updateButtonText(good)
                // A full refresh redraws both the old and the new checked rows.
                c.notifyDataSetChanged()
            }
            8 -> {
                c as ImageListAdapter
                d as ViewHolder
                c.onItemClick(v, d.layoutPosition)
                return
            }
            9 -> {
                c as ImageListAdapter
                ImageDialog(c.context, d as String).show()
                return
            }
            10 -> {
                c as VipGoodsAdapter
                val selectedGood = c.selectedGood
                if (selectedGood != null) {
                    selectedGood.checked = false
                }
                val good = d as Good?
                if (good != null) {
                    good.checked = true
                }
                c.updateButtonText(good)
                c.notifyDataSetChanged()
            }
            else -> {
                c as PlanTabAdapter
                d as PlanTabViewHolder
                val listener = c.listener
                val adapterPosition = d.adapterPosition
                val pager = listener as VipPlanPager
                // the flag guards against re-entering while the pager is being moved
                if (pager.currentIndex != adapterPosition && !pager.updating) {
                    // updating is true only for the duration of setCurrentItem.
                    pager.updating = true
                    pager.viewPager.setCurrentItem(adapterPosition)
                    pager.updating = false
                }
            }
        }
    }
}

/** The good's is_checked flag, under the name the selection branches use. */
private var Good.checked: Boolean?
    get() = isChecked
    set(value) {
        isChecked = value
    }
