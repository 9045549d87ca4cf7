/*
 * Starts the making screen for a chosen face and template, either at once or later as a reward
 * callback, because it is a () -> Unit. The template-first constructor sets mode 0 and opens
 * LipSyncMakingActivity from a TemplateListAdapter. The presenter-first constructor sets mode 1
 * and opens MakingActivity. Both pass the face image URL and the template as JSON extras.
 */
package app.preview.callback

import android.content.Intent

import com.fc.app.data.model.FaceModel
import com.fc.app.data.model.TemplateModel
import com.fc.app.module.make.LipSyncMakingActivity
import com.fc.app.module.make.MakingActivity

import app.templatepreview.TemplateAdapter

import analytics.AppContext

class MakingLauncher private constructor(
    private val mode: Int,
    private val template: TemplateModel?,
    private val owner: TemplateAdapter,
    private val face: FaceModel?
) : () -> Unit {
    constructor(template: TemplateModel?, adapter: TemplateListAdapter, face: FaceModel?) : this(
        0, template, adapter, face
    )

    constructor(presenter: TemplatePreviewPresenter, face: FaceModel?, template: TemplateModel?) : this(
        1, template, presenter, face
    )

    override fun invoke() {
        launchActivity()
    }

    fun launchActivity() {
        when (mode) {
            0 -> {
                // Mode 0 does nothing for a null template; face must be non-null here, or the !!
                // throws.
                if (template != null) {
                    val context = (owner as TemplateListAdapter).activity
                    val faceUrl = face!!.imgUrl
                    val intent = Intent(context, LipSyncMakingActivity::class.java)
                    intent.putExtra("faceImgUrl", faceUrl)
                    intent.putExtra("templateModel", AppContext.toJson(template))
                    context.startActivity(intent)
                }
            }
            else -> {
                val context = this.context.activity
                val faceUrl = face!!.imgUrl
                val intent = Intent(context, MakingActivity::class.java)
                intent.putExtra("faceImgUrl", faceUrl)
                intent.putExtra("templateModel", AppContext.toJson(template))
                context.startActivity(intent)
            }
        }
    }

    /**
     * Valid only in mode 1, where the owner is the presenter; in mode 0 this cast would throw
     * ClassCastException.
     */
    private val context: TemplatePreviewPresenter
        get() {
            return  owner as TemplatePreviewPresenter
        }
}
