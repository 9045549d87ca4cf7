/*
 * Binds a list of strings to title rows, each held by a PlanViewHolder.
 */
package app.purchase

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter

internal class PlanTitleAdapter : BaseQuickAdapter<Any, RecyclerView.ViewHolder>() {

	/**
	 * Items must be strings or null; any other type throws ClassCastException here.
	 */
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
		(holder as PlanViewHolder).binding.tvTitle.text = item as String?
	}

	override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return PlanViewHolder(parent)
	}
}
