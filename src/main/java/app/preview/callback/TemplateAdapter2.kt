/*
 * Binds full-page template previews, one TemplateViewHolder per template. Each bind fills the
 * title, icon, price and ad views from the TemplateModel, gives the page its own face-list adapter
 * over the shared tipFaces, and wires the back, add, report and make clicks to the constructor
 * callbacks. The activity replaces tipFaces through faceList and marks holders true in faceStates,
 * and onViewAttachedToWindow then pushes the current faces to those pages. The make button runs
 * requestRewardOrProceed.
 */
package app.preview.callback

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import navigation.FragmentNavigator
import app.templatepreview.BaseTemplateAdapter
import app.templatepreview.TemplateViewHolder
import app.ui.binding.ItemTemplatePreviewBinding
import analytics.AppContext as AppUtils
import com.bumptech.glide.Glide
import com.facechat.deepswap.R
import com.fc.app.data.model.FaceModel
import com.fc.app.data.model.TemplateModel
import com.fc.app.module.preview.TemplatePreviewActivity

class TemplateAdapter2(
    val activity: TemplatePreviewActivity,
    val onFileSelected: (java.io.File) -> Unit,
    val onRequestReward: (Int, () -> Unit) -> Unit,
    val onBackPress: () -> Unit
) : BaseTemplateAdapter() {

    /**
     * Shared by every page; a page shows its no-face tip only while this list is empty.
     */
    var tipFaces = emptyList<FaceModel>()
    /**
     * 24 dp is converted to pixels once, at construction, and applied as the title's top margin on
     * every bind.
     */
    var titleTopMargin = AppUtils.dpToPxInt(24)

    // Holders flagged here get their face list refreshed when attached again
    val attachedHolders = hashMapOf<RecyclerView.ViewHolder, Boolean>()


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemTemplatePreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TemplateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        val viewHolder = holder as TemplateViewHolder
        val model = item as TemplateModel?
        super.bindBase(viewHolder, model)
        AppUtils.gson.toJson(model)

        // A fresh bind already loads the current faces, so any pending refresh mark is cleared.
        attachedHolders[viewHolder] = false
        val binding = viewHolder.binding as? ItemTemplatePreviewBinding ?: return
        binding.llTipUpgradePro.isVisible = false
        binding.tvCoinsOrigin.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        // Tags embed the template id: id 42 gives "coins:42", and a null model gives "coins:null".
        binding.llCoins.tag = "coins:${model?.id}"
        binding.tvCoinsDesc.tag = "coinsDesc:${model?.id}"
        binding.ivAd.tag = "adIcon:${model?.id}"
        binding.llTipUpgradePro.tag = "llTipUpgradePro:${model?.id}"
        val titleParams = binding.layoutTitle.layoutParams as ConstraintLayout.LayoutParams
        titleParams.topMargin = titleTopMargin
        binding.layoutTitle.layoutParams = titleParams
        binding.tvTitle.apply {
            // The title is shown only when the template has a tmplUrl.
            isVisible = model?.tmplUrl != null
            text = model?.name
        }
        // A null or blank customImgUrl hides the icon instead of loading an image.
        if ((model?.customImgUrl.orEmpty()).isNotBlank()) {
            binding.ivIcon.isVisible = true
            Glide.with(context)
                .applyDefaultRequestOptions(placeholderOptions)
                .load(model?.customImgUrl.orEmpty())
                .into(binding.ivIcon)
        } else {
            binding.ivIcon.isVisible = false
        }
        binding.tvTipFace.isVisible = tipFaces.isEmpty()
        // Each bind builds its own face adapter, with the flag true only for funcType 5; the make
        // button reads this adapter's selection.
        val faceAdapter = FaceListAdapter((model?.funcType == 5))
        faceAdapter.items = tipFaces
        binding.recyclerView.adapter = faceAdapter
        // Function types 2 and 3 get the video label; any other type, including a null model, gets
        // the image label.
        val makeTextRes =
            if (model?.funcType == 2 || model?.funcType == 3) {
                R.string.make_videos
            } else {
                R.string.make_images
            }
        binding.tvMake.setText(makeTextRes)
        binding.llCoins.isVisible = model?.isShowCoinsIcon == true
        binding.tvCoins.text = "${model?.unitPrice}"
        // The coin description follows the coin row, which shows only when isShowCoinsIcon is
        // true.
        binding.tvCoinsDesc.isVisible = binding.llCoins.isVisible
        binding.ivAd.isVisible = model?.isShowAdIcon == true
        binding.ivBack.setOnClickListener {
            onBackPress()
        }
        binding.ivAdd.setOnClickListener {
            DialogClickListener(this, 1).onClick(it)
        }
        binding.tvReport.setOnClickListener {
            if (model != null) {
                FragmentNavigator.show(activity.supportFragmentManager, model.funcType, model.classifyId, model.id)
            }
        }
        binding.tvMake.setOnClickListener {
            // With a face selected, the flow continues. When getItemAt returns null, the elvis
            // branch runs the same DialogClickListener action as the add button.
            faceAdapter.getItemAt(faceAdapter.selectedPosition)?.let {
                requestRewardOrProceed(it, model)
            } ?: DialogClickListener(this, 1).onClick(it)
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is TemplateViewHolder) {
            // Bind always stores false, so only holders marked true from outside are refreshed;
            // clearing the mark first means each mark triggers one refresh.
            if (attachedHolders[holder] == true) {
                attachedHolders[holder] = false
                (holder.binding as? ItemTemplatePreviewBinding)?.apply {
                    tvTipFace.isVisible = tipFaces.isEmpty()
                    (recyclerView?.adapter as? FaceListAdapter)?.items = tipFaces
                    recyclerView?.adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    fun requestRewardOrProceed(model: FaceModel?, templateModel: TemplateModel?) {
        val launcher = MakingLauncher(this, model, templateModel)
        // With the ad icon shown, the launcher is passed to onRequestReward as the continuation to
        // run later; otherwise launchActivity is called right away.
        if (templateModel?.isShowAdIcon == true) {
            onRequestReward(
                templateModel.funcType,
                launcher
            )
        } else {
            launcher.launchActivity()
        }
    }

    /** [requestRewardOrProceed], under the name the make button's listener uses. */
    fun startMakingFlow(face: FaceModel?, template: TemplateModel?) = requestRewardOrProceed(face, template)

    /** The faces shown on every page, under the name the activity sets them by. */
    var faceList: List<FaceModel>
        get() = tipFaces
        set(value) { tipFaces = value }

    /** [attachedHolders] under the name the activity marks holders by. */
    val faceStates: HashMap<RecyclerView.ViewHolder, Boolean>
        get() = attachedHolders
}
