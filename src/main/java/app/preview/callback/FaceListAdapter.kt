/*
 * Shows a row of face thumbnails in a RecyclerView, with selected, delete and divider marks taken
 * from each FaceModel. Binding attaches two FaceSelectListener instances to each row, one on the
 * delete icon and one on the whole row, and the constructor's argument order tells them apart.
 * Selection state is stored on the models, so selectedPosition reflects whatever the listeners
 * last wrote.
 */
package app.preview.callback

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.facechat.deepswap.R
import com.fc.app.data.model.FaceModel

import app.ui.binding.MakeFaceItemBinding

class FaceListAdapter( val isVipOnly: Boolean) : recycler.BaseRecyclerAdapter() {
    /**
     * Built once per adapter and applied as the default options, so every thumbnail shows bg_make
     * while loading and when loading fails.
     */
    private val placeholderRequest: com.bumptech.glide.request.RequestOptions =
        (com.bumptech.glide.request.RequestOptions.errorOf(R.drawable.bg_make) as com.bumptech.glide.request.RequestOptions).placeholder(R.drawable.bg_make) as com.bumptech.glide.request.RequestOptions

    override fun k(holder: RecyclerView.ViewHolder, i: Int, o: Any?) {
        val holder = holder as FaceViewHolder
        val item = o as FaceModel?
        val binding = holder.binding
        com.bumptech.glide.Glide.with(binding.ivFace).applyDefaultRequestOptions(placeholderRequest).load(item?.imgUrl).into(binding.ivFace)
        binding.ivSelected.visibility = if (item?.selected == true) View.VISIBLE else View.GONE
        // INVISIBLE rather than GONE keeps the icon's space, so rows do not shift as the selection
        // moves; the delete icon shows only for a selected local face.
        binding.ivDelete.visibility = if (item?.selected == true && item?.isLocal == true) View.VISIBLE else View.INVISIBLE
        binding.ivLine.visibility = if (item?.endCustomFace == true) View.VISIBLE else View.GONE
        binding.ivDelete.setOnClickListener(FaceSelectListener(item, this))
        binding.rootView.setOnClickListener(FaceSelectListener(this, item))
    }

    override fun m(context: Context, parent: ViewGroup, i: Int): RecyclerView.ViewHolder = FaceViewHolder(
        MakeFaceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    /** Position of the selected face, -1 when none is selected. */
    val selectedPosition: Int
        get() = items.indexOfFirst { (it as FaceModel).selected }

    /**
     * getOrNull turns an out-of-range position, such as -1 from selectedPosition, into null
     * instead of throwing.
     */
    fun getItemAt(position: Int): FaceModel? = items.getOrNull(position) as FaceModel?

    /** Replaces the shown faces; the caller notifies the change. */
    fun updateFaces(faces: List<FaceModel>) {
        items = faces
    }
}
