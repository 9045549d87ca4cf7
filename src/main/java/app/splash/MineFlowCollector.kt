/*
 * Caches each emitted flow result as JSON under the "mine_flow_us" preference and reads it back.
 * emit writes JSON only for a successful, non-empty list. A failure, a null value or an empty list
 * writes an empty string, which clears any earlier cache. stored() turns that empty string into
 * null.
 */
package app.splash

import analytics.PrefsStore
import com.fc.app.module.mine.bean.FlowUsDataBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.FlowCollector

object MineFlowCollector : FlowCollector<Result<List<FlowUsDataBean>>> {
    override suspend fun emit(value: Result<List<FlowUsDataBean>>) {
        val monitors = value.getOrNull()
        if (monitors == null) {
            PrefsStore.putStringPref("mine_flow_us", "")
        } else if (value.isSuccess && monitors.isNotEmpty()) {
            val json = Gson().toJson(monitors)
            PrefsStore.putStringPref("mine_flow_us", json)
        } else {
            PrefsStore.putStringPref("mine_flow_us", "")
        }
        // A failure has already cleared the cache by the time its stack trace is printed.
        value.exceptionOrNull()?.printStackTrace()
    }

    /** The stored list, or null when none is stored or it does not parse. */
    fun stored(): List<FlowUsDataBean>? = runCatching {
        PrefsStore.getStringPref("mine_flow_us", "")?.takeIf { it.isNotEmpty() }
            ?.let { Gson().fromJson<List<FlowUsDataBean>>(it, object : TypeToken<List<FlowUsDataBean>>() {}.type) }
    }.getOrNull()
}
