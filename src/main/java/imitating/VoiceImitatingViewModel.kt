package imitating

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fc.app.data.entity.TaskModel

/**
 * State of the voice imitation making screen (VoiceImitatingActivity): the created dub task once it
 * has ended, or the failure that stopped it.
 */
class VoiceImitatingViewModel : ViewModel() {

    /** Posted once: success with the ended task (status 2 or -1), or the create failure. */
    val resultLiveData = MutableLiveData<Result<TaskModel>>()
}
