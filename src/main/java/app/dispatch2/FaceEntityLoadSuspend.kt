/*
 * Finishes a face load from stored faces. It picks customFaces for type 5 and allFaces for any
 * other type or null, then either delivers at once or observes that LiveData until it holds a
 * value. Each delivery reloads the view model's face models for type, clears the loading flag and
 * passes faceModels to the callback.
 */
package app.dispatch2

import androidx.lifecycle.LifecycleOwner
import com.fc.app.data.model.FaceModel
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the database half of a non-10 load: delivers faces at once if the stored faces for type
 * (custom for 5, all otherwise) have a value, otherwise waits for their first non-null value; each
 * delivery ends the in-flight load.
 */
class FaceEntityLoadSuspend(
    val viewModel: FaceViewModel,
    val type: Int?,
    val owner: LifecycleOwner,
    val callback: (ArrayList<FaceModel>) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only exactly 5 selects customFaces; a null type also gets allFaces.
        val faces = if (type == 5) viewModel.customFaces else viewModel.allFaces
        // A value that is already present is used at once, without observing.
        if (faces.value != null) {
            deliver()
        } else {
            // Every later non-null value reloads and calls callback again for as long as owner is
            // active.
            faces.observe(owner) {
                // Null values are skipped, so the callback waits for the first real list.
                if (it != null) deliver()
            }
        }
    }

    private fun deliver() {
        // The reload comes first, so faceModels holds the new list when the callback reads it;
        // loading is cleared before the callback runs.
        viewModel.reloadFaces(type, null)
        viewModel.loading = false
        callback(viewModel.faceModels)
    }
}
