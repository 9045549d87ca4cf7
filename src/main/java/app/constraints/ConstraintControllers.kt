/*
 * Groups WorkManager constraint controllers and decides whether a WorkSpec may run now. The
 * secondary constructor builds the standard set from a Trackers bundle. matches then asks each
 * controller that applies to the spec whether it still blocks, logs the blocking ones, and returns
 * true only when none block.
 */
package app.constraints

import androidx.work.Logger
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.constraints.controllers.BatteryChargingController
import androidx.work.impl.constraints.controllers.BatteryNotLowController
import androidx.work.impl.constraints.controllers.ConstraintController
import androidx.work.impl.constraints.controllers.NetworkConnectedController
import androidx.work.impl.constraints.controllers.NetworkMeteredController
import androidx.work.impl.constraints.controllers.NetworkNotRoamingController
import androidx.work.impl.constraints.controllers.NetworkUnmeteredController
import androidx.work.impl.constraints.controllers.StorageNotLowController
import androidx.work.impl.constraints.trackers.Trackers
class ConstraintControllers(
    val controllers: List<ConstraintController<*>>
) {
    /**
     * Four network controllers share one network state tracker, so they judge the same reading of
     * the connection.
     */
    constructor(trackers: Trackers) : this(
        listOf(
            BatteryChargingController(trackers.batteryChargingTracker),
            BatteryNotLowController(trackers.batteryNotLowTracker),
            StorageNotLowController(trackers.storageNotLowTracker),
            NetworkConnectedController(trackers.networkStateTracker),
            NetworkUnmeteredController(trackers.networkStateTracker),
            NetworkNotRoamingController(trackers.networkStateTracker),
            NetworkMeteredController(trackers.networkStateTracker)
        )
    )

    fun matches(workSpec: WorkSpec): Boolean {
        val constrained = ArrayList<ConstraintController<*>>()
        for (controller in controllers) {
            // The unchecked cast lets the star-projected controller be called with a WorkSpec.
            @Suppress("UNCHECKED_CAST")
            val typed = controller as ConstraintController<Any?>
            if (typed.hasConstraint(workSpec)) {
                val isConstrained = typed.isConstrained(workSpec)
                if (isConstrained) {
                    constrained.add(controller)
                }
            }
        }

        // Logs the names of the controllers that still block the work.
        if (!constrained.isEmpty()) {
            Logger.get().debug(TAG, constrained.joinToString(transform = ControllerNameSelector))
        }

        // An empty list, or a spec with no matching constraints, yields true. Example: a spec
        // needing charging and an unmetered network, on a charging but metered device, leaves only
        // NetworkUnmeteredController blocking, so it is logged and false is returned.
        return constrained.isEmpty()
    }
}
