/*
 * Pushes a constraints state into a send channel without suspending; trySend's result is ignored.
 */
package app.constraints2

import androidx.work.impl.constraints.ConstraintsState
import kotlinx.coroutines.channels.SendChannel

/**
 * Offers [state] to [channel], the channel of a constraint tracking flow, without suspending;
 * when the channel is full or closed the state is dropped, as the flow's listener does.
 */
fun publish(channel: SendChannel<ConstraintsState>, state: ConstraintsState) {
    channel.trySend(state)
}
