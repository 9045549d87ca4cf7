package app.purchase

internal class PlanAdapterFactory(private val kind: Int) : () -> Any? {

	/**
	 * Both shared factories build the same adapter type.
	 */
	companion object {

		/** Creates a plan title adapter. */
		val plainFactory: PlanAdapterFactory = PlanAdapterFactory(0)

		/** Creates a plan title adapter; used as the pager's default factory. */
		val alternateFactory: PlanAdapterFactory = PlanAdapterFactory(1)
	}

	/**
	 * Every kind returns a new PlanTitleAdapter, so each call gives its own instance.
	 */
	override fun invoke(): Any? {
		when (kind) {
		0 -> {
			return PlanTitleAdapter()
		}
		else -> {
			return PlanTitleAdapter()
		}
		}
	}
}
