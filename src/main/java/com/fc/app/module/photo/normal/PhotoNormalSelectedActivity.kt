/*
 * Shows a picked photo next to the chosen template before anything is generated. onCreate reads
 * the template and photo path from the intent, logs a show event, loads the rounded preview and
 * has DetailViewModel fill the coin views. Its task LiveData is observed for this activity's
 * lifetime. The three buttons share one listener class, built with this activity and the numbers
 * 0, 1 and 2. handleFun sends the path and the template, now as JSON, on to PhotoMakingActivity.
 */
package com.fc.app.module.photo.normal

import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.dispatch2.CallbackObserver
import android.os.Bundle
import androidx.activity.viewModels
import app.photo.click.PhotoNormalTemplateObserver
import com.bumptech.glide.Glide
import com.fc.app.data.model.TemplateModel
import app.imagechooser.BaseBindingActivity
import g9.DetailViewModel
import g9.isVisibleCoins
import g9.loadCoins
import g9.taskLiveData
import com.fc.app.module.audio.imitate.h
import com.fc.app.module.audio.imitate.tvCoins
import com.bumptech.glide.request.RequestOptions
import app.ui.binding.ActivityPhotoNormalSelectedBinding
import app.photo.click.PhotoNormalClickListener
import analytics.AnalyticsTracker
import analytics.AppContext

class PhotoNormalSelectedActivity : BaseBindingActivity<ActivityPhotoNormalSelectedBinding>() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Created by the activity's ViewModelProvider, so the same instance survives configuration
     * changes.
     */
    val viewModel by viewModels<DetailViewModel>()
    lateinit var path: String
    lateinit var templateModel: TemplateModel

    override fun createBinding() = ActivityPhotoNormalSelectedBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the extras are read, so back still works when onCreate returns early below.
        binding.btnBack.setOnClickListener(PhotoNormalClickListener(this, 0))
        // If either extra is missing, onCreate stops here and the lateinit fields stay unset, so
        // handleFun can only run once both lines have passed.
        templateModel = intent.getParcelableExtra<TemplateModel>("templateModel") ?: return
        path = intent.getStringExtra("path") ?: return
        AnalyticsTracker.logFuncShow(
            templateModel.funcType.toString(),
            templateModel.classifyId.toString(),
            templateModel.id.toString()
        )
        binding.tvTitle.text = templateModel.name
        binding.btnMake.text = templateModel.name

        // Preview image with rounded corners
        Glide.with(this).load(path)
            .apply(RequestOptions().transform(RoundedCorners(AppContext.dpToPxInt(16))))
            .into(binding.img)

        viewModel.isVisibleCoins.h(true)
        viewModel.loadCoins(
            templateModel, binding.coinTag.tvCoins, binding.tvCoinsDesc, null, this, null
        )
        // Observed with this activity as lifecycle owner, so updates stop reaching the observer
        // once the activity is destroyed.
        viewModel.taskLiveData.observe(this, CallbackObserver(PhotoNormalTemplateObserver(this)))
        binding.btnMake.setOnClickListener(PhotoNormalClickListener(this, 1))
        binding.tvReport.setOnClickListener(PhotoNormalClickListener(this, 2))
    }

    /** Opens the making screen for the chosen photo once the template may be used. */
    fun handleFun() {
        val intent = android.content.Intent(this, com.fc.app.module.photo.making.PhotoMakingActivity::class.java)
        intent.putExtra("image", path)
        // The template arrived as a Parcelable but leaves as a Gson JSON string, so the receiving
        // screen has to parse the string.
        intent.putExtra("templateModel", AppContext.gson.toJson(templateModel))
        startActivity(intent)
    }
}
