/*
 * Starts both startup loads in separate IO coroutines of viewModelScope, so they run at the same
 * time and are cancelled when the view model is cleared.
 */
package startup

import analytics.loadConfig
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.splash.MineFlowUploadTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * ViewModel of StartActivity: loads what the app needs at start (the remote config and the
 * "follow us" list kept in pref `mine_flow_us`) while the consent flow runs.
 */
class StartViewModel : ViewModel() {

    fun loadData() {
        viewModelScope.launch(Dispatchers.IO) {
            loadConfig()
        }
        viewModelScope.launch(Dispatchers.IO) {
            MineFlowUploadTask()()
        }
    }
}
