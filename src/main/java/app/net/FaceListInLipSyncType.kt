package app.net

import com.fc.app.data.model.FaceModel
import com.google.gson.reflect.TypeToken

/**
 * Keeps the List<FaceModel> type past erasure, for Gson to parse the lip-sync face list.
 */
class FaceListInLipSyncType : TypeToken<List<FaceModel>>() {
}
