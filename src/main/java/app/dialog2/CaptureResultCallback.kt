/*
 * Handles the camera capture's result for the image picker sheet.
 */
package app.dialog2

import androidx.activity.result.ActivityResultCallback

/**
 * Result of the camera capture started from ImagePickerFragment (kind 3): on success the captured
 * file goes to the feedback view model and the sheet closes.
 */
class CaptureResultCallback(private val fragment: ImagePickerFragment, private val kind: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        // Compares with true, so a null, false or non-Boolean result counts as failure and leaves
        // the sheet open.
        if (result == true) {
            // postValue hands the file over asynchronously, and the sheet is dismissed right
            // after.
            fragment.viewModel.value.pickedImage.postValue(fragment.capturedFile)
            fragment.dismiss()
        }
    }
}
