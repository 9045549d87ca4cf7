package app.tasks2;

import androidx.lifecycle.n1_2;
import androidx.lifecycle.r0_2;

public final class TaskViewModel extends n1_2 {
    /**
     * Created empty together with the view model.
     */
    public final r0_2 taskLiveData;

    public TaskViewModel() {
        this.taskLiveData = new r0_2();
    }
}
