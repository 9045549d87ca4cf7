/*
 * Shows the error page for a two-person template job. The title comes from a template passed as
 * JSON in the intent. The three image strings from the same intent go unchanged to the retry
 * button's TemplateClickListener, and the back button gets a ButtonClickListener.
 */
package com.fc.app.module.video.double_person

import analytics.AppContext as JsonUtils
import android.os.Bundle
import app.dispatch2.ButtonClickListener
import app.imagechooser.BaseBindingActivity
import app.template.TemplateClickListener
import app.ui.binding.DoublePersonMakeErrorBinding
import com.fc.app.data.model.TemplateModel

class DoublePersonMakeErrorActivity : BaseBindingActivity<DoublePersonMakeErrorBinding>() {
    lateinit var pTemplateVideo: TemplateModel
    override fun createBinding(): DoublePersonMakeErrorBinding {
        return DoublePersonMakeErrorBinding.inflate(layoutInflater)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val templateJston = intent.getStringExtra("templateModel")
        // The "templateModel" extra must be present and hold TemplateModel JSON, because the
        // parsed result is stored in a non-null lateinit field.
        val model: TemplateModel = JsonUtils.gson.fromJson(templateJston, TemplateModel::class.java)
        pTemplateVideo = model
        //设置页面的标题
        binding.tvTitle.setText(pTemplateVideo.name)
        // The three image extras may be null; they are forwarded to the retry listener as they
        // are.
        val oneFaceBitmap = intent.getStringExtra("oneImage")
        val leftFaceBitmap = intent.getStringExtra("leftImage")
        val rightFaceBitmap = intent.getStringExtra("rightImage")
        //返回
        binding.btnBack.setOnClickListener(ButtonClickListener(this, 16))
        //重试
        binding.btnRetry.setOnClickListener(
            TemplateClickListener(
                this,oneFaceBitmap, leftFaceBitmap, rightFaceBitmap
            )
        )
    }
}
