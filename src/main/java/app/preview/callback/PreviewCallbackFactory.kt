/*
 * Builds the preview's adapter or presenter, choosing by kind and wiring in the activity's method
 * references. Kinds 0 and 1 share one file-selected callback. Any other kind builds a
 * TemplateAdapter with separate portrait and clothes callbacks.
 */
package app.preview.callback

import com.fc.app.module.preview.TemplatePreviewActivity

class PreviewCallbackFactory(
    private val activity: TemplatePreviewActivity,
    private val kind: Int,
) : () -> Any {
    /**
     * The return type is Any, so the caller must cast the result to the type built for its kind.
     */
    override fun invoke(): Any = when (kind) {
        0 -> TemplateListAdapter(
            activity,
            activity::onFileSelected,
            activity::onProceedToMakeFun,
            activity::onBackPressFunction
        )
        1 -> TemplatePreviewPresenter(
            activity,
            activity::onFileSelected,
            activity::onProceedToMakeFun,
            activity::onBackPressFunction
        )
        else -> TemplateAdapter(
            activity,
            activity::onPortraitFileSelected,
            activity::onClothesFileSelected,
            activity::onProceedToMakeFun,
            activity::onBackPressFunction
        )
    }
}
