package app.coins.ui

import android.view.View
import app.loadstate.Loading
import paging.PagingController

class ActionClickListener(
    private val owner: PagingController,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Action 0 shows Loading before asking the listener to retry. Any other value reloads.
        when (action) {
            0 -> {
                owner.setState(Loading)
                owner.listener?.onRetry()
            }

            else -> {
                owner.reload()
            }
        }
    }
}
