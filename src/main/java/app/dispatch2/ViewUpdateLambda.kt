/*
 * A one-argument callback chosen by kind. Kind 0 reloads faces and passes faceModels to the
 * callback held in template; other kinds refresh two price TextViews from a template.
 */
package app.dispatch2

import android.widget.TextView
import app.template2.TemplateViewModel2 as TemplateViewModel
import com.fc.app.data.model.TemplateModel

class ViewUpdateLambda(
    private val owner: Any?,
    private val position: Any?,
    private val textView: Any?,
    private val template: Any?,
    private val kind: Int,
) : Function1<Any?, Unit> {
    /**
     * The constructor slots change meaning by kind, so for kind 0 position and textView are the
     * Int? reload arguments.
     */
    override fun invoke(value: Any?): Unit {
        when (kind) {
            0 -> {
                val list = value as List<*>
                (owner as FaceViewModel).reloadFaces(position as Int?, textView as Int?)
                (template as Function1<ArrayList<*>, Unit>).invoke(owner.faceModels)
            }
            else -> {
                val hasData = value as Boolean
                (owner as TemplateViewModel).updatePriceViews(position as TextView, textView as TextView, template as TemplateModel)
            }
        }
        return Unit
    }
}
