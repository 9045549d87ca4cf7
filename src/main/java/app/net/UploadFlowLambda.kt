/*
 * Uploads a file as a cold Flow that emits one UploadModel or null each time it is collected. With
 * no network, it emits null and shows the login prompt. Otherwise it runs FileUploadRequest on the
 * IO dispatcher and ends on code "-1", or else decrypts and parses the data field.
 */
package app.net

import analytics.AppContext
import analytics.AppHelper
import androidx.fragment.app.FragmentActivity
import com.fc.app.data.model.UploadModel
import com.google.gson.reflect.TypeToken
import app.dialog2.LoginPromptDialog
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

fun uploadFlowLambda(file: File) = flow<UploadModel?> {
    if (!AppContext.isNetworkAvailable()) {
        this.emit(null)
        showLoginPrompt()
        return@flow
    }
    // The request runs on Dispatchers.IO, off the collector's thread. A null response leaves ret
    // and dataAes null.
    val response = withContext(Dispatchers.IO) { FileUploadRequest(file) }
    AppContext.gson.toJson(response)

    val ret = response?.get("code")
    if (ret == "-1") {
        // Only an Int result type can carry the raw code
        if ((UploadModel::class.java as Class<*>) == Int::class.javaObjectType) {
            emit(-1 as UploadModel)
        } else {
            emit(null)
        }
        return@flow
    }

    val dataAes = response?.get("data")
    if (dataAes == null && (UploadModel::class.java as Class<*>) == Int::class.javaObjectType) {
        emit((ret!!.toInt() as UploadModel))
        return@flow
    }
    // dataAes goes through AppHelper.decryptAes, and the JSON text that comes back is parsed into
    // UploadModel.
    val data =
        AppContext.gson.fromJson(AppHelper.decryptAes(dataAes), object : TypeToken<UploadModel>() {}.type) as UploadModel?
    this@flow.emit(data)
}

/**
 * Shows the dialog only for a live FragmentActivity whose state is not yet saved, because showing
 * a DialogFragment after that throws IllegalStateException. isShowing is set before show and is
 * not cleared here.
 */
internal fun showLoginPrompt() {
    if (LoginPromptDialog.isShowing) return

    val activity = AppContext.getCurrentActivity()
    if (activity == null || activity.isFinishing || activity.isDestroyed) return
    if (activity is FragmentActivity) {
        val fragmentManager = activity.supportFragmentManager
        if (!fragmentManager.isStateSaved) {
            LoginPromptDialog.isShowing = true
            LoginPromptDialog.instance = LoginPromptDialog()
            LoginPromptDialog.instance!!.show(
                fragmentManager,
                LoginPromptDialog::class.java.name
            )
        }
    }
}
