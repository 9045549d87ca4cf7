/*
 * A bottom sheet that lets the user pick a photo for a template from the gallery or the camera,
 * then opens the matching screen. onCreate restores the TemplateModel from JSON arguments, and
 * onViewCreated wires three buttons to SheetClickListener. Results from the two registered
 * launchers flow through ImageResultCallback, and onFileSelected then routes by funcType and
 * closes the sheet.
 */
package app.dialog2

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.tasks.AppHolder
import app.ui.binding.SelectPhotoBottomDialogBinding
import analytics.AppContext
import com.fc.app.data.model.TemplateModel
import com.fc.app.module.photo.normal.PhotoNormalSelectedActivity
import androidx.activity.result.ActivityResultLauncher
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.Lazy
import navigation.TemplateNavigator
import java.io.File
import app.imagechooser.resultContract

class PhotoSourceDialog : BottomSheetDialogFragment() {

    lateinit var templateModel: TemplateModel
    lateinit var binding: SelectPhotoBottomDialogBinding

    /**
     * Computed at construction from the application's filesDir, so it needs no attached context.
     */
    val tempPngFile: File = File(AppHolder.app.filesDir, "temp.png")

    /**
     * Both launchers are registered in field initializers, which run before the fragment is
     * created, as registerForActivityResult requires.
     */
    val imageLauncher: ActivityResultLauncher<Any?> = this.registerForActivityResult(resultContract(4), ImageResultCallback(this, 0))

    val videoLauncher: ActivityResultLauncher<Any?> = this.registerForActivityResult(resultContract(8), ImageResultCallback(this, 1))

    val tempFile: Lazy<Any> = lazy(LazyInit(this, 1))

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The caller must put the template as a JSON string under "templateModel"; if that key is
        // missing, the !! throws a NullPointerException here.
        val json: String = requireArguments().getString("templateModel")!!
        templateModel = AppContext.gson.fromJson(json, TemplateModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        binding = SelectPhotoBottomDialogBinding.inflate(inflater, group, false)
        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        binding.btnCancel.setOnClickListener(SheetClickListener(this, 0))
        binding.btnChooseByGallery.setOnClickListener(SheetClickListener(this, 1))
        binding.btnChooseByCamera.setOnClickListener(SheetClickListener(this, 2))
    }

    fun onFileSelected(file: File) {
        // Opens the screen that matches the template's function type; other types just close the sheet
        if (templateModel.funcType == 6) {
            val context = requireContext()
            TemplateNavigator.startPenPanel(context, templateModel, file.absolutePath, null)
        } else if (templateModel.funcType == 7 || templateModel.funcType == 8) {
            val context = requireContext()
            val imagePath = file.absolutePath
            val model = templateModel
            // Example: for funcType 7 or 8, the file's absolute path goes in as "path" and the
            // model as "templateModel" to PhotoNormalSelectedActivity.
            val intent = Intent(context, PhotoNormalSelectedActivity::class.java)
            intent.putExtra("path", imagePath)
            intent.putExtra("templateModel", model)
            context.startActivity(intent)
        }
        // Runs for every funcType, including 6, after any screen has been started.
        dismiss()
    }
}
