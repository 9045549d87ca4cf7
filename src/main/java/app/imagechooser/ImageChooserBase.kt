/*
 * Base activity for a slide-up panel that gets an image or video from the system media picker or
 * from a camera capture reported as tmpFile. The three launchers are fields, each paired with
 * ChooserResultCallback kind 0, 1 or 2. onCreate wires four views to ChooserClickListener kinds 0
 * to 3. tmpFile and captureUri are shared with the capture callbacks and survive recreation
 * through the saved-state bundle. Subclasses choose the mode through isVideoMode and receive
 * finished files through onPhotoSaved and onVideoSaved.
 */
package app.imagechooser

import androidx.viewbinding.ViewBinding

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.imagechooser.resultContract
import app.tasks.AppHolder
import com.facechat.deepswap.R
import com.hjq.permissions.XXPermissions
import app.credentials.CredentialManagerHolder
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VideoOnly
import permissions.PermissionResultCallback
import app.ads2.ProductStateHolderKt.Companion.trackerLazy
import androidx.activity.result.PickVisualMediaRequest
import ui.PopWindowListener
import java.io.File

abstract class ImageChooserBase<VB : ViewBinding> : BaseBindingActivity<VB>() {
    lateinit var flChooseContent: FrameLayout
    lateinit var llPopWindow: LinearLayout
    lateinit var btnCancelPop: View
    lateinit var btnChooseByCamera: View
    lateinit var btnChooseByGallery: View
    lateinit var tmpFile: File
    lateinit var captureUri: Uri
    /**
     * Registering in field initializers runs during construction, before the activity starts, as
     * AndroidX requires of registerForActivityResult.
     */
    val pickMediaLauncher = registerForActivityResult(resultContract(4), ChooserResultCallback(this, 0))
    val takePictureLauncher = registerForActivityResult(resultContract(2), ChooserResultCallback(this, 1))
    val captureVideoLauncher = registerForActivityResult(resultContract(8), ChooserResultCallback(this, 2))

    abstract fun createTempFile(): File

    abstract fun isVideoMode(): Boolean

    abstract fun onVideoSaved(file: File)

    open fun onPhotoSaved(file: File) {
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Restores the capture target so a result delivered after recreation still finds tmpFile
        // and captureUri set.
        if (bundle != null) {
            if (bundle.containsKey("tmpFile")) {
                val serializable = bundle.getSerializable("tmpFile")
                tmpFile = serializable as File
            }
            if (bundle.containsKey("captureUri")) {
                captureUri = Uri.parse(bundle.getString("captureUri"))
            }
        }
        // The layout must contain these ids; the lateinit view fields are usable only after this
        // point.
        flChooseContent = findViewById(R.id.flChooseContent)
        llPopWindow = findViewById(R.id.llPopWindow)
        btnCancelPop = findViewById(R.id.btnCancelPop)
        btnChooseByCamera = findViewById(R.id.btnChooseByCamera)
        btnChooseByGallery = findViewById(R.id.btnChooseByGallery)
        // The backdrop and Cancel hide the panel, the camera button launches the camera and the
        // gallery button opens the picker.
        flChooseContent.setOnClickListener(ChooserClickListener(this, 0))
        btnCancelPop.setOnClickListener(ChooserClickListener(this, 1))
        btnChooseByCamera.setOnClickListener(ChooserClickListener(this, 2))
        btnChooseByGallery.setOnClickListener(ChooserClickListener(this, 3))
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Reading an unset lateinit throws, so unset values are left out and onCreate's
        // containsKey checks skip them.
        if (::tmpFile.isInitialized) {
            outState.putSerializable("tmpFile", tmpFile)
        }
        if (::captureUri.isInitialized) {
            // Stored as a string and rebuilt with Uri.parse in onCreate.
            outState.putString("captureUri", captureUri.toString())
        }
    }

    /**
     * Hides the panel, then asks for videos only in video mode and images only otherwise; the
     * chosen Uri returns to ChooserResultCallback kind 0.
     */
    fun pickMedia() {
        dismissPopWindow()
        val tracker = trackerLazy
        CredentialManagerHolder.getStable().hasStoragePermission = true
        AppHolder.app.idle = false
        if (isVideoMode()) {
            pickMediaLauncher.launch(PickVisualMediaRequest(VideoOnly))
        } else {
            pickMediaLauncher.launch(PickVisualMediaRequest(ImageOnly))
        }
    }

    fun showContent() {
        flChooseContent.visibility = View.VISIBLE
        // Posting waits until the now-visible view has been laid out; translationY 0 slides the
        // panel to its resting place over 300 ms.
        flChooseContent.post { llPopWindow.animate().translationY(0f).setListener(null).setDuration(300L).start() }
    }

    fun dismissPopWindow() {
        // Shifting down by its own measured height moves the panel just out of view; for example,
        // a 600 px panel ends at translationY 600.
        llPopWindow.animate().translationY(llPopWindow.measuredHeight.toFloat()).setListener(PopWindowListener(this, 1)).setDuration(300L).start()
    }

    /**
     * The camera starts only through a CAMERA permission request, whose outcome goes to
     * PermissionResultCallback rather than to this method.
     */
    fun launchCamera() {
        dismissPopWindow()
        val tracker = trackerLazy
        CredentialManagerHolder.getStable().hasStoragePermission = true
        AppHolder.app.idle = false
        val permissionRequest = XXPermissions.with(this)
        permissionRequest.permission("android.permission.CAMERA")
        permissionRequest.request(PermissionResultCallback(this, 13))
    }
}
