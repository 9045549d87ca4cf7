/*
 * One function object serves as the factory for several lazy fields, and kind chooses what invoke
 * builds. Kind 0 gives a Gson, 1 a CoroutineScope on a SupervisorJob, and 2 the private
 * "app_log_sp" preferences. Any other value gives a ProductStateHolderKt added to the process
 * lifecycle. Results are typed Any?, so callers cast them.
 */
package app.ads2

import android.content.Context

import androidx.lifecycle.ProcessLifecycleOwner

import com.google.gson.Gson

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import app.tasks.AppHolder

/**
 * 合并的 lazy 初始化器：各 lazy 字段的工厂均指向它
 */
class SingletonFactory(private val kind: Int) : () -> Any? {

    companion object {
        val gsonProvider = SingletonFactory(0)
        val serviceProvider = SingletonFactory(1)
        val prefsProvider = SingletonFactory(2)
        val lifecycleProvider = SingletonFactory(3)
    }

    override fun invoke(): Any? = when (kind) {
        0 -> Gson()
        1 -> CoroutineScope(SupervisorJob())
        2 -> AppHolder.app.getSharedPreferences("app_log_sp", Context.MODE_PRIVATE)
        else -> ProductStateHolderKt().also { ProcessLifecycleOwner.get().lifecycle.addObserver(it) }
    }
}
