/*
 * Shows a full-screen dialog that lists image URLs in a recycler view under an example picture and
 * tip. The tip is chosen by the picType argument. The list always starts with two fixed entries,
 * then the URLs passed as imgUrlList, and item clicks go to AcknowledgeCallback. Two
 * activity-result launchers are registered when the fragment is built and report to
 * PickResultCallback modes 0 and 1. The cancel button dismisses the dialog through the debounced
 * click helper.
 */
package app.dialog2

import app.template2.MultiTypeAdapter
import analytics.AppContext
import android.view.WindowManager
import app.imagechooser.resultContract
import app.imagechooser.BaseBindingDialogFragment
import callback.AcknowledgeCallback
import com.facechat.deepswap.R
import app.ui.binding.DialogFragmentSelectFileBinding
import layout.LayoutChangeListener

class ImagePreviewFragment : BaseBindingDialogFragment<DialogFragmentSelectFileBinding>() {
    /** filesDir/temp.png, where the camera writes the capture. */
    val lazyBinding = lazy(CacheUriProvider(this, 1))
    /** Content URI of [lazyBinding], handed to the camera. */
    val lazyUri = lazy(CacheUriProvider(this, 0))
    val lazyViewModel get() = lazyUri
    val launcher = registerForActivityResult(resultContract(4), PickResultCallback(this, 0))
    val secondLauncher = registerForActivityResult(resultContract(8), PickResultCallback(this, 1))
    /**
     * Because initViews appends the argument URLs after these two entries, a missing or empty
     * imgUrlList leaves a list of just these two.
     */
    val imgUrlsList = arrayListOf("0", "1")
    val imgUrlAdapter = MultiTypeAdapter(5)
    var onItemSelected: (Any?) -> Unit = {}

    /**
     * Reports to the base class that this dialog cannot be cancelled.
     */
    override fun canCancel(): Boolean {
        return false
    }

    override fun applyWindowParams(params: WindowManager.LayoutParams) {
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun initViews() {
        // A missing bundle gives 0, and so does a missing key. Like any value other than 1 or 2, 0
        // keeps the example image and text that the layout already shows.
        val picType = arguments?.getInt("picType", 0) ?: 0
        if (picType == 1) {
            binding!!.ivExample.setImageResource(R.drawable.ic_example_2)
            binding!!.tvExampleText.setText(getString(R.string.one_person_visible))
        } else if (picType == 2) {
            binding!!.ivExample.setImageResource(R.drawable.pic_example_4)
            binding!!.tvExampleText.setText(getString(R.string.select_clothes_tips))
        }
        binding!!.recyclerView1.addOnLayoutChangeListener(LayoutChangeListener(this, 1))

        val imgUrlList = arguments?.getStringArrayList("imgUrlList") ?: ArrayList()
        imgUrlsList.addAll(imgUrlList)
        imgUrlAdapter.submitList(imgUrlsList)
        binding!!.recyclerView1.setAdapter(imgUrlAdapter)
        imgUrlAdapter.onItemClickListener = AcknowledgeCallback(this, 1)
    }

    override fun initListeners() {
        AppContext.setOnDebouncedClickListener(binding!!.btnCancelPop) { dismissAllowingStateLoss() }
    }

    override fun initData() {
    }
}
