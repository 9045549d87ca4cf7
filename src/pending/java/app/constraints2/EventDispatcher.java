package app.constraints2;

import androidx.work.impl.constraints.ConstraintsState.ConstraintsNotMet;
import androidx.work.impl.constraints.ConstraintsState;
import androidx.work.impl.constraints.ConstraintsState.ConstraintsMet;

import flow.ConfigLoader;
import flow.OperationalData;

/**
 * Maps each object to a constraint state and publishes that state to the sink.
 */
public final class EventDispatcher {

    public final ConstraintController matcher;
    public final ConfigLoader sink;

    public EventDispatcher(ConstraintController constraintController, ConfigLoader configLoader) {
        this.matcher = constraintController;
        this.sink = configLoader;
    }

    public final void dispatch(Object obj) {
        ConstraintsState unconstrained;

        ConstraintController constraintController = this.matcher;
        // A constrained object carries the controller's current limit; anything else publishes the
        // shared ConstraintsMet instance.
        if (constraintController.isConstrained(obj)) {
            unconstrained = new ConstraintsNotMet(constraintController.getLimit());
        } else {
            unconstrained = ConstraintsMet.INSTANCE;
        }

        // The sink must be an OperationalData, or this cast throws ClassCastException.
        OperationalData operationalData = (OperationalData) this.sink;
        // getClass() throws NullPointerException here when the sink is null, before anything is
        // published.
        operationalData.getClass();

        operationalData.publish(unconstrained);
    }
}
