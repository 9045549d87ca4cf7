/*
 * Runs the voice imitation screen for a single template, which arrives as JSON under
 * "templateModel" from openJaldaVio. onCreate parses the template, logs it, fills in the name and
 * cover, and sets up the text field with its character counter and the coin views. Clicks go to
 * JaldaVioClickListener, and back presses and the view model's state go to JaldaVioCallback, each
 * built with this activity and a number. The click listener and callbacks read template, inputText
 * and isStillImage from here, and updateMediaViews redraws the style marks from isStillImage.
 */
package com.fc.app.module.audio.imitate

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.dispatch2.CallbackObserver
import app.imagechooser.BaseBindingActivity
import app.template2.TemplateViewModel2
import app.ui.binding.JaldaVioBinding
import app.jaldavio.JaldaVioCallback
import app.jaldavio.JaldaVioClickListener
import app.ads.AdShowHelper
import analytics.AnalyticsTracker
import analytics.AppContext
import com.bumptech.glide.Glide
import com.facechat.deepswap.R
import com.fc.app.data.model.TemplateModel
import androidx.activity.addCallback
import androidx.activity.ReceiverDispatchFunction
import com.bumptech.glide.request.RequestOptions
import ui.text.TextChangeDispatcher

class JaldaVioActivity : BaseBindingActivity<JaldaVioBinding>() {

    val viewModel: TemplateViewModel2 by viewModels()

    /**
     * This is assigned in onCreate; reading it, or template, before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var templateModel: TemplateModel

    /** The name the click listener and callbacks use for [templateModel]. */
    val template: TemplateModel get() = templateModel
    var inputText: String? = null

    override fun createBinding(): JaldaVioBinding = JaldaVioBinding.inflate(layoutInflater)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AdShowHelper.prepare()

        // Expects the JSON that openJaldaVio writes under the same key.
        templateModel = AppContext.gson.fromJson(
            intent.getStringExtra("templateModel"),
            TemplateModel::class.java
        )
        AnalyticsTracker.logTemplateShow(
            templateModel.funcType.toString(),
            templateModel.classifyId.toString(),
            templateModel.id.toString()
        )

        // Tied to this activity's lifecycle, so the callback is removed once the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressed = JaldaVioCallback(this@JaldaVioActivity, 1))

        binding.btnBack.setOnClickListener(JaldaVioClickListener(this, 0))
        binding.voiceName.text = templateModel.name


        // The request options set R.drawable.bg_make as the error drawable, so a failed coverUrl
        // load still shows that image.
        Glide.with(binding.ivThumb)
            .i(
                (com.bumptech.glide.request.RequestOptions.errorOf(R.drawable.bg_make) as RequestOptions)
                    .error(R.drawable.bg_make) as RequestOptions
            )
            .load(templateModel.coverUrl)
            .into(binding.ivThumb)


        binding.btnClear.setOnClickListener(JaldaVioClickListener(this, 1))
        // This sets the count only for the text already in the field, for example an empty field
        // shows "0" through characters_s, and the listener attached next handles later edits.
        binding.tvCharNum.text = getString(R.string.characters_s, binding.etInput.text.length.toString())
        binding.etInput.addTextChangedListener(TextChangeDispatcher(this, 2))


        viewModel.active.h(true)

        // The coin label, coin description and ad icon views are handed to the view model together
        // with the template, and the last argument is null.
        viewModel.bindCoinViews(templateModel, binding.layoutCoinTag.tvCoins, binding.tvCoinsDesc, binding.ivAd, this, null)

        viewModel.state.observe(this, CallbackObserver(JaldaVioCallback(this, 2)))

        binding.btnContinue.setOnClickListener(JaldaVioClickListener(this,2))

        binding.btnCreate.setOnClickListener(JaldaVioClickListener(this,3))

        binding.btnStyleStillImage.setOnClickListener(JaldaVioClickListener(this,4))

        binding.btnStyleVideo.setOnClickListener(JaldaVioClickListener(this,5))



        AnalyticsTracker.logFuncShow(AnalyticsTracker.funcId(603))

        binding.tvReport.setOnClickListener(JaldaVioClickListener(this,6))
    }

    fun updateMediaViews() {
        // Exactly one of the two marks is visible at a time: with isStillImage true the still
        // image mark shows and the video mark is gone, and with false the reverse.
        binding.ivSelectStillImage.visibility = if (isStillImage) View.VISIBLE else View.GONE
        binding.ivSelectVideo.visibility = if (!isStillImage) View.VISIBLE else View.GONE
    }

    /**
     * After the access check: shows the reward ad first when the template carries the ad icon,
     * then opens VoiceImitatingActivity with the input text and the chosen style.
     */
    fun startVoiceImitatingActivity() {
        ReceiverDispatchFunction(
            0, this, JaldaVioActivity::class.java, "startVoiceImitatingActivity", "startVoiceImitatingActivity()V", 0, 12
        ).invoke()
    }

    /**
     * Defaults to true, so the still image style is the one selected when the screen opens.
     */
    var isStillImage: Boolean = true

    companion object {
        /** Opens the voice imitation screen for a template, passed as JSON under "templateModel". */
        fun openJaldaVio(context: android.content.Context, templateModel: com.fc.app.data.model.TemplateModel) {
            val intent = android.content.Intent(context, JaldaVioActivity::class.java)
            // Serialized with AppContext.toJson and read back in onCreate with AppContext.gson
            // under the same key.
            intent.putExtra("templateModel", analytics.AppContext.toJson(templateModel))
            context.startActivity(intent)
        }
    }
}
