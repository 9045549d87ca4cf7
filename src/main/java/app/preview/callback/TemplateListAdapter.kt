/*
 * Binds each template page of a lip-sync preview list, giving every page its own face strip built
 * from one shared face list and wiring its back, add, make and report buttons. The make button's
 * TemplateActionListener calls back into startMakingFlow, which either asks the host for a reward
 * through onRequestReward or opens the making screen at once through MakingLauncher. holderFlags
 * marks pages whose face strip is stale: a marked page refreshes its tip and faces the next time
 * it is attached to the window, and each bind clears the mark.
 */
package app.preview.callback

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import java.io.File
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.dispatch2.ModelActionListener
import app.preview.PreviewCallbackAdapter
import app.templatepreview.TemplateAdapter
import app.templatepreview.TemplateViewHolder
import app.ui.binding.ItemLipSyncBinding

import com.fc.app.data.model.FaceModel
import com.fc.app.data.model.TemplateModel

import androidx.appcompat.app.AppCompatActivity
import analytics.AppContext
import analytics.SubscriptionManager

class TemplateListAdapter( val activity: AppCompatActivity,
val onFileSelected: (File) -> Unit,
val onRequestReward: (Int, () -> Unit) -> Unit,
val onBackPress: () -> Unit
) : TemplateAdapter() {

    /**
     * Applied as the title's top margin on each bind, so a change shows only on pages bound
     * afterwards; it defaults to 24dp converted to pixels.
     */
    var itemTopMargin = AppContext.dpToPx(24f).toInt()
    var faces: List<FaceModel> = emptyList()
    val holderFlags = HashMap<RecyclerView.ViewHolder, Boolean>()

    override fun k(holder: RecyclerView.ViewHolder, i: Int, o: Any?) {
        val holder = holder as TemplateViewHolder
        val item = o as TemplateModel?
        super.bindTemplate(holder, item)
        AppContext.toJson(item)
        // A fresh bind already shows the current faces, so any pending refresh mark for this
        // holder is cleared.
        holderFlags.put(holder, false)

        val binding = holder.binding
        (binding as? ItemLipSyncBinding)?.let { binding ->
            binding.llTipUpgradePro.visibility = View.GONE
            binding.tvCoinsOrigin.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            // The tags embed the template id, for example "coins:42" for id 42, or "coins:null"
            // when the item is null.
            binding.cardView.tag = "cardView:${item?.id}"
            binding.llCoins.tag = "coins:${item?.id}"
            binding.tvCoinsDesc.tag = "coinsDesc:${item?.id}"
            binding.ivAd.tag = "adIcon:${item?.id}"
            binding.llTipUpgradePro.tag = "llTipUpgradePro:${item?.id}"

            val layoutTitle = binding.layoutTitle
            val layoutParams = layoutTitle.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = itemTopMargin
            layoutTitle.layoutParams = layoutParams

            val tvTitle = binding.tvTitle
            tvTitle.visibility = if (item?.tmplUrl != null) View.VISIBLE else View.GONE
            tvTitle.text = item?.name

            val tvTipFace = binding.tvTipFace
            tvTipFace.visibility = if (faces.isEmpty()) View.VISIBLE else View.GONE

            // A new face adapter is made on each bind with the shared faces list, so selection
            // marks live on the FaceModel objects rather than in any adapter; isVipOnly is true
            // only for funcType 5.
            val faceAdapter = FaceListAdapter(item?.funcType == 5)
            faceAdapter.r(faces)
            binding.recyclerView.adapter = faceAdapter

            val llCoins = binding.llCoins
            llCoins.visibility = if (item?.isShowCoinsIcon == true) View.VISIBLE else View.GONE
            binding.tvCoins.text = item?.unitPrice.toString()
            val tvCoinsOrigin = binding.tvCoinsOrigin
            tvCoinsOrigin.visibility = if (SubscriptionManager.isVip) View.VISIBLE else View.GONE
            // A null or empty price_list gives "null".
            tvCoinsOrigin.text = (item?.price_list?.firstOrNull()).toString()
            // INVISIBLE rather than GONE keeps the description's space when the coins row is
            // hidden.
            binding.tvCoinsDesc.visibility = if (llCoins.visibility == View.VISIBLE) View.VISIBLE
            else View.INVISIBLE
            binding.ivAd.visibility = if (item?.isShowAdIcon == true) View.VISIBLE else View.GONE

            binding.ivBack.setOnClickListener(HeaderClickListener(this, 0))
            binding.ivAdd.setOnClickListener(HeaderClickListener(this, 1))
            binding.tvMake.setOnClickListener(TemplateActionListener(0, this, faceAdapter, item))

            binding.tvReport.setOnClickListener(ModelActionListener(item, this, 5))
        }
    }

    override fun m(
        context: Context,
        parent: ViewGroup,
        i: Int
    ): RecyclerView.ViewHolder = TemplateViewHolder(
        ItemLipSyncBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder !is TemplateViewHolder) return
        // Only holders marked true are refreshed; a holder with no entry reads null and is
        // skipped.
        if (holderFlags[holder] == true) {
            holderFlags[holder] = false
            val binding = holder.binding
            (binding as? ItemLipSyncBinding)?.let {
                it.tvTipFace?.visibility = if (faces.isEmpty()) View.VISIBLE else View.GONE
                it.recyclerView?.adapter?.notifyDataSetChanged()
            }
        }
    }

    fun startMakingFlow(
        face: FaceModel?,
        template: TemplateModel?
    ) {
        val makingLauncher = MakingLauncher(template, this, face)
        // Ad templates hand the launcher and funcType to the host as the reward callback, so the
        // host decides when, or whether, the launcher runs.
        if (template?.isShowAdIcon == true) {
            onRequestReward.invoke(
                template.funcType,
                makingLauncher
            )
        } else makingLauncher.launchActivity()
    }

    /** The faces shown on every page, under the name the activity sets them by. */
    var faceList: List<FaceModel>
        get() = faces
        set(value) { faces = value }

    /** [holderFlags] under the name the activity marks holders by. */
    val faceStates: HashMap<RecyclerView.ViewHolder, Boolean>
        get() = holderFlags
}
