/*
 * Supplies a new PreviewDataHolder on each call; both kinds, and so both shared instances, build
 * the same thing.
 */
package app.preview.callback

import kotlin.jvm.functions.Function0

class ProviderFunction(private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> PreviewDataHolder()
        else -> PreviewDataHolder()
    }

    companion object {
        val INSTANCE_A = ProviderFunction(0)
        val INSTANCE_B = ProviderFunction(1)
    }
}
