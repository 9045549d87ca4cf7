package json

import kotlinx.serialization.json.JsonBuilder as f_2
/**
 * Passed as the builder block when JsonResponseConverter creates its shared instance.
 */
object JsonConfig : (f_2) -> Unit {

    override fun invoke(builder: f_2) {
        builder.c = true
        builder.a = true
        builder.b = false
        builder.e = true
    }
}
