/*
 * Coroutine block that rebuilds the face list from the page flow of extra and hands it to the
 * callback. It does this at once if that flow already holds a value, otherwise on each non-null
 * value its observer sees.
 */
package app.dispatch2

import androidx.lifecycle.LifecycleOwner
import com.fc.app.data.model.FaceModel
import kotlinx.coroutines.CoroutineScope

class FaceLoadSuspend(
    val viewModel: FaceViewModel,
    val extra: Int?,
    val type: Int?,
    val callback: (ArrayList<FaceModel>) -> Unit,
    val owner: LifecycleOwner
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // extra must be non-null; a null extra throws here.
        val pageFlow = viewModel.pageFlow(extra!!)
        if (pageFlow.value != null) {
            viewModel.reloadFaces(type, extra)
            callback(viewModel.faceModels)
        } else {
            // The observer is never removed, so every later non-null page value reloads and calls
            // back again while owner is active.
            pageFlow.observe(owner) {
                if (it != null) {
                    viewModel.reloadFaces(type, extra)
                    callback(viewModel.faceModels)
                }
            }
        }
    }


}
