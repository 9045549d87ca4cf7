/*
 * Uploads the image at a Uri each time the flow is collected and emits the parsed UploadModel, or
 * null. The request runs on the IO dispatcher. A "-1" code emits null; otherwise the data field is
 * decrypted and parsed with Gson. Without a network the flow emits null and then shows a
 * LoginPromptDialog over the top activity, unless the dialog's static isShowing flag is already
 * set.
 */
package app.net

import analytics.AppContext
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.fc.app.data.model.UploadModel
import com.google.gson.reflect.TypeToken
import app.dialog2.LoginPromptDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * 图片上传
 */
fun uploadImageFlow(uri: Uri) = flow {
    if (AppContext.isNetworkAvailable()) {

        val resultMap = withContext(Dispatchers.IO) {
            fileUploadRequest2(uri)
        }

        val gson = AppContext.gson

        gson.toJson(resultMap)

        //提交失败了
        val code = resultMap?.get("code")
        if (code == "-1") {
            if (UploadModel::class.java == Int::class.javaObjectType) {
                return@flow emit(code.toInt() as UploadModel?)
            }
            emit(null)
            return@flow
        }

        //获取data内容
        val data = resultMap?.get("data")
        if (data == null && UploadModel::class.java == Int::class.javaObjectType) {
            return@flow emit(code!!.toInt() as UploadModel?)
        }

        //解密,转成对象
        val decrypt = analytics.AppHelper.decryptAes(data as String?)
        val uploadInfo: UploadModel? = gson.fromJson(decrypt, object : TypeToken<UploadModel?>() {}.type)

        emit(uploadInfo)
        return@flow


    }

    emit(null)

    if (!LoginPromptDialog.isShowing) {
        // The dialog opens only on a FragmentActivity that is not finishing, destroyed or past
        // saving its state, since showing a fragment after state is saved would throw.
        val top = AppContext.getCurrentActivity()
        //判断当前栈顶的Activity 有效性
        top?.takeIf {
            !it.isFinishing && !it.isDestroyed()
        }?.let {
            //判断当前栈顶的Activity 是否是 FragmentActivity 的实例
            //只有是 FragmentActivity 的实例时 才能显示 dialog
            (it as? FragmentActivity)?.takeIf {
                !(it.supportFragmentManager.isStateSaved)
            }?.let {
                LoginPromptDialog.isShowing = true
                LoginPromptDialog.instance = LoginPromptDialog()
                LoginPromptDialog.instance!!.show(it.supportFragmentManager, LoginPromptDialog::class.java.name)
            }
        }
    }
}
