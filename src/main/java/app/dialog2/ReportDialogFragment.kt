/*
 * Shows a centred report dialog that lists five fixed reasons, each with an id from 1 to 5 and
 * none selected at first. The funcType, classifyId and templateId arguments are read into fields.
 * Taps on a reason go to AcknowledgeCallback, and the submit button goes to ButtonClickListener.
 * Three close controls dismiss the dialog through DismissListener: the main close icon, plus the
 * close icon and continue text in the success layout. A companion check limits report opening to
 * once per second across all instances.
 */
package app.dialog2

import app.template2.MultiTypeAdapter
import analytics.AppContext
import android.view.Gravity
import android.view.WindowManager
import app.imagechooser.BaseBindingDialogFragment
import callback.AcknowledgeCallback
import com.facechat.deepswap.R
import com.fc.app.data.entity.ReportModel
import app.ui.binding.DialogFragmentReportBinding
import app.ui.binding.DialogFragmentReportSuccessBinding
import app.dispatch2.ButtonClickListener

class ReportDialogFragment : BaseBindingDialogFragment<DialogFragmentReportBinding>() {

    companion object {
        /**
         * It lives in the companion, so every instance shares it.
         */
        private var lastCheckAt = 0L

        /** False for a second tap within 1 s of the last one, so one tap opens one report sheet. */
        fun checkReportAvailable(): Boolean {
            val now = android.os.SystemClock.elapsedRealtime()
            // Example: a check at 5000 ms stores 5000. A check at 5600 ms gives 600, returns false
            // and leaves lastCheckAt unchanged. A check at 6000 ms gives exactly 1000, which
            // passes.
            if (now - lastCheckAt < 1000L) return false
            lastCheckAt = now
            return true
        }
    }

    // The success layout's close icon and continue text under the names the listeners use.
    private val DialogFragmentReportSuccessBinding.closeButton get() = ivClose
    private val DialogFragmentReportSuccessBinding.contentText get() = tvContinue
    var funcType: Int = 0;
    var classifyId: Int = 0;
    var templateId : Int = 0;
    val reportAdapter = MultiTypeAdapter(6);

    override fun initViews() {
        // getInt already returns 0 for a missing key, and the elvis operator gives 0 when there
        // are no arguments at all.
        funcType = arguments?.getInt("funcType") ?: 0;
        classifyId = arguments?.getInt("classifyId") ?: 0;
        templateId = arguments?.getInt("templateId") ?: 0;
    }

    override fun initData() {
        val reportModelList = listOf<ReportModel>(
            ReportModel(1, getString(R.string.report_text_copyright), false),
            ReportModel(2, getString(R.string.inappropriate), false),
            ReportModel(3, getString(R.string.spreading_false_information), false),
            ReportModel(4, getString(R.string.inciting_violence_or_dangerous_behavior), false),
            ReportModel(5, getString(R.string.other), false),
        );
        reportAdapter.submitList(reportModelList);
        binding!!.rvList.setAdapter(reportAdapter);
        reportAdapter.onItemClickListener = AcknowledgeCallback(this, 2);
    }

    override fun applyWindowParams(params: WindowManager.LayoutParams) {
        // The width is the screen width less 48 dp, which leaves a 24 dp margin on each side once
        // centred. The height fits the content.
        params.width = AppContext.getScreenWidth() - AppContext.dpToPxInt(48);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
    }

    override fun initListeners() {
        // Submit uses a plain click listener, while the three close controls below use the
        // debounced helper.
        binding!!.tvSubmit.setOnClickListener(ButtonClickListener(this, 27));
        AppContext.setOnDebouncedClickListener(binding!!.ivClose, DismissListener(this, 0));
        AppContext.setOnDebouncedClickListener(binding!!.reportSuccess.closeButton, DismissListener(this, 1));
        AppContext.setOnDebouncedClickListener(binding!!.reportSuccess.contentText, DismissListener(this, 2));
    }
}
