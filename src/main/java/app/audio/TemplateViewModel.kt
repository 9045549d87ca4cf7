/*
 * Voice screen state shared across its pages through one view model.
 */
package app.audio

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fc.app.data.model.TemplateModel

/**
 * State shared by the voice screen and its list pages: the selected voice template, the selected
 * tab, and a timestamp bumped whenever the selection changes so observers refresh.
 */
class TemplateViewModel : ViewModel() {

    /**
     * A plain field that is not observable, so observers learn of changes only through updateTime.
     */
    var currentTemplate: TemplateModel? = null

    val currentTab = MutableLiveData<Int>()

    /**
     * Its value is a time, so each selection change posts a new value.
     */
    val updateTime = MutableLiveData<Long>()
}
