/*
 * A zero-argument function that does nothing for any variant. Four shared instances, for variants
 * 0 to 3, can fill a () -> Unit slot where no action should happen.
 */
package app.dialog

import kotlin.jvm.internal.Lambda

internal class NoOpUnitLambda(val variant: Int) : Lambda<Unit>(0), () -> Unit {
    companion object {
        val NOOP_ZERO: () -> Unit = NoOpUnitLambda(0)

        val NOOP_ONE: () -> Unit = NoOpUnitLambda(1)

        val NOOP_TWO: () -> Unit = NoOpUnitLambda(2)

        val NOOP_THREE: () -> Unit = NoOpUnitLambda(3)
    }

    override fun invoke(): Unit = when (variant) {
        0 -> {}
        1 -> {}
        2 -> {}
        else -> {}
    }
}
