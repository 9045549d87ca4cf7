/*
 * Loads coin history page by page: loadPage records the page and launches loadRecords in the view
 * model's scope, passing the page size and this view model.
 */
package app.coins

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coins.ui.loadRecords
import com.fc.app.data.model.CoinsDetail
import kotlinx.coroutines.launch

/**
 * Coins history pages: loadPage fetches one page of gem details; the page lands in coinsDetail,
 * a failure's message in error.
 */
class CoinsViewModel : ViewModel() {
    val coinsDetail = MutableLiveData<CoinsDetail>()
    val error = MutableLiveData<String?>()

    /** The page most recently asked for. */
    var page = 1

    fun loadPage(page: Int) {
        // loadRecords is not given the page number, so it is stored here before the launch.
        this.page = page
        viewModelScope.launch { loadRecords(PAGE_SIZE, this@CoinsViewModel) }
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
