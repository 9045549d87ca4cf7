/*
 * Lists a card's templates in a three-column grid. The CardModel arrives as the Parcelable
 * "cardModel" extra; its name becomes the title and its list is handed to a MultiTypeAdapter
 * wrapped by QuickAdapterHelper. A missing card leaves an empty title and an empty grid instead of
 * closing the screen.
 */
package com.fc.app.module.home

import com.chad.library.adapter4.QuickAdapterHelper
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import app.imagechooser.BaseBindingActivity
import com.fc.app.data.model.CardModel
import com.fc.app.data.model.TemplateModel
import app.ui.binding.ActivityClassifyVideoListBinding
import app.template2.MultiTypeAdapter

class ClassifyVideoListActivity : BaseBindingActivity<ViewBinding>() {

  companion object {
    /** Opens the grid of [cardModel]'s templates. */
    fun start(context: android.content.Context, cardModel: CardModel) {
      context.startActivity(android.content.Intent(context, ClassifyVideoListActivity::class.java).putExtra("cardModel", cardModel))
    }
  }

  private val contentAdapter = MultiTypeAdapter(7)

  private var cardModel: CardModel? = null

  override fun createBinding(): ViewBinding {
    return ActivityClassifyVideoListBinding.inflate(layoutInflater)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // This is null when the extra is absent; the null-safe reads below then fall back to "" and an
    // empty list.
    cardModel = intent.getParcelableExtra("cardModel")
    val bd = binding as ActivityClassifyVideoListBinding

    bd.tvTitle.text = cardModel?.name ?: ""

    cardModel?.id

    // 为底部系统栏留出边距
    ViewCompat.setOnApplyWindowInsetsListener(bd.recyclerView) { view, insets ->
      val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
      // Only the bottom system-bar inset is applied; the other sides keep zero padding.
      view.setPadding(0, 0, 0, systemBars.bottom)
      insets
    }

    //视频列表
    bd.recyclerView.layoutManager = GridLayoutManager(this, 3)
    val helper = QuickAdapterHelper.Builder(contentAdapter).build()
    // The RecyclerView gets the helper's adapter, which wraps contentAdapter, rather than
    // contentAdapter itself.
    bd.recyclerView.adapter = helper.adapter

    // A press on a template opens it with the card's list (ClassifyItemListener).
    contentAdapter.onItemLongClickListener = app.chooser.ClassifyItemListener(this)

    bd.btnBack.setOnClickListener {
      finish()
    }

    // A null card or a null list gives an empty list, so the grid shows no items.
    val list = cardModel?.list ?: listOf()
    // submitList tells the helper's adapter, which counts the items only when told.
    contentAdapter.submitList(list)
  }
}
