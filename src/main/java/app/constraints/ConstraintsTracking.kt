/*
 * Turns a WorkSpec's constraints into a live stream of controller states for a listener. track
 * collects on the given dispatcher under a new parentless Job, which the caller must keep and
 * cancel to stop tracking.
 */
package app.constraints

import androidx.work.Logger
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.constraints.controllers.ConstraintController
import app.dispatch2.SyncEmitter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import androidx.work.impl.constraints.OnConstraintsStateChangedListener

val TAG: String = Logger.tagWithPrefix("WorkConstraintsTracker")

fun ConstraintControllers.track(spec: WorkSpec, dispatcher: CoroutineDispatcher, listener: OnConstraintsStateChangedListener): Job {
    val job = Job()
    CoroutineScope(dispatcher.plus(job)).launch {
        val active = ArrayList<ConstraintController<*>>()
        for (controller in controllers) {
            if (controller.hasConstraint(spec)) {
                active.add(controller)
            }
        }

        // Only controllers whose constraint applies to the spec are tracked. Later,
        // distinctUntilChanged drops repeated lists, so the listener sees each changed set of
        // states once.
        val flows = active.map { it.track() }
        // Any state change of a tracked controller emits the combined states again.
        combine(flows) { states -> states.toList() }
            .distinctUntilChanged()
            .collect(SyncEmitter(listener, spec, 3))
    }
    return job
}
