/*
 * Adapter for the coins history list: each ItemRecord becomes one row showing its description,
 * coin amount and event time.
 */
package app.coins.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemCoinsDetailBinding
import com.fc.app.data.model.ItemRecord
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.chad.library.adapter4.BaseQuickAdapter
class RecordAdapter : BaseQuickAdapter<Any, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding =
            ItemCoinsDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecordViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, data: Any?) {
        // For a null item the description is left empty and the coin amount shows as "null".
        val item = data as ItemRecord?
        val holder = holder as RecordViewHolder
        holder.binding.tvDescribe.text = item?.describe
        holder.binding.tvCoins.text = item?.diamond.toString()
        // eventTime is read as seconds and scaled to milliseconds, so 1700000000 becomes
        // 1700000000000; a missing record falls back to 0, the epoch.
        val date = Date(1000 * (item?.eventTime ?: 0L))
        // The pattern is fixed to an English locale, so the output does not change with the device
        // language.
        holder.binding.tvTime.text =
            SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.ENGLISH).format(date)
    }
}
