/*
 * History screen driven by CoinsViewModel. loadPage asks for a page, coinsDetail answers with
 * records and paging counts, and error reports failures. Load-more is delegated to TaggedHolder
 * kind 8 and pull-to-refresh to CoinsDetailListener, and both are given this activity.
 */
package com.fc.app.module.coins

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.coins.CoinsViewModel
import app.coins.ui.CoinsDetailListener
import app.coins.ui.RecordAdapter
import app.dispatch2.ButtonClickListener
import app.imagechooser.BaseBindingActivity
import app.ui.binding.CoinsDetailBinding
import app.util.misc.TaggedHolder
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter

/**
 * Coins history: the user's gem records page by page, pulled down to reload from page 1 and
 * loading the next page at the end of the list.
 */
class CoinsDetailActivity : BaseBindingActivity<ViewBinding>() {

    /** The page last shown, as the server reported it. */
    var pageNumber = 1

    /**
     * The getter is renamed on the JVM so it does not clash with the explicit getDetailViewModel
     * function below.
     */
    @get:JvmName("detailViewModelValue")
    private val detailViewModel: CoinsViewModel by viewModels()
    private val recordAdapter = RecordAdapter()
    private lateinit var helper: QuickAdapterHelper

    override fun createBinding(): ViewBinding = CoinsDetailBinding.inflate(layoutInflater)

    /** The binding under the call form the paging listener uses. */
    @JvmName("bindingOf")
    fun getBinding(): ViewBinding = binding

    fun getDetailViewModel(): CoinsViewModel = detailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bd = binding as CoinsDetailBinding
        // One CoinsDetailListener serves both the window insets and the pull-to-refresh.
        val listener = CoinsDetailListener(this)
        ViewCompat.setOnApplyWindowInsetsListener(bd.root, listener)
        bd.ivBack.setOnClickListener(ButtonClickListener(this, 15))

        // Loading more is allowed only while no refresh runs; it asks for pageNumber + 1.
        val pager = TaggedHolder(this, 8)
        helper = QuickAdapterHelper.Builder(recordAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() = pager.incrementCounter()
                override fun onFailRetry() = pager.advanceCounter()
                override fun isAllowLoading() = pager.isAllowed()
            }).build()
        bd.recyclerView.layoutManager = LinearLayoutManager(this)
        bd.recyclerView.adapter = helper.adapter
        bd.swipeRefreshLayout.setOnRefreshListener(listener)

        detailViewModel.coinsDetail.observe(this) { detail ->
            bd.swipeRefreshLayout.isRefreshing = false
            // pageNumber follows the page the server reports, not the page that was asked for.
            pageNumber = detail.current
            // A null records list is treated as empty, so the adapter and footer still update.
            val records = detail.records.orEmpty()
            // Page 1 replaces the list; later pages are appended.
            if (pageNumber <= 1) recordAdapter.submitList(records) else recordAdapter.addAll(records)
            // The footer ends paging when the last page is reached. With current 3 of pages 3 it
            // shows the end, and with current 2 of 3 it stays ready to load.
            helper.trailingLoadState = LoadState.NotLoading(pageNumber >= detail.pages)
        }
        detailViewModel.error.observe(this) { message ->
            bd.swipeRefreshLayout.isRefreshing = false
            // The message is wrapped in an Exception for the footer's Error state, and a retry
            // from there reaches onFailRetry.
            helper.trailingLoadState = LoadState.Error(Exception(message))
        }

        // The spinner is turned on by hand because setting isRefreshing does not call the refresh
        // listener. The first load asks for page 1.
        bd.swipeRefreshLayout.isRefreshing = true
        detailViewModel.loadPage(pageNumber)
    }

    companion object {
        /** Carries no value of its own; the paging listener only touches it. */
        const val NO_FROM_VALUE = 0
    }
}
