/*
 * Gathers the face lists from server flows, the face DAO and per-type page flows, and merges them
 * into one shared list, faceModels, that callbacks receive. reloadFaces builds that list from
 * whatever values the LiveData hold at that moment, so a load returns useful data only after the
 * sources have emitted. loadFaces launches the blocks that wait for those values. detectFaces
 * builds a separate list of its own instead.
 */
package app.dispatch2

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.fc.app.data.entity.FaceEntity
import com.fc.app.data.model.FaceModel

import app.tasks.AppHolder
import app.net.AppRequests

import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.first
import java.io.File
import kotlinx.coroutines.launch

import kotlinx.coroutines.flow.SharingStarted
class FaceViewModel : ViewModel() {

    /**
     * While true, loadFaces ignores calls for every type but 10.
     */
    var loading : Boolean = false

    /**
     * Shared with replay 1, so the latest value emitted before an observer attaches is replayed.
     */
    @JvmField val defaultFaces: LiveData<List<FaceModel>> =
        AppRequests.FaceListFlow()
            .shareIn(viewModelScope, SharingStarted.Eagerly, 1)
            .asLiveData()

    @JvmField val recentFaces: LiveData<List<FaceModel>> =
        AppRequests.RecentFaceListFlow()
            .shareIn(viewModelScope, SharingStarted.Eagerly, 1)
            .asLiveData()

    /**
     * These LiveData, like the server ones, collect only while observed, so their value stays
     * null, and reloadFaces adds nothing from them, until something observes them.
     */
    @JvmField val allFaces: LiveData<List<FaceEntity>> =
        AppHolder.app.getDatabase().faceDao().allFaces.asLiveData()

    @JvmField val customFaces: LiveData<List<FaceEntity>> =
        AppHolder.app.getDatabase().faceDao().customFaces.asLiveData()

    /**
     * reloadFaces clears and refills this one list in place, so every holder of it sees each
     * rebuild.
     */
    val  faceModels = arrayListOf<FaceModel>()

    val pageFlows = linkedMapOf<Int, LiveData<List<FaceModel>>>()

    fun pageFlow(type: Int): LiveData<List<FaceModel>> {
        // getOrPut creates each type's flow once, so repeated calls return the same LiveData and
        // start only one shared upstream.
        return pageFlows.getOrPut(type) {
            AppRequests.ClothesListFlow(type)
                .shareIn(viewModelScope, SharingStarted.Eagerly, 1)
                .asLiveData()
        }
    }

    /**
     * Type 10 lists only the page flow of [extra]; type 5 uses the custom and recent lists,
     * any other type the default ones.
     */
    fun reloadFaces(type: Int?, extra: Int?) {
        faceModels.clear()
        if (type != 10) {
            faceModels.addAll((if (type == 5)
                customFaces else allFaces).value?.map {
                // A stored face with a null id throws.
                FaceModel(it.id!!, it.url, isLocal = true)
            } ?: emptyList())
        }
        // Marks the last stored face as the boundary before the server faces; with no stored faces
        // (always so for type 10) nothing is marked.
        faceModels.lastOrNull()?.endCustomFace = true
        faceModels.addAll(
            when (type) {
                10 -> pageFlow(extra!!).value
                5 -> recentFaces.value
                else -> defaultFaces.value
            } ?: arrayListOf())
        // The server models are the same objects the LiveData hold, so flags from earlier builds
        // must be cleared.
        faceModels.forEach { it.selected = false }
        if (type != 10) {
            // Example: type 5 with two custom and three recent faces gives five items, with the
            // first selected and the second marked endCustomFace; type 10 leaves none selected.
            faceModels.firstOrNull()?.selected = true
        }
    }

    val resultLiveData = MutableLiveData<List<FaceModel>>()

    fun loadFaces(
        owner: LifecycleOwner, type: Int?, extra: Int?,
        callback: Function1<ArrayList<FaceModel>, Unit>
    ) {
        // A repeated non-10 load returns without calling back.
        if (type != 10 && loading) {
            return
        }
        if(type != 10){
            loading = true
        }
        if (type != 10) {
            viewModelScope.launch(block = FaceListLoadSuspend(this, type, owner, callback))
            viewModelScope.launch(block = FaceEntityLoadSuspend(this, type, owner, callback))
        } else {
            viewModelScope.launch(block = FaceLoadSuspend(this, extra, type, callback, owner))
        }
    }

    /**
     * Uploads a picked photo as a face of this function (readFile stores it), then hands back the
     * face list with it: the stored faces first (the new one selected) and the server's list after.
     */
    fun detectFaces(file: File, funcType: Int?, callback: (List<FaceModel>) -> Unit) {
        viewModelScope.launch {
            readFile(file, {}, funcType)
            val dao = AppHolder.app.getDatabase().faceDao()
            // first() suspends until the DAO emits, so the stored list does not depend on the
            // LiveData being observed.
            val stored = (if (funcType == 5) dao.customFaces else dao.allFaces).first()
            val faces = ArrayList(stored.map { FaceModel(it.id!!, it.url, isLocal = true) })
            faces.lastOrNull()?.endCustomFace = true
            // Server lists still come from LiveData values and are empty if those have not been
            // observed.
            faces.addAll((if (funcType == 5) recentFaces.value else defaultFaces.value) ?: emptyList())
            faces.forEach { it.selected = false }
            faces.firstOrNull()?.selected = true
            callback(faces)
        }
    }

    /** Loads the try-clothes garments of a template (garbeRioPicture) into resultLiveData. */
    fun fetchPage(templateId: Int) {
        // pagedFetch runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch { pagedFetch(templateId, this@FaceViewModel) }
    }
}
