package json

import kotlin.reflect.KType as q_2
import okhttp3.ResponseBody as m0_2
/**
 * 将响应体按 [kType] 反序列化, 响应体用完即关闭
 * */
class JsonResponseConverter(private val kType: q_2) :
    ApiService<m0_2, Any?> {
    override fun convert(value: m0_2?): Any? {
        if (value == null) {
            return null
        }
        // use closes the body even when reading or parsing throws; a null body string returns
        // null.
        return value.use { value ->
            val body = value.string() ?: return null
            return json.a(body, com.bumptech.glide.c_2.q(
                ej.b.d.b, kType))
        }
    }

    /**
     * Built once from JsonConfig and shared by every converter.
     */
    companion object {
        private val json =
            com.bumptech.glide.c_2.a(JsonConfig)
    }
}
