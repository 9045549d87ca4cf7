package app.net

import com.fc.app.data.model.FaceModel
import com.google.gson.reflect.TypeToken

/**
 * Keeps the List<FaceModel> type past erasure, for Gson to parse the AI video face list.
 */
class FaceListInAiVideoType : TypeToken<List<FaceModel>>() {
}
