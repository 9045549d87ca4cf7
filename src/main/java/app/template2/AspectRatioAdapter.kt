/*
 * Binds template cards whose width comes from a fixed height and one aspect ratio string given for
 * the whole list. Each bind sizes the card, loads the cover with a shared placeholder and error
 * drawable, and sets the name. A "9:16" ratio shows the second title over a blurred backdrop
 * instead of the first title. onCreateViewHolder always builds an AspectCardHolder, and the cast
 * in onBindViewHolder relies on that.
 */
package app.template2

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import analytics.AppContext
import com.chad.library.adapter4.BaseQuickAdapter
import app.ui.binding.ItemCardListBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.facechat.deepswap.R
import com.fc.app.data.model.TemplateModel
import kotlin.math.max

class AspectRatioAdapter(val aspectRatio: String) : BaseQuickAdapter<Any, RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        val binding = (holder as AspectCardHolder).binding
        val item = item as TemplateModel?

        val params = binding.cardView.layoutParams as LayoutParams

        val height = AppContext.dpToPxInt(120)

        // Parses "w:h" into two ints. Any failure, such as "abc" or "4" with no second part, falls
        // back to 1:1, and so does an empty string.
        val (aw, ah) =
            if (aspectRatio.isNotEmpty()) {
                runCatching {
                    val parts = aspectRatio.split(":")
                    parts[0].toInt() to parts[1].toInt()
                }.getOrDefault(1 to 1)
            } else {
                1 to 1
            }

        // The width keeps the ratio against the fixed height but never drops below it. With a
        // height of 300, "16:9" gives 16*300/9 = 533 in integer division, while "9:16" gives 168,
        // which max raises to 300.
        val width =
            max(aw * height / ah, height)

        params.width = width
        params.dimensionRatio = aspectRatio

        // Assigning the params back is what makes the view apply the changed width and ratio.
        binding.cardView.layoutParams = params

        Glide.with(binding.ivCover)
            .applyDefaultRequestOptions((com.bumptech.glide.request.RequestOptions.errorOf(R.drawable.bg_make) as RequestOptions).placeholder(R.drawable.bg_make))
            .load(item?.coverUrl).into(binding.ivCover)

        val name = item?.name
        binding.tvTitle.text = name
        binding.tvTitle2.text = name

        // Exactly one of the two titles is shown: the second for "9:16", the first otherwise.
        if (aspectRatio == "9:16") {
            binding.tvTitle2.isVisible = true
            binding.tvTitle.isVisible = false

            binding.blurView.apply {
                // Clips the blur view to the outline of its own background.
                outlineProvider = ViewOutlineProvider.BACKGROUND
                clipToOutline = true

                // Any failure while wiring the blur to the root view is swallowed, so the card
                // still binds, just without the blur.
                runCatching {
                    setupWith(binding.rootView)
                        .apply {
                            setFrameClearDrawable(binding.root.background)
                            setBlurAutoUpdate(true)
                            setOverlayColor(Color.parseColor("#73000000"))
                            setBlurRadius(10f)
                        }
                }
            }

        } else {
            binding.tvTitle2.isVisible = false
            binding.tvTitle.isVisible = true
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Inflated without attaching because RecyclerView adds the item view itself. The viewType
        // argument is not used, so every row gets the same layout.
        val binding = ItemCardListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AspectCardHolder(binding)
    }
}
