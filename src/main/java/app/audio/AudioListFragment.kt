/*
 * Shows one page of audio templates, with a content adapter followed by a secondary adapter inside
 * a QuickAdapterHelper's concat adapter, plus a trailing load-state adapter. The page arguments
 * position, id and isMine are read in onViewCreated before anything is wired. Click listeners and
 * five LiveData observers are then attached to the page's own AudioItemViewModel and to the
 * activity-wide TemplateViewModel. Last, the page requests its list: the user's own list when
 * isMine is set, otherwise the templates for id. Pausing the fragment pauses the view model's
 * media player.
 */
package app.audio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.imagechooser.MakingFragmentController
import app.common.PathBuilder
import app.dispatch2.CallbackObserver
import app.ui.binding.FragmentAudioItemBinding
import com.fc.app.data.model.TemplateModel
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
class AudioListFragment : MakingFragmentController<FragmentAudioItemBinding>() {
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): FragmentAudioItemBinding =
        FragmentAudioItemBinding.inflate(inflater, group, false)

    private val viewModel: AudioItemViewModel by viewModels()
    private val allViewModel: TemplateViewModel by activityViewModels()
    /**
     * Built on first .value from PagerAdapterLazy with selector 0; the secondary adapter uses
     * selector 1.
     */
    private val contentAdapter: Lazy<AudioAdapter> = lazy(PagerAdapterLazy(this, 0))
    private val secondaryAdapter: Lazy<AudioAdapter> = lazy(PagerAdapterLazy(this, 1))

    /**
     * The -1 and false defaults apply only when there are no arguments at all; if a Bundle exists
     * but lacks the key, getInt returns 0.
     */
    var position = -1
    private var id = -1
    var isMine = false
    var pendingAction: (() -> Unit)? = null

    // The names the list's listeners and the voice screen use for the same state.
    val classifyId get() = id
    val itemCallback get() = pendingAction
    fun viewModel() = viewModel
    fun sharedViewModel() = allViewModel
    fun audioAdapter() = contentAdapter.value

    override fun onPause() {
        super.onPause()
        // runCatching swallows any exception from pause, for example when the player is in a state
        // where pausing is not allowed.
        runCatching { viewModel.mediaPlayer.pause() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        position = arguments?.getInt("position") ?: -1
        id = arguments?.getInt("id") ?: -1
        isMine = arguments?.getBoolean("isMine") ?: false

        val helper = QuickAdapterHelper.Builder(contentAdapter.value).setTrailingLoadStateAdapter(PathBuilder(this@AudioListFragment, 8)).build()
        val secondary = secondaryAdapter.value
        // Append the secondary adapter after the content adapter (the helper's own list of them
        // is read-only; the helper adds to it and to its concat adapter).
        helper.addAfterAdapter(secondary)
        binding.recyclerView.adapter = helper.adapter

        contentAdapter.value.setOnItemClickListener(TemplateItemClickListener(this, 0))
        secondaryAdapter.value.setOnItemClickListener(TemplateItemClickListener(this, 1))

        viewModel.eventData.observe(viewLifecycleOwner, CallbackObserver(TemplateListObserver(this, 0)))
        viewModel.templateList.observe(viewLifecycleOwner, CallbackObserver(TemplateListObserver(this, 1)))
        viewModel.stateData.observe(viewLifecycleOwner, CallbackObserver(TemplateListObserver(this, 2)))
        allViewModel.currentTab.observe(viewLifecycleOwner, CallbackObserver(TemplateListObserver(this, 3)))
        allViewModel.updateTime.observe(viewLifecycleOwner, CallbackObserver(TemplateListObserver(this, 4)))

        // The "mine" page ends with the add-a-clone item, which starts a clone from the voice page.
        if (isMine) {
            // Throws if there is no parent fragment, or if the parent is any other type than
            // ValneTroFragment.
            val voicePage = requireParentFragment() as ValneTroFragment
            pendingAction = { OwnerLambda(voicePage, 0).invoke() }
            secondary.submitList(listOf(TemplateModel(funcType = 11)))
        }
        // Only one of the two requests runs, and it runs again each time the view is recreated.
        if (isMine) viewModel.getMineList() else viewModel.getTemplateList(id)
    }
}
