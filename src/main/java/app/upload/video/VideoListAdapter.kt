/*
 * RecyclerView adapter that shows one thumbnail per list entry by loading that entry's frame image
 * with Glide into the item's image view.
 */
package app.upload.video

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LayoutThumbBinding
import com.bumptech.glide.Glide
import com.fc.app.data.model.VideoEditInfo
import com.fc.app.module.video.CutVideoActivity

/**
 * Frame strip of the cut screen: one extracted frame ([VideoEditInfo] path) per item of [videos].
 */
class VideoListAdapter(val activity: CutVideoActivity, val videos: ArrayList<Any>) :
    RecyclerView.Adapter<VideoListAdapter.Holder>() {

    class Holder(val binding: LayoutThumbBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutThumbBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = videos.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Entries are cast to VideoEditInfo, so the list may only hold that type; any other entry
        // throws here.
        val info = videos[position] as VideoEditInfo
        // Glide loads started with the activity are tied to its lifecycle and stop when the
        // activity is destroyed.
        Glide.with(activity).load(info.path).into(holder.binding.ivThumb)
    }
}
