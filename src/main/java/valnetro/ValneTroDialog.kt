/*
 * A bottom-sheet fragment for recording a voice sample, playing it back and sending it on to voice
 * cloning. It reads name and thumb from its arguments and shares a fragment-scoped
 * ValneTroViewModel with DialogClickListener and DialogObserver. Each button gets one listener and
 * each LiveData one observer, both chosen by index. Clicks change the view model's state and the
 * observers redraw the sheet from it, so the indices here must match the branches in those two
 * classes.
 */
package valnetro

import analytics.PrefsStore
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import com.facechat.deepswap.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.binding.DialogValneTroRecordBinding
import app.dispatch2.CallbackObserver
import app.ui.listener.MultiModeListener

class ValneTroDialog : BottomSheetDialogFragment() {

    lateinit var pName: String
    lateinit var pThumb: String
    lateinit var binding: DialogValneTroRecordBinding

    val viewModel: ValneTroViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both arguments are required. A missing name or thumb throws here, before any view is
        // created.
        pName = requireArguments().getString("name")!!
        pThumb = requireArguments().getString("thumb")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogValneTroRecordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Playback pauses whenever the fragment is paused. Recording is not stopped here.
        viewModel.pausePlayback()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.setCanceledOnTouchOutside(false)

        ViewCompat.setOnApplyWindowInsetsListener(
            binding.root, MultiModeListener(this, 16)
        )
        // The cast relies on BottomSheetDialogFragment creating a BottomSheetDialog. Dragging is
        // turned off so the sheet cannot be swiped away, which matches the disabled outside-touch
        // cancel above.
        val sheetDialog = dialog as BottomSheetDialog
        val bottomSheet = sheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)

        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.isDraggable = false
        }

        binding.closeButton.setOnClickListener(DialogClickListener(this, 0))

        binding.deleteButton.setOnClickListener(DialogClickListener(this, 1))

        binding.cloneNowButton.setOnClickListener(DialogClickListener(this, 2))

        binding.recordButton.setOnClickListener(DialogClickListener(this, 3))

        binding.playButton.setOnClickListener(DialogClickListener(this, 4))

        // Each observer is tied to the fragment's own lifecycle. Its index picks the matching
        // branch in DialogObserver.
        viewModel.recordingState.observe(this, CallbackObserver(DialogObserver(this, 3)))

        viewModel.recordingStopped.observe(this, CallbackObserver(DialogObserver(this, 4)))

        viewModel.timeSeconds.observe(this, CallbackObserver(DialogObserver(this, 5)))

        viewModel.playbackProgress.observe(this, CallbackObserver(DialogObserver(this, 0)))

        viewModel.recordDuration.observe(this, CallbackObserver(DialogObserver(this, 1)))

        viewModel.playingState.observe(this, CallbackObserver(DialogObserver(this, 2)))

        // A saved recordText preference replaces the description from the layout. If none is
        // saved, the layout's text stays.
        val p = PrefsStore.getStringPref("recordText", null)
        if (p != null) {
            binding.descText.setText(p)
        }
    }
}
