package app.gson

import com.google.gson.i_2
import com.google.gson.k

/**
 * Builds a new instance on every call; nothing is cached between calls.
 */
object GsonInstanceProvider : () -> Any {
    override fun invoke(): Any {
        val builder = k()
        builder.j = i_2.e
        return builder.a()
    }
}
