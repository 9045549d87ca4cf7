/*
 * Loads FaceModel items for a picture type each time the flow is collected, running
 * imageListRequest on the IO dispatcher. A code "0" reply has its data field decrypted and parsed
 * by Gson into a nullable list, which is emitted as a success Result. Other codes and a null reply
 * are thrown to the collector, and only a missing network is emitted as a failure Result.
 */
package app.net

import analytics.ApiException
import analytics.AppContext
import com.fc.app.data.model.FaceModel
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * 试衣
 */
fun garbeRioPictureFlow(pictureType: Int) = flow {
    if (AppContext.isNetworkAvailable()) {
        val minRequestTime = 0L

        if (minRequestTime > 0) {
            delay(minRequestTime)
        }

        val requestStartTime = System.currentTimeMillis()

        val resultMap = withContext(Dispatchers.IO) {
            imageListRequest(pictureType)
        }

        if (resultMap == null) {
            throw Exception("No result")
        }

        // 处理返回结果
        when (resultMap["code"]) {
            "0" -> {  // 请求成功
                val encryptedData = resultMap["data"] as String?
                val decryptedData = analytics.AppHelper.decryptAes(encryptedData)
                // The TypeToken subclass keeps the FaceModel element type, which erasure would
                // drop from a plain List class.
                val responseType = object : TypeToken<List<FaceModel>?>() {}.type
                val regFmtModel = AppContext.gson.fromJson<List<FaceModel>?>(decryptedData, responseType)

                regFmtModel.toString()

                emit(Result.success(regFmtModel))

            }

            else -> {  // 请求失败
                throw ApiException(
                    resultMap["msg"].orEmpty(),
                    resultMap["code"]?.toInt() ?: -1
                )
            }
        }
        // 记录请求结束时间

        System.currentTimeMillis()


        return@flow
    }


    // 发送网络不可用错误
    emit(Result.failure(Exception("No network connection")))

}
