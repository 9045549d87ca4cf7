/*
 * A Retrofit converter that decodes a response body into the type given at runtime, using a single
 * shared Json instance.
 */
package json

import kotlin.reflect.KType
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import okhttp3.ResponseBody
import retrofit2.Converter
/**
 * 将响应体按 [kType] 反序列化, 响应体用完即关闭
 * */
class JsonResponseConverter(private val kType: KType) :
    Converter<ResponseBody, Any?> {
    override fun convert(value: ResponseBody?): Any? {
        if (value == null) {
            return null
        }
        return value.use { value ->
            val body = value.string() ?: return null
            // A body that does not fit kType throws here instead of returning null.
            return json.decodeFromString(
                serializer(kType), body)
        }
    }

    companion object {
        /**
         * Built once from JsonConfig, so every converter instance shares the same settings.
         */
        private val json =
            Json(builderAction = JsonConfig)
    }
}
