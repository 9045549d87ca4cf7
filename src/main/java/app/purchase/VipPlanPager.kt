package app.purchase

import analytics.AppContext
import androidx.viewpager2.widget.ViewPager2
import android.view.View
import android.widget.TextView
import com.fc.app.data.model.SubscribeLangModel

/**
 * 方案购买页内的横向分页器。
 */
internal class VipPlanPager(
	plans: Array<Int>,
	val viewPager: ViewPager2,
	val firstPlanTitle: String,
	val planTitle: TextView,
	val paymentLayout: View
) : PlanPageHost {

	/**
	 * Index of the page currently selected in the pager.
	 */
	var selectedIndex: Int = 0

	var loaded: Boolean = false

	var subscribeLang: SubscribeLangModel? = null

	/** The selected page, under the name the tab clicks use. */
	val currentIndex get() = selectedIndex

	/** True while a tab click moves the pager, so the move is not started twice. */
	var updating: Boolean = false

	val pagerAdapter: PlanPagerAdapter

	init {
		pagerAdapter = PlanPagerAdapter(plans, this)
		viewPager.adapter = pagerAdapter
		viewPager.currentItem = 0
		planTitle.text = firstPlanTitle
		// The title starts as the first plan's title; the registered callback handles later page
		// changes.
		viewPager.registerOnPageChangeCallback(PlanPageChangeCallback(this))
		viewPager.offscreenPageLimit = 1
		// With a 16 dp offset and a 32 dp margin, neighbouring pages stay partly visible, and
		// offscreenPageLimit 1 keeps them laid out.
		val offset = AppContext.dpToPxInt(16)
		val pageMargin = AppContext.dpToPxInt(32)
		viewPager.setPageTransformer(PlanPageTransformer(pageMargin, offset))
	}
}
