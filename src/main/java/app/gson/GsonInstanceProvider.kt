/*
 * Builds a new Gson on each call that maps camelCase field names to lower_case_with_underscores,
 * so userId becomes user_id.
 */
package app.gson

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder as k

object GsonInstanceProvider : () -> Any {
    override fun invoke(): Any {
        val builder = k()
        builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        return builder.create()
    }
}
