/*
 * Adapts a no-argument action to a one-argument callback. All three branches are the same: a null
 * or non-Boolean value throws at the cast, before the action runs.
 */
package app.preview.callback

class ActionWrapper(
    private val action: () -> Unit,
    private val type: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                value as Boolean
                action()
            }

            1 -> {
                value as Boolean
                action()
            }

            else -> {
                value as Boolean
                action()
            }
        }
    }
}
