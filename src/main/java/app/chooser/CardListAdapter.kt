/*
 * Builds a multi-type card list. The init block registers one create/bind listener per card type,
 * and the view-type function maps each item's cardType onto those registrations, sending unknown
 * types to the empty row. Row cards nest their own horizontal adapter, the entrance card nests a
 * banner adapter, and the text card fills a view flipper by hand. Every tap ends in
 * CardModel.onMake with a template id. Selection is read from selectedCards on each bind, so
 * changing that list shows only after the rows rebind.
 */
package app.chooser

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.template2.AspectRatioAdapter
import app.ui.binding.CardBannerItemBinding
import app.ui.binding.ItemCardBannerListBinding
import app.ui.binding.ItemCardCategoryBinding
import app.ui.binding.ItemCardEmptyBinding
import app.ui.binding.ItemCardIconBinding
import app.ui.binding.ItemCardIconListBinding
import app.ui.binding.ItemCardTextBinding
import app.ui.binding.ItemCardTextListBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.chad.library.adapter4.BaseQuickAdapter
import com.fc.app.data.model.CardModel
import com.fc.app.data.model.TemplateModel
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.CircleIndicator

/**
 * Card list of the home (scene 0) and GarbeRio (scene 1) tabs: one row per [CardModel], laid out
 * by its card type (entrance banner, category row with "see all", icon row, text flipper; any
 * other type an empty row). Tapping a template opens it through [CardModel.onMake].
 */
class CardListAdapter(val scene: Int) : BaseMultiItemAdapter<CardModel>() {

    /** Templates of the selected card, set by the home tab. */
    var list: List<TemplateModel> = emptyList()

    /** Selected cards, set by the GarbeRio tab; their rows are shown selected. */
    var selectedCards: List<CardModel> = emptyList()

    /**
     * One holder serves every layout: it keeps the typed view binding, and the binding's root
     * becomes the item view.
     */
    class Holder<B : androidx.viewbinding.ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

    init {
        // Entrance cards show their templates as swipeable banner pages with a circle indicator.
        addItemType(CardModel.TYPE_ENTRANCE, object : OnMultiItemAdapterListener<CardModel, Holder<CardBannerItemBinding>> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int) =
                Holder(CardBannerItemBinding.inflate(LayoutInflater.from(context), parent, false))

            override fun onBind(holder: Holder<CardBannerItemBinding>, position: Int, item: CardModel?) {
                item ?: return
                // Set on every bind, so a recycled row never keeps the previous card's selected
                // state; membership uses CardModel equality.
                holder.itemView.isSelected = item in selectedCards
                // A new EntranceAdapter on each bind keeps a recycled banner from showing another
                // card's pages; a null template list gives a banner with no pages.
                holder.binding.banner.setAdapter(EntranceAdapter(item, item.list.orEmpty()))
                holder.binding.banner.setIndicator(CircleIndicator(holder.itemView.context))
            }
        })
        // Shared by TYPE_CATEGORY and TYPE_BIG, so both types get the same titled horizontal row
        // with a see-all link.
        val categoryListener = object : OnMultiItemAdapterListener<CardModel, Holder<ItemCardCategoryBinding>> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int) =
                Holder(ItemCardCategoryBinding.inflate(LayoutInflater.from(context), parent, false))

            override fun onBind(holder: Holder<ItemCardCategoryBinding>, position: Int, item: CardModel?) {
                item ?: return
                holder.itemView.isSelected = item in selectedCards
                val binding = holder.binding
                binding.tvTitle.text = item.name
                // Passes this card's adapter position, captured at bind time.
                binding.tvSeeAll.setOnClickListener { item.onSeeAll(it.context, position) }
                val rowAdapter = AspectRatioAdapter(item.aspectRatio)
                // getItem's result is cast to TemplateModel; a null item does nothing, otherwise
                // the template id and the card's position go to onMake.
                rowAdapter.setOnItemClickListener { a, v, i ->
                    (a.getItem(i) as TemplateModel?)?.let { item.onMake(v.context, it.id, position) }
                }
                // A fresh horizontal layout manager and row adapter are attached on every bind, so
                // nothing from a card bound earlier in this holder carries over.
                binding.recyclerView.layoutManager =
                    LinearLayoutManager(holder.itemView.context, LinearLayoutManager.HORIZONTAL, false)
                binding.recyclerView.adapter = rowAdapter
                // A null template list shows an empty row rather than failing.
                rowAdapter.submitList(item.list.orEmpty())
            }
        }
        addItemType(CardModel.TYPE_CATEGORY, categoryListener)
        addItemType(CardModel.TYPE_BIG, categoryListener)
        // Icon cards use the same horizontal row shape as categories, without title or see-all,
        // through IconAdapter.
        addItemType(CardModel.ICON_CARD, object : OnMultiItemAdapterListener<CardModel, Holder<ItemCardIconListBinding>> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int) =
                Holder(ItemCardIconListBinding.inflate(LayoutInflater.from(context), parent, false))

            override fun onBind(holder: Holder<ItemCardIconListBinding>, position: Int, item: CardModel?) {
                item ?: return
                holder.itemView.isSelected = item in selectedCards
                val rowAdapter = IconAdapter()
                // IconAdapter is typed to TemplateModel, so no cast is needed here.
                rowAdapter.setOnItemClickListener { a, v, i ->
                    a.getItem(i)?.let { item.onMake(v.context, it.id, position) }
                }
                holder.binding.recyclerView.layoutManager =
                    LinearLayoutManager(holder.itemView.context, LinearLayoutManager.HORIZONTAL, false)
                holder.binding.recyclerView.adapter = rowAdapter
                rowAdapter.submitList(item.list.orEmpty())
            }
        })
        addItemType(CardModel.TYPE_TEXT, object : OnMultiItemAdapterListener<CardModel, Holder<ItemCardTextBinding>> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int) =
                Holder(ItemCardTextBinding.inflate(LayoutInflater.from(context), parent, false))

            override fun onBind(holder: Holder<ItemCardTextBinding>, position: Int, item: CardModel?) {
                item ?: return
                holder.itemView.isSelected = item in selectedCards
                val flipper = holder.binding.viewFlipper
                // A recycled holder still holds the previous card's lines, so they are cleared
                // before this card's templates are added.
                flipper.removeAllViews()
                // One line per template, and each line opens its own template with the card's
                // position.
                item.list.orEmpty().forEach { template ->
                    val line = ItemCardTextListBinding.inflate(LayoutInflater.from(flipper.context), flipper, false)
                    line.tvContent.text = template.name
                    line.root.setOnClickListener { item.onMake(it.context, template.id, position) }
                    flipper.addView(line.root)
                }
                // Flipping needs something to flip to: one template or none stops the flipper,
                // while three templates, for example, start it cycling through three lines.
                if (flipper.childCount > 1) flipper.startFlipping() else flipper.stopFlipping()
            }
        })
        addItemType(CardModel.TYPE_EMPTY, object : OnMultiItemAdapterListener<CardModel, Holder<ItemCardEmptyBinding>> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int) =
                Holder(ItemCardEmptyBinding.inflate(LayoutInflater.from(context), parent, false))

            // Empty rows bind nothing; only the layout is shown.
            override fun onBind(holder: Holder<ItemCardEmptyBinding>, position: Int, item: CardModel?) {
            }
        })
        // Only the five listed types keep their own view type, so a card with any other cardType
        // is drawn as TYPE_EMPTY and an unregistered view type is never requested.
        onItemViewType { position, items ->
            when (val type = items[position].cardType) {
                CardModel.TYPE_ENTRANCE, CardModel.TYPE_CATEGORY, CardModel.TYPE_BIG,
                CardModel.ICON_CARD, CardModel.TYPE_TEXT -> type
                else -> CardModel.TYPE_EMPTY
            }
        }
    }

    /** Replaces the cards shown; a null list shows none. */
    fun setNewData(cards: List<CardModel>?) {
        // Hands the list straight to the base adapter's submitList.
        submitList(cards)
    }

    /**
     * Switches the base adapter's empty-view display on or off.
     */
    fun setEmptyViewEnabled(enabled: Boolean) {
        isEmptyViewEnable = enabled
    }

    /** One template icon with its name. */
    class IconAdapter : BaseQuickAdapter<TemplateModel, Holder<ItemCardIconBinding>>() {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
            Holder(ItemCardIconBinding.inflate(LayoutInflater.from(context), parent, false))

        override fun onBindViewHolder(holder: Holder<ItemCardIconBinding>, position: Int, item: TemplateModel?) {
            // A null item leaves the title empty and hands Glide a null model.
            holder.binding.title.text = item?.name
            Glide.with(holder.binding.icon).load(item?.coverUrl).into(holder.binding.icon)
        }
    }

    /** Banner pages of an entrance card, one per template. */
    class EntranceAdapter(val card: CardModel, templates: List<TemplateModel>) :
        BannerAdapter<TemplateModel, Holder<ItemCardBannerListBinding>>(templates) {
        /**
         * The banner supplies only the parent, so the inflater comes from the parent's context.
         */
        override fun onCreateHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemCardBannerListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        /**
         * Each banner page binds one template's name, description and cover.
         */
        override fun onBindView(holder: Holder<ItemCardBannerListBinding>, data: TemplateModel, position: Int, size: Int) {
            holder.binding.tvTitle.text = data.name
            holder.binding.tvContent.text = data.describe
            Glide.with(holder.binding.ivIcon).load(data.coverUrl).into(holder.binding.ivIcon)
            // Unlike the row cards, the position passed here is the page position the banner gives
            // for this template, not the card's position in the list.
            holder.itemView.setOnClickListener { card.onMake(it.context, data.id, position) }
        }
    }
}
