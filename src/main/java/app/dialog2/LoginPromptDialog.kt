package app.dialog2

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import app.ui.binding.NoNetworkDialogBinding
import com.facechat.deepswap.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class LoginPromptDialog : BottomSheetDialogFragment() {

    lateinit var binding: NoNetworkDialogBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = NoNetworkDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        var instance: LoginPromptDialog? = null
        /**
         * Shared by all instances and cleared when any view is destroyed.
         */
        var isShowing = false
    }

    private var shown = false

    /**
     * The offline checks that show this sheet run in request flows on the IO dispatcher; the
     * fragment manager is only driven from the main thread, so the show is posted there. Two
     * flows may pass the isShowing check together and show the same or two sheets, so a sheet
     * shows once and only the last one set as instance shows.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (Looper.myLooper() != Looper.getMainLooper()) Handler(Looper.getMainLooper()).post {
            if (manager.isStateSaved) isShowing = false else if (instance === this) show(manager, tag)
        } else if (!shown) {
            shown = true
            super.show(manager, tag)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isShowing = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back and outside touches are ignored, so btnSetting is the only way to close this sheet.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        // BottomSheetDialogFragment builds a BottomSheetDialog by default, which this cast relies
        // on.
        val bottomSheetDialog = dialog as BottomSheetDialog
        // design_bottom_sheet is the Material container that carries the sheet's behavior.
        bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let { sheet ->
            BottomSheetBehavior.from(sheet).apply {
                isDraggable = false
            }
        }
        binding.btnSetting.setOnClickListener {
            dismiss()
        }
    }
}
