/*
 * Bottom sheet that picks a photo or video from the gallery, or captures one with the camera, then
 * hands a File to onResult and closes. createAndShow passes the video flag through the arguments
 * and sets the listener, and onCreate reads the flags back. onViewCreated wires the buttons to
 * activity-result launchers, and each launcher callback turns its result into a file. Captures are
 * written to temp.png in filesDir through a FileProvider Uri. Gallery picks are copied into a temp
 * folder under the cache directory.
 */
package app.dialog2

import analytics.AppContext
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import app.ui.binding.DialogUploadSelectBinding
import com.facechat.deepswap.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.File

class MediaPickerSheet : BottomSheetDialogFragment() {

    companion object {
        /** Shows a sheet that picks or captures a photo (or a video) and hands the file to [listener]. */
        fun createAndShow(activity: FragmentActivity, isPickingVideo: Boolean, listener: (File) -> Unit) {
            val sheet = MediaPickerSheet()
            sheet.arguments = Bundle().apply { putBoolean("isPickingVideo", isPickingVideo) }
            sheet.onResult = listener
            sheet.show(activity.supportFragmentManager, MediaPickerSheet::class.java.name)
        }

        /** Closes the sheet from one of its tagged listeners. */
        fun dismissFromCallback(sheet: MediaPickerSheet) {
            sheet.dismiss()
        }
    }

    private lateinit var binding: DialogUploadSelectBinding
    /**
     * The same file is used for photo and video capture, so each capture overwrites the previous
     * one.
     */
    private val tempFile by lazy { File(requireContext().filesDir, "temp.png") }
    /**
     * The authority must match a FileProvider declared by the app, and the file's directory must
     * be among its shared paths, or getUriForFile throws.
     */
    internal val tempUri by lazy { FileProvider.getUriForFile(requireContext(), "com.facechat.deepswap.provider", tempFile) }
    internal var isPickingVideo = false
    private var funType: Int = -1
    var onResult: ((file: File) -> Unit)? = null

    /**
     * The launchers are registered as field initializers because AndroidX requires registration
     * before the fragment is created.
     */
    internal val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { onCameraResult(it) }
    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { onPickedUri(it) }
    internal val videoLauncher =
        registerForActivityResult(ActivityResultContracts.CaptureVideo()) { onGalleryResult(it) }
    /** System photo picker (images or videos by isPickingVideo), used by PermissionClickListener. */
    internal val mediaLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { onPickedUri(it) }

    private fun onCameraResult(result: Boolean) {
        if (result) {
            tempUri.toString()
            onResult?.invoke(tempFile)
        }
        // Dismisses whether or not the capture succeeded; onResult runs only on success.
        dismiss()
    }

    private fun onGalleryResult(result: Boolean) {
        if (result) {
            tempUri.toString()
            onResult?.invoke(tempFile)
        }
        dismiss()
    }

    private fun onPickedUri(uri: Uri?) {
        uri?.let {
            val tempFile = File(requireContext().cacheDir, "temp")
            tempFile.deleteOnExit()

            // File(name).name strips any path, so "a/b/c.jpg" becomes "c.jpg". A missing, empty,
            // "." or ".." name falls back to the current millis plus ".mp4" or ".jpg".
            val fileName = AppContext.getFileName(it)?.let { name -> File(name).name }
                ?.takeIf { name -> name.isNotEmpty() && name != "." && name != ".." }
                ?: (System.currentTimeMillis().toString() + if (isPickingVideo) ".mp4" else ".jpg")
            val file = File(requireContext().cacheDir, "temp/" + fileName)
            // mkdir creates only the temp folder, since the cache directory above it already
            // exists.
            if (file.parentFile?.exists() == false) {
                file.parentFile?.mkdir()
            }
            // Both streams are closed through use; if openInputStream returns null, the output
            // file is still created but left empty.
            requireContext().contentResolver.openInputStream(uri).use { input ->
                file.outputStream().use { out ->
                    input?.copyTo(out)
                }
            }
            onResult?.invoke(file)
        }
        dismiss()
    }


    override fun getTheme(): Int = R.style.CustomBottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isPickingVideo = requireArguments().getBoolean("isPickingVideo")
        // createAndShow sets no funType, so it stays -1 and the hint below is shown; only a value
        // of 10 hides it.
        funType = requireArguments().getInt("funType", -1)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogUploadSelectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cancel.setOnClickListener {
            dismiss()
        }
        binding.gallery.setOnClickListener {
            galleryLauncher.launch(if (isPickingVideo) "video/*" else "image/*")
        }
        binding.camera.setOnClickListener {
            if (isPickingVideo) {
                videoLauncher.launch(tempUri)
            } else {
                cameraLauncher.launch(tempUri)
            }
        }
        binding.hint.visibility = if (funType != 10) View.VISIBLE else View.GONE
    }
}
