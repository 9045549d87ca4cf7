package analytics

import app.net.SubscribeInfoFetch
import app.net.CatchOperator
import app.constraints.WorkConstraintFlow
import app.dispatch.FlowHolder
import app.dispatch.FlowCollector2
/**
 * Differs from adRequestJob only in using SubscribeInfoFetch and CatchOperator argument 13.
 */
suspend fun adRequestJobAlt() =
    FlowCollector2.awaitResult(
        FlowHolder(
            WorkConstraintFlow(SubscribeInfoFetch(2, null), 2),
            CatchOperator(3, 13, null),
            3
        )
    )
