/*
 * Observer callback that rebuilds the view model's shared face list for its type and passes that
 * same list object to the callback, so the callback's list changes with each later rebuild.
 */
package app.dispatch2

import com.fc.app.data.model.FaceModel

class FaceListCallback(
    val viewModel: FaceViewModel,
    val type: Int?,
    val callback: (ArrayList<FaceModel>) -> Unit,
    val mode: Int
) : (List<*>?) -> Unit {

    // mode 0 ignores a null list, any other mode reloads on every value
    override fun invoke(list: List<*>?) {
        when (mode) {
            0 -> {
                if (list != null) {
                    // The observed list is never read; its arrival only triggers the reload.
                    viewModel.reloadFaces(type, null)
                    callback(viewModel.faceModels)
                }
            }
            else -> {
                viewModel.reloadFaces(type, null)
                callback(viewModel.faceModels)
            }
        }
    }
}
