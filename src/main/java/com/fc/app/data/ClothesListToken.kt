package com.fc.app.data

import com.fc.app.data.model.FaceModel
import com.google.gson.reflect.TypeToken

/**
 * Subclassing keeps the List<FaceModel> type past erasure, for Gson deserialization.
 */
class ClothesListToken : TypeToken<List<FaceModel>>() {
}
