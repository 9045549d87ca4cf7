package app.constraints2;

import androidx.work.impl.constraints.ConstraintsState.ConstraintsNotMet;
import androidx.work.impl.constraints.ConstraintsState;
import androidx.work.impl.constraints.ConstraintsState.ConstraintsMet;

import androidx.work.impl.constraints.controllers.ConstraintController;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;

/**
 * Maps each object to a constraint state and publishes that state to the sink.
 */
public final class EventDispatcher {

    public final ConstraintController matcher;
    public final ProducerScope sink;

    public EventDispatcher(ConstraintController constraintController, ProducerScope configLoader) {
        this.matcher = constraintController;
        this.sink = configLoader;
    }

    public final void dispatch(Object obj) {
        ConstraintsState unconstrained;

        ConstraintController constraintController = this.matcher;
        // A constrained object carries the controller's current limit; anything else publishes the
        // shared ConstraintsMet instance.
        if (constraintController.isConstrained(obj)) {
            unconstrained = new ConstraintsNotMet(constraintController.getReason());
        } else {
            unconstrained = ConstraintsMet.INSTANCE;
        }

        // The sink is the producer scope of the tracking flow, which is its channel.
        SendChannel operationalData = (SendChannel) this.sink;
        // getClass() throws NullPointerException here when the sink is null, before anything is
        // published.
        operationalData.getClass();

        ConstraintSinkKt.publish(operationalData, unconstrained);
    }
}
