/*
 * Bottom sheet that offers two ways to get an image: the system photo picker, or a flow that
 * starts with a camera permission request. Two activity-result launchers are registered as fields.
 * The visual-media picker reports to PickedImageHandler, and the contract built by
 * resultContract(8) reports to CaptureResultCallback. The capture target is a timestamped PNG in
 * the app files directory, exposed lazily as a FileProvider URI. Both source buttons set the same
 * two app-wide flags before starting their flow.
 */
package app.dialog2

import android.Manifest
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import app.ads2.ProductStateHolderKt.Companion.trackerLazy
import app.ui.ObjectWrapper as CameraPermissionCallback
import app.credentials.CredentialManagerHolder
import app.custom.video.PickedImageHandler
import app.module.ui.FeedbackViewModel
import app.tasks.AppHolder
import app.ui.binding.DialogSelectPhotoBinding
import app.imagechooser.resultContract
import com.hjq.permissions.XXPermissions
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.File

class ImagePickerFragment : BottomSheetDialogFragment() {
    private lateinit var binding: DialogSelectPhotoBinding
    /**
     * The file name is fixed when the fragment is constructed, so a newly created instance gets a
     * new target file.
     */
    private val outputFile = File(AppHolder.app.filesDir, "${System.currentTimeMillis()}.png")
    /** The capture target, read by the capture result callback. */
    internal val capturedFile: File get() = outputFile
    /**
     * FileProvider.getUriForFile throws unless a provider with authority packageName + ".provider"
     * is configured; lazy defers that until first use.
     */
    internal val fileUri = lazy { FileProvider.getUriForFile(AppHolder.app, "${AppHolder.app.packageName}.provider", outputFile) }
    /**
     * Registering in field initializers satisfies the rule that launchers are registered before
     * the fragment is started.
     */
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia(), PickedImageHandler(this, 1))
    internal val viewModel = lazy { ViewModelProvider(requireActivity()).get(FeedbackViewModel::class.java) }
    internal val pickerLauncher =
        registerForActivityResult(resultContract(8), CaptureResultCallback(this, 3))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogSelectPhotoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvGallery.setOnClickListener {
            trackerLazy
            CredentialManagerHolder.get().loggedIn = true
            AppHolder.app.ready = false
            cameraLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
        // Camera goes through a CAMERA permission request first, and the result is handed to
        // CameraPermissionCallback(this, 10).
        binding.tvCamera.setOnClickListener {
            trackerLazy
            CredentialManagerHolder.get().loggedIn = true
            AppHolder.app.ready = false
            val permissionRequest = XXPermissions.with(requireActivity())
            permissionRequest.permission(Manifest.permission.CAMERA)
            permissionRequest.request(CameraPermissionCallback(this, 10))
        }
    }
}
