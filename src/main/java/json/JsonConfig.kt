/*
 * Shared tolerant settings: unknown keys ignored, defaults written, nulls omitted, lenient
 * parsing.
 */
package json

import kotlinx.serialization.json.JsonBuilder
object JsonConfig : (JsonBuilder) -> Unit {

    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.encodeDefaults = true
        builder.explicitNulls = false
        builder.isLenient = true
    }
}
