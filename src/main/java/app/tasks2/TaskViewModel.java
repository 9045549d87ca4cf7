package app.tasks2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import com.fc.app.data.entity.TaskModel;
import com.fc.app.data.model.TemplateModel;
import java.util.HashMap;
import java.util.List;

public final class TaskViewModel extends ViewModel {
    /**
     * Created empty together with the view model.
     */
    public final MutableLiveData<TemplateModel> taskLiveData;

    public TaskViewModel() {
        this.taskLiveData = new MutableLiveData<>();
    }

    /** Template cards loaded so far, by template id; a cached entry (even null) skips the request. */
    public final HashMap<String, Object> cache = new HashMap<>();

    /** The task fetched by {@link #loadTask}. */
    public final MutableLiveData<TaskModel> taskModelLiveData = new MutableLiveData<>();

    /** Templates of the category fetched by {@link #loadTasks}. */
    public final MutableLiveData<List<TemplateModel>> templateList = new MutableLiveData<>();

    /** Loads the card of a template into taskLiveData, from the cache when present. */
    public final void load(String templateId, String cardId) {
        TaskLoads.loadTemplate(this, templateId, cardId);
    }

    public final void loadTemplate(String templateId, String cardId) {
        load(templateId, cardId);
    }

    /** The pager selected this template: its card is loaded like {@link #load}. */
    public final void onTemplateSelected(String templateId, String cardId) {
        load(templateId, cardId);
    }

    /** Queries a task's result into taskModelLiveData. */
    public final void loadTask(String taskId) {
        TaskLoads.loadTask(this, taskId);
    }

    /** Loads the first page of the category's templates into templateList. */
    public final void loadTasks(int classifyId, int templateId, int funcType) {
        TaskLoads.loadTemplates(this, classifyId);
    }

    /** The voice clone task once it has ended (status 2 or -1), or null when it could not be created. */
    public final MutableLiveData<TaskModel> progress = new MutableLiveData<>();

    /** Uploads the clone's photo and recording and creates the voice clone task, followed into progress. */
    public final void startClone(String name, String thumb, String voiceUri) {
        TaskLoads.startClone(this, name, thumb, voiceUri);
    }
}
