/*
 * Runs the collector whenever the owner is at least STARTED, cancelling it below that and
 * restarting it on the next start.
 */
package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.events2.EventCollector

internal suspend fun LifecycleCoroutine(
    owner: LifecycleOwner,
    block: EventCollector,
) = owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { block.collect(this) }
