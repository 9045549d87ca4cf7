package json

import kotlinx.serialization.json.JsonBuilder as f_2
/**
 * Passed as the builder block when JsonResponseConverter creates its shared instance.
 */
object JsonConfig : (f_2) -> Unit {

    override fun invoke(builder: f_2) {
        builder.ignoreUnknownKeys = true
        builder.encodeDefaults = true
        builder.explicitNulls = false
        builder.isLenient = true
    }
}
