/*
 * A RecyclerView adapter over FaceModel items. setItems swaps in the whole list and redraws every
 * row. Each bind shows either a Camera or Gallery label with the image card hidden, or the card
 * with the face loaded by Glide. It then sets the row's click to the bound item.
 */
package g9

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemDoublePersonPhotoChooseBinding
import com.bumptech.glide.Glide
import com.fc.app.data.model.FaceModel

/**
 * Face list of the photo choose popup (kind 3 is that popup's list). Items whose imgUrl is
 * "Camera" or "Gallery" are command entries shown as text; the others show the face image. A tap
 * passes the item to [onItemClick].
 */
class FaceAdapter(val kind: Int) : RecyclerView.Adapter<FaceAdapter.Holder>() {

    class Holder(val binding: ItemDoublePersonPhotoChooseBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * An empty list until setItems, so the adapter shows no rows before that.
     */
    private var items: List<FaceModel> = emptyList()
    var onItemClick: ((FaceModel) -> Unit)? = null

    /** Shows [list]; the adapter keeps the list itself, so later additions to it are shown on notify. */
    fun setItems(list: List<FaceModel>) {
        items = list
        // Every row is rebound, since no old list is kept to diff against.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemDoublePersonPhotoChooseBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        val isCamera = item.imgUrl == "Camera"
        val isGallery = item.imgUrl == "Gallery"
        // Both labels are set on every bind because holders are reused; otherwise a row that once
        // showed Camera would keep that label.
        binding.tvCamera.visibility = if (isCamera) View.VISIBLE else View.GONE
        binding.tvGallery.visibility = if (isGallery) View.VISIBLE else View.GONE
        // The image sits in a card, which is hidden for the command entries.
        val card = binding.ivIcon.parent as View
        if (isCamera || isGallery) {
            card.visibility = View.GONE
        } else {
            card.visibility = View.VISIBLE
            // Only face rows start a load; a reused holder that becomes a command row keeps its
            // old image inside the hidden card.
            Glide.with(binding.ivIcon).load(item.imgUrl).into(binding.ivIcon)
        }
        // onItemClick is read at tap time, so a listener set after binding still gets the tap, and
        // taps do nothing while it is null.
        binding.root.setOnClickListener { onItemClick?.invoke(item) }
    }
}
