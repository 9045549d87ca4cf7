/*
 * Base activity that gives every screen a locale-wrapped context, a ViewBinding built by the
 * subclass, and a shared image-upload helper. uploadFile compresses the file and uploads it on the
 * IO dispatcher, then switches to the main thread for every job it runs and for the callback.
 * onCreate compares the current locale with the one stored in AppHolder. When they differ, it
 * stores the new pair and makes SubscriptionManager reload in-app and subscription status.
 */
package app.imagechooser

import android.content.Context
import android.graphics.Color
import android.os.Bundle

import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding

import locale.LocaleHelper
import app.net.AppRequests as ApiClient
import app.tasks.AppHolder
import analytics.AppContext
import analytics.SubscriptionManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.File

abstract class BaseBindingActivity<VB : ViewBinding> : androidx.appcompat.app.AppCompatActivity() {

    abstract fun createBinding(): VB
    lateinit var binding: VB

    /**
     * Final, so every subclass resolves its resources through LocaleHelper's context.
     */
    final override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.wrap(newBase))
    }

    /**
     * Runs in lifecycleScope, so the work is cancelled when the activity is destroyed; onResult is
     * called only with a non-null url, and on the main thread.
     */
    fun uploadFile(file: File, onResult: (String?) -> Unit) {
        lifecycleScope.launch(Dispatchers.IO) {
            val compressImage = AppContext.compressImage(file, 2000)
            // If compression yields null, the failure job runs and nothing is uploaded.
            if (compressImage == null) {
                withContext(Dispatchers.Main) { UploadFailureToastJob(this@BaseBindingActivity, null).invokeSuspend(Unit) }
                return@launch
            }
            withContext(Dispatchers.Main) { CacheClearJob(2, null).invokeSuspend(Unit) }
            // Only the first emitted result is used; an empty flow gives null and ends in the
            // failure branch below.
            val resultTemp = ApiClient.uploadFile(compressImage).firstOrNull()
            val url = resultTemp?.url
            withContext(Dispatchers.Main) { CacheFetchJob(2, null).invokeSuspend(Unit) }
            if (url == null) {
                withContext(Dispatchers.Main) { UploadFailureToastAction(this@BaseBindingActivity, null).invokeSuspend(Unit) }
            } else {
                withContext(Dispatchers.Main) { StringCallbackInvoker(onResult, url, null).invokeSuspend(Unit) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge(
            SystemBarStyle.dark(Color.TRANSPARENT),
            SystemBarStyle.dark(Color.TRANSPARENT)
        )
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it must be created here before setContentView, and reading it
        // earlier throws.
        binding = createBinding()
        setContentView(binding.root)

        val currentLanguage: String? = LocaleHelper.getLocale(this).language
        val currentCountry: String? = LocaleHelper.getLocale(this).country
        // For example, a stored "en"/"US" with a device locale of "de"/"DE" takes this branch; the
        // status values are set to 1 before both refreshes start.
        if (AppHolder.language != currentLanguage || AppHolder.country != currentCountry) {
            AppHolder.language = currentLanguage!!
            AppHolder.country = currentCountry!!
            SubscriptionManager.let { instance->
                instance.inAppStatusLiveData.value = 1
                instance.subsStatusLiveData.value = 1
                instance.refreshInApp()
                instance.refreshSubs()
            }
        }
    }
}
