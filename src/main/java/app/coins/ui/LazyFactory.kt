/*
 * Builds a new adapter on every call: the shared instance with id 0 gives NumberedTextAdapter, 1
 * gives RuleAdapter, and 2 gives RecordAdapter.
 */
package app.coins.ui

class LazyFactory private constructor(private val id: Int) : () -> Any {
    companion object {
        val HOLDER_FACTORY = LazyFactory(0)
        val TIMER_FACTORY = LazyFactory(1)
        val ADAPTER_FACTORY = LazyFactory(2)
    }

    override fun invoke(): Any = when (id) {
        0 -> NumberedTextAdapter()
        1 -> RuleAdapter()
        else -> RecordAdapter()
    }
}
