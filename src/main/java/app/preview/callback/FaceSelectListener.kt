/*
 * Handles clicks on a face row. Mode 0, from the face-first constructor, asks whether to delete
 * the face. Mode 1, from the adapter-first constructor, clears the other faces and marks this one
 * selected. Selection is written onto the shared FaceModel objects and then redrawn.
 */
package app.preview.callback

import android.view.View

import com.facechat.deepswap.R
import com.fc.app.data.model.FaceModel

import app.dispatch2.DeferredFactory

import app.dialog2.ConfirmDialog
import analytics.AnalyticsTracker

class FaceSelectListener private constructor(val mode: Int, val adapter: FaceListAdapter, val face: FaceModel?): View.OnClickListener {
    constructor(face: FaceModel?, adapter: FaceListAdapter):this(0, adapter, face)
    constructor(adapter: FaceListAdapter, face: FaceModel?):this(1, adapter, face)
    override fun onClick(v: View?) {
        when(mode){
            0->{
                adapter.let {
                    if (face != null) {
                        if (it.isVipOnly) AnalyticsTracker.logEvent(AnalyticsTracker.eventName(1202))
                        // Nothing happens for a null face; on confirm the dialog runs a
                        // DeferredFactory built with this face and 9.
                        ConfirmDialog(
                            it.d(),
                            it.d().getString(R.string.delete_selected_avatar),
                            it.d().getString(R.string.delete)
                        ).also {
                            it.onConfirm = DeferredFactory<Unit>(
                                face,
                                9
                            )
                        }.show()
                    }
                }
            }
            else->{
                adapter.let {
                    (it.i as List<FaceModel>).map {
                        // Clearing every face first keeps at most one selected, which the
                        // singleOrNull lookup in TemplateActionListener depends on; a null face
                        // leaves none selected.
                        it.selected = false
                    }
                    face?.selected = true
                    it.notifyDataSetChanged()
                }
            }
        }
    }
}
