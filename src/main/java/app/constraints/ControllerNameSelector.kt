/*
 * Maps a controller to its class simple name, used by matches to log blocking controllers.
 */
package app.constraints

import androidx.work.impl.constraints.controllers.ConstraintController
object ControllerNameSelector : Function1<ConstraintController<*>, CharSequence> {
    override fun invoke(controller: ConstraintController<*>): CharSequence {
        return controller.javaClass.simpleName
    }
}
