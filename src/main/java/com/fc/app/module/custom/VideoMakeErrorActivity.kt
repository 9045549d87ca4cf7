/*
 * Shows an error screen for a failed making task, titled with the name of the template read from
 * the JSON "templateModel" extra. Retry re-reads the original extras and restarts
 * VideoMakingActivity with either the text or the image path list, then finishes this screen. Both
 * import aliases refer to the same VideoMakingActivity class.
 */
package com.fc.app.module.custom

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import analytics.AppContext
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding
import app.imagechooser.BaseBindingActivity
import com.fc.app.data.model.TemplateModel
import app.ui.binding.ActivityVideoMakeErrorBinding
import com.fc.app.module.make.VideoMakingActivity as VideoMakeActivity
import com.fc.app.module.make.VideoMakingActivity as EncryptVideoActivity

class VideoMakeErrorActivity : BaseBindingActivity<ViewBinding>() {
    override fun createBinding(): ViewBinding {
        return ActivityVideoMakeErrorBinding.inflate(layoutInflater)
    }

    @SuppressLint("StringFormatInvalid")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bd = binding as ActivityVideoMakeErrorBinding
        // 为系统栏留出边距
        ViewCompat.setOnApplyWindowInsetsListener(bd.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Every side gets its system-bar inset.
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        val json = intent.getStringExtra("templateModel")
        val templateModel = AppContext.gson.fromJson(json, TemplateModel::class.java)
        val text = intent.getStringExtra("text")
        val imagePaths = intent.getStringArrayListExtra("imageList") ?: arrayListOf()

        bd.tvTitle.text = templateModel.name

        bd.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        bd.tvRetry.setOnClickListener {
            val templateJson = intent.getStringExtra("templateModel")
            val imageText = intent.getStringExtra("text")
            // With no text, VideoMakingActivity gets the template JSON plus the image paths, and
            // with text it gets the template JSON plus the text.
            if (imageText == null) {
                // A missing list becomes an empty list, so the new activity still gets a non-null
                // "imageList" extra.
                val images = intent.getStringArrayListExtra("imageList") ?: arrayListOf<String>()
                startActivity(
                    Intent(
                        this,
                        VideoMakeActivity::class.java
                    ).apply {
                        putExtra("templateModel", templateJson)
                        putExtra("imageList", images)
                    })
            } else {
                startActivity(
                    Intent(
                        this,
                        EncryptVideoActivity::class.java
                    ).apply {
                        putExtra("templateModel", templateJson)
                        putExtra("text", imageText)
                    })
            }
            // Finishing after starting the retry means Back from the new screen skips this error
            // screen.
            finish()
        }
    }
}
