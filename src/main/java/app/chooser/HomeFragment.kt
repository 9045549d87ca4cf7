/*
 * Shows the home card list and ties it to TemplateViewModel. onViewCreated sets up insets, clicks
 * and LiveData observers, each routed through a HomeFragmentCallback whose mode number picks the
 * handler. It then shows cards cached in prefs and starts a fresh loadPage under the same key. On
 * pause it pauses playing VideoViews in the visible rows and records them in pausedVideos, and on
 * resume it resumes and forgets them. The top bar alpha is kept across recreation through the
 * saved-state bundle.
 */
package app.chooser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.FragmentScrollListener
import analytics.AnalyticsTracker
import analytics.AppContext
import analytics.PrefsStore
import analytics.SubscriptionManager
import app.custom.video.FunctionObserver
import app.dialog2.ClickDispatcher
import app.imagechooser.MakingFragmentController
import app.chooser.CardListAdapter as TemplateListAdapter
import app.template2.TemplateViewModel
import app.ui.binding.HomeFragmentBinding
import com.fc.app.data.model.CardModel
import com.google.gson.reflect.TypeToken
import androidx.core.view.ViewCompat
import xyz.doikki.videoplayer.player.VideoView

class HomeFragment : MakingFragmentController<HomeFragmentBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): HomeFragmentBinding {
        return HomeFragmentBinding.inflate(inflater, container, false)
    }

    /**
     * viewModels is a lazy delegate, so the model is created on the first getHomeViewModel call.
     */
    val viewModel = viewModels<TemplateViewModel>()

    /**
     * HomeFragmentCallback fills this adapter: mode 3 replaces its card data and any higher mode
     * sets its template list.
     */
    val adapter = TemplateListAdapter(0)
    fun getHomeViewModel() = viewModel.value

    /**
     * Holds only the videos this fragment paused itself, so onResume never restarts a video that
     * was already paused.
     */
    val pausedVideos = ArrayList<VideoView>()

    /**
     * Recursively check and pause active VideoViews in the view hierarchy.
     */
    fun pauseVideosIn(view: View) {
        when (view) {
            is VideoView -> {
                // A video is paused and recorded only if it reports isPlaying and its play state
                // is 3.
                if (view.isPlaying && view.currentPlayState == 3) {
                    view.pause()
                    pausedVideos.add(view)
                }
            }
            is ViewGroup -> {
                // Descends into every child of a ViewGroup, so nested VideoViews are found; other
                // view types are ignored.
                for (i in 0 until view.childCount) {
                    pauseVideosIn(view.getChildAt(i))
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pause the videos playing in the list
        val rv = (binding as HomeFragmentBinding).recyclerView
        // Only the RecyclerView's current child views are scanned, so rows that are not laid out
        // are skipped.
        for (index in 0 until rv.childCount) {
            val childView = rv.getChildAt(index) ?: continue
            pauseVideosIn(childView)
        }
    }

    override fun onResume() {
        super.onResume()
        // Resume videos that we automatically paused
        for (videoView in pausedVideos) {
            videoView.resume()
        }
        // Clearing stops a later onResume from resuming the same views again.
        pausedVideos.clear()
    }

    override fun onSaveInstanceState(outState: android.os.Bundle) {
        super.onSaveInstanceState(outState)
        // Save the top bar alpha so onViewCreated can restore it.
        val bgView = (binding as HomeFragmentBinding).topBarBg
        // The key must match the getFloat call in onViewCreated.
        outState.putFloat("topBarAlpha", bgView.alpha)
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsTracker.dispatchEvent(AnalyticsTracker.eventCode(700))

        ViewCompat.setOnApplyWindowInsetsListener(binding.root, HomeWindowListener(this))
        
        // Restore the top bar alpha saved in onSaveInstanceState
        if (savedInstanceState != null) {
            // getFloat gives 0f when the key is absent.
            val savedAlpha = savedInstanceState.getFloat("topBarAlpha")
            (binding as HomeFragmentBinding).topBarBg.alpha = savedAlpha
        }
        (binding as HomeFragmentBinding).ivPro.setOnClickListener(ClickDispatcher(this, 3))
        // Mode 0 updates the pro icon and coin count from the user.
        SubscriptionManager.userLiveData.observe(
            viewLifecycleOwner, FunctionObserver(
                6,
                HomeFragmentCallback(
                    this, 0
                )
            )
        )
        // Mode 1 opens the coins screen when the coin label is clicked.
        AppContext.setOnDebouncedClickListener(
            (binding as HomeFragmentBinding).tvCoin,
            HomeFragmentCallback(
                this,
                1
            )
        )
        (binding as HomeFragmentBinding).recyclerView.adapter = adapter
        // Mode 2 stops the refresh spinner and shows the emitted string as a toast.
        getHomeViewModel().pageState.observe(
            viewLifecycleOwner, FunctionObserver(
                6,
                HomeFragmentCallback(
                    this, 2
                )
            )
        )
        // Mode 3 sets the list's top margin and the adapter's cards.
        getHomeViewModel().templates.observe(
            viewLifecycleOwner, FunctionObserver(
                6,
                HomeFragmentCallback(
                    this, 3
                )
            )
        )
        // Mode 4 sets the adapter's template list and rebinds the selected row.
        getHomeViewModel().selectedCards.observe(
            viewLifecycleOwner, FunctionObserver(
                6,
                HomeFragmentCallback(
                    this, 4
                )
            )
        )
        (binding as HomeFragmentBinding).swipeRefreshLayout.setOnRefreshListener(HomeWindowListener(this))
        (binding as HomeFragmentBinding).swipeRefreshLayout.isRefreshing = true

        // Show cached home data immediately; a fresh loadPage() follows to refresh it.
        kotlin.runCatching {
            // The empty default skips the cache read.
            val cachedJson = PrefsStore.getStringPref("home_cache_data_new", "")
            if (!cachedJson.isNullOrEmpty()) {
                val type = object : TypeToken<List<CardModel>>() {}.type
                // runCatching swallows a parse failure, so bad cached JSON leaves the list empty
                // until loadPage delivers data.
                val cachedCards = AppContext.gson.fromJson<List<CardModel>?>(cachedJson, type)
                getHomeViewModel().setCards(cachedCards)
            }
        }
        // Uses the same cache key as the read above and as HomeWindowListener.onRefresh; the
        // spinner is already on, and modes 2 and 3 turn it off.
        getHomeViewModel().loadPage(0, "home_cache_data_new")
        (binding as HomeFragmentBinding).recyclerView.addOnScrollListener(FragmentScrollListener(this, 3))
        // Gives the top bar background a click handler that does nothing.
        AppContext.setOnDebouncedClickListener((binding as HomeFragmentBinding).topBarBg, NoOpViewAction)
    }
}
