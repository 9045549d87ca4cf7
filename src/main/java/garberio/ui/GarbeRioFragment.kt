/*
 * Shows a pull-to-refresh list of CardModel items, fed first from a JSON cache in preferences and
 * then from viewModel.loadPage. onViewCreated wires everything: it applies insets, restores the
 * top bar alpha, and registers GarbeRioObserver instances whose mode number picks what each one
 * handles. The cache key is shared with GarbeRioInsetsListener and GarbeRioObserver, which writes
 * each new list back to the cache. onPause pauses the videos playing in visible rows and records
 * them in videoViewsPaused, and onResume restarts exactly those.
 */
package garberio.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.FragmentScrollListener
import app.imagechooser.MakingFragmentController
import app.chooser.CardListAdapter as TemplateListAdapter
import app.template2.TemplateViewModel
import app.ui.binding.EmptyListBinding
import app.ui.binding.GarbeRioBinding
import analytics.AppContext
import analytics.PrefsStore
import analytics.SubscriptionManager
import app.chooser.NoOpViewAction
import com.fc.app.data.model.CardModel
import com.google.gson.reflect.TypeToken
import navigation.FragmentNavigator
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

class GarbeRioFragment :
    MakingFragmentController<GarbeRioBinding>() {
    val viewModel: TemplateViewModel by viewModels()
    /**
     * Public so GarbeRioObserver can submit lists and selected cards to it.
     */
    val adapter = TemplateListAdapter(1)

    /**
     * Holds only views that pauseVideos found playing, so a video the user had already paused
     * stays paused on resume.
     */
    val videoViewsPaused = mutableListOf<View>()

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ) = GarbeRioBinding.inflate(
        inflater,
        parent,
        false
    )

    override fun onPause() {
        super.onPause()
        // Only children currently attached to the RecyclerView are searched, which means the
        // on-screen rows.
        for (i in 0 until (binding as GarbeRioBinding).recyclerView.childCount) {
            val child = (binding as GarbeRioBinding).recyclerView.getChildAt(i)
            if (child != null) {
                pauseVideos(child)
            }
        }
    }

    /**
     * Depth-first search; a VideoView is treated as a leaf, so its own children are never visited.
     */
    fun pauseVideos(view: View) {
        if (view is VideoView) {
            // Both checks must pass, so a video that is already paused or not in STATE_PLAYING is
            // left alone and not recorded.
            if (view.isPlaying && view.currentPlayState == BaseVideoView.STATE_PLAYING) {
                view.pause()
                videoViewsPaused.add(view)
            }
        } else if (view is ViewGroup) {
            for (j in 0 until view.childCount) {
                pauseVideos(view.getChildAt(j))
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // The cast holds because pauseVideos only ever adds VideoView instances.
        for (videoView in videoViewsPaused) {
            (videoView as VideoView).resume()
        }
        // Cleared so that a second onResume without an onPause does not resume the same videos
        // again.
        videoViewsPaused.clear()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putFloat("topBarAlpha", (binding as GarbeRioBinding).topBarBackground.alpha)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // 应用Insets到根布局
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, GarbeRioInsetsListener(this))


        // 如果有保存的状态，恢复topBarBackground的透明度
        savedInstanceState?.let {
            // Bundle.getFloat returns 0f when the key is missing, which would leave the top bar
            // fully transparent.
            val alpha = it.getFloat("topBarAlpha")
            (binding as GarbeRioBinding).topBarBackground.alpha = alpha
        }

        (binding as GarbeRioBinding).proIcon.setOnClickListener { FragmentNavigator.navigate(childFragmentManager, 11, 0, 0) }

        // Mode 0 updates the pro icon and coin text from the user; mode 1 handles a coin tap.
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        SubscriptionManager.userLiveData.observe(viewLifecycleOwner, GarbeRioObserver(this, 0))
        AppContext.setOnDebouncedClickListener((binding as GarbeRioBinding).coinText, GarbeRioObserver(this, 1))

        val list = (binding as GarbeRioBinding).recyclerView
        list.adapter = adapter
        adapter.emptyView = EmptyListBinding.inflate(layoutInflater).root
        adapter.setEmptyViewEnabled(true)

        // Modes 2, 3 and 4 handle the page-state message, the template list and the selected
        // cards.
        viewModel.pageState.observe(viewLifecycleOwner, GarbeRioObserver(this, 2))
        viewModel.templates.observe(viewLifecycleOwner, GarbeRioObserver(this, 3))
        viewModel.selectedCards.observe(viewLifecycleOwner, GarbeRioObserver(this, 4))

        (binding as GarbeRioBinding).refreshLayout.setOnRefreshListener(GarbeRioInsetsListener(this))
        (binding as GarbeRioBinding).refreshLayout.isRefreshing = true
        // 先显示缓存的数据
        runCatching {
            // If nothing is cached, the block returns early and the list stays empty until
            // loadPage delivers data.
            val json = PrefsStore.getStringPref("garberio_cache_data_new", "")
            if (json.isNullOrEmpty()) return@runCatching

            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // CardModel objects; runCatching swallows any parse failure.
            val type = object : TypeToken<MutableList<CardModel>>() {}.type
            val list = AppContext.gson.fromJson<MutableList<CardModel>>(json, type)
            viewModel.setCards(list)
        }
        // Runs even when the cache was shown; the spinner started above is stopped by observer
        // mode 2 or 3.
        viewModel.loadPage(1, "garberio_cache_data_new")
        (binding as GarbeRioBinding).recyclerView.addOnScrollListener(FragmentScrollListener(this, 1))

        AppContext.setOnDebouncedClickListener((binding as GarbeRioBinding).topBarBackground, NoOpViewAction)
    }

}
