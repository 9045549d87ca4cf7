package analytics

import app.net.SubscribeInfoFlow
import app.net.CatchOperator
import app.constraints.WorkConstraintFlow
import app.dispatch.FlowHolder
import app.dispatch.FlowCollector2
/**
 * Differs from adRequestJobAlt only in using SubscribeInfoFlow and CatchOperator argument 12.
 */
suspend fun adRequestJob() =
    FlowCollector2.awaitResult(
        FlowHolder(
            WorkConstraintFlow(SubscribeInfoFlow(2, null), 2),
            CatchOperator(3, 12, null),
            3
        )
    )
