package app.purchase

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

internal class PlanTitleAdapter : g6.f_2() {

	/**
	 * Each item is a nullable string set as the row title.
	 */
	override fun k(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
		(holder as PlanViewHolder).binding.title.text = item as String?
	}

	override fun m(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return PlanViewHolder(parent)
	}
}
