/*
 * Survives configuration changes as a ViewModel. Both fields start with no value until something
 * sets them.
 */
package app.module.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.io.File

/**
 * View model of the feedback screen: the image picked in the picker sheet, and the submit status
 * (0 sent, -1 failed).
 */
class FeedbackViewModel : ViewModel() {
    val pickedImage = MutableLiveData<File>()
    val status = MutableLiveData<Int>()
}
