/*
 * binding() is a plain getter over the inherited binding property, for callers such as
 * SharedCallback that use the method-call form.
 */
package base

import androidx.viewbinding.ViewBinding
import app.imagechooser.MakingFragmentController

/**
 * Base fragment of the screens that read their view binding through [binding]; the binding is
 * made by the subclass's createBinding when the view is created.
 */
abstract class BindingFragment<VB : ViewBinding> : MakingFragmentController<VB>() {

    fun binding(): VB = binding
}
