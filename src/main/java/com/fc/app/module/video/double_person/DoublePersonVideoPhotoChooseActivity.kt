/*
 * Lets the user fill one, two or three photo slots for a video template and gates the make step on
 * whether the slots it needs are filled. onCreate decodes the TemplateModel from the intent and
 * lays the screen out by its sub_type and the checked radio button. It wires three FaceAdapter
 * lists into the popup and routes every pick into onFaceSelected or, via the chooser base,
 * onImageSelected. Those methods store the path in a TemplateViewModel field chosen by
 * selectedPerson and load it into the matching view. Each change ends in updateAdVisibility, which
 * pushes readiness to the CoinViewModel and shows or hides ivAd.
 */
package com.fc.app.module.video.double_person

import app.dispatch2.CallbackObserver
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.facechat.deepswap.R
import com.fc.app.data.model.FaceModel
import com.fc.app.data.model.TemplateModel
import com.github.chrisbanes.photoview.PhotoView
import app.imagechooser.ImageChooserBase as BaseActivity
import g9.CoinViewModel
import g9.FaceAdapter
import g9.coinState
import g9.initCoinInfo
import g9.readyEvent
import g9.update
import app.ui.binding.ChoosePopupBinding
import app.ui.binding.DoublePersonPhotoChooseBinding
import java.io.File
import kotlin.collections.hashMapOf
import kotlinx.coroutines.Job
import app.tasks.AppHolder
import app.template.BindGoogleRequestBlock
import app.template.ClickListener
import app.template.ChooseGestureListener
import app.template.PhotoChooseClickLambda as TemplateActionHandler
import app.template.TemplateViewModel
import app.template.loadTemplatePreview
import y8.ResolutionDialog
import analytics.AnalyticsTracker
import analytics.AppContext
import analytics.SubscriptionManager

/**
 * The base class supplies the popup, camera, gallery and binding plumbing that the one-line
 * wrappers below forward to.
 */
class DoublePersonVideoPhotoChooseActivity :
    BaseActivity<DoublePersonPhotoChooseBinding>() {
    /**
     * Bound in createBinding against this screen's own root, so it is ready before onCreate's body
     * touches it.
     */
    private lateinit var ppwBinding: ChoosePopupBinding
    /**
     * Set from the intent extra early in onCreate; any read before that, including
     * updateLayoutForTemplate, throws because it is lateinit.
     */
    lateinit var pTemplateVideo: TemplateModel

    /**
     * The slot paths live here: keyword for the single view, category for left, region for center,
     * language for right.
     */
    val photoViewModel: TemplateViewModel by viewModels()
    private val coinViewModel: CoinViewModel by viewModels()

    var progressDialog: Job? = null

    /**
     * createBinding runs before onCreate's own body, so ppwBinding is initialised in the same step
     * as binding.
     */
    override fun createBinding(): DoublePersonPhotoChooseBinding {
        return DoublePersonPhotoChooseBinding.inflate(layoutInflater).apply {
            // bind looks up the popup's views inside this screen's root, so those views must
            // belong to the same inflated layout.
            ppwBinding = ChoosePopupBinding.bind(root)
        }
    }

    fun createTempImageFile(): File {
        // Each capture gets a fresh file under filesDir/temp whose name is the current time in
        // milliseconds plus .png.
        val file = File(applicationContext.filesDir, "temp/${System.currentTimeMillis()}.png")
        // mkdir creates only the temp folder itself, which is enough because filesDir already
        // exists.
        if (file.parentFile?.exists() == false) {
            file.parentFile?.mkdir()
        }

        return file
    }

    /**
     * Validates the picked or captured file's size, then stores its path in the slot chosen by the
     * template mode and selectedPerson.
     */
    fun onImageSelected(file: File) {
        var imagePath: String? = file.absolutePath
        imagePath?.let {
            if (!it.startsWith("http")) {
                // With inJustDecodeBounds only the width and height are read, so no pixel memory
                // is allocated for the check.
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                BitmapFactory.decodeFile(it, options)
                val imageWidth = options.outWidth
                val imageHeight = options.outHeight
                // Either side under 300 pixels rejects the file, e.g. 1080x280 fails on height; if
                // decoding fails outWidth and outHeight are -1, which also fails.
                if (imageWidth < 300 || imageHeight < 300) {
                    Toast.makeText(
                        AppHolder.app,
                        R.string.image_resolution_too_small,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    AppContext.topActivity()?.let { activity -> ResolutionDialog(activity, 0).show() }
                    // Clearing the path makes the early return below skip the slot update, so
                    // nothing of the rejected image is stored.
                    imagePath = null
                }
            }
        }

        if (imagePath == null) {
            return
        }
        // Because && binds tighter than ||, this reads as (sub_type 2 with rb_2_solo_shot checked)
        // or sub_type 3 or sub_type 4.
        if (pTemplateVideo.sub_type == 2 && binding.radioGroup.checkedRadioButtonId == R.id.rb_2_solo_shot ||
            pTemplateVideo.sub_type == 3 || pTemplateVideo.sub_type == 4
        ) { // 双人或三人模板
            //数据更新
            when (selectedPerson) {
                // Slot 0 is the left view and the category field.
                0 -> {
                    photoViewModel.category = imagePath
                    //UI更新
                    loadImage(binding.ivLeftPerson, imagePath)
                }
                // Slot centerIndex (1) is the center view and the region field; every other value
                // falls through to the right slot.
                centerIndex -> {
                    photoViewModel.region = imagePath
                    //UI更新
                    loadImage(binding.ivCenterPerson, imagePath)
                }
                else -> {
                    photoViewModel.language = imagePath
                    //UI更新
                    loadImage(binding.ivRightPerson, imagePath)
                }
            }
            // Re-evaluates readiness now that one slot changed.
            updateAdVisibility()
        } else { //单人
            // Single-view modes keep their only path in keyword and show it in ivOnePerson.
            photoViewModel.keyword = imagePath
            Glide.with(binding.ivOnePerson).load(imagePath).into(binding.ivOnePerson)
            updateAdVisibility()
        }
    }

    var loadingDialog: Job? = null

    /**
     * Three separate adapters and item lists back the popup's three recycler views; each list
     * starts with the Camera and Gallery entries.
     */
    val leftFaceAdapter = FaceAdapter(3)
    val leftFaceItems = java.util.ArrayList<FaceModel>().apply {
        add(FaceModel(-1, "Camera"))
        add(FaceModel(-1, "Gallery"))
    }

    val centerFaceAdapter = FaceAdapter(3)
    val centerFaceItems = java.util.ArrayList<FaceModel>().apply {
        add(FaceModel(-1, "Camera"))
        add(FaceModel(-1, "Gallery"))
    }

    val rightFaceItems = java.util.ArrayList<FaceModel>().apply {
        add(FaceModel(-1, "Camera"))
        add(FaceModel(-1, "Gallery"))
    }

    //三人时的左中右三人
    var selectedPerson = 0
    /**
     * Compared against selectedPerson in onImageSelected and onFaceSelected; left is 0 and right
     * is any other value.
     */
    val centerIndex = 1
    val rightIndex = 2

    val rightFaceAdapter = FaceAdapter(3)

    /**
     * Always false, so isVideoMode below also always returns false.
     */
    fun allowsCrop(): Boolean {
        return false
    }

    // The chooser base's hooks: both the picked and the captured photo go to onImageSelected.
    override fun createTempFile(): File = createTempImageFile()

    override fun isVideoMode(): Boolean = allowsCrop()

    override fun onVideoSaved(file: File) = onImageSelected(file)

    override fun onPhotoSaved(file: File) = onImageSelected(file)

    fun dismissPopup() = dismissPopWindow()

    fun startCamera() = launchCamera()

    fun startGallery() = pickMedia()

    /** Opens the photo chooser for the slot in selectedPerson. */
    fun refreshSelection() = showContent()

    /** Applies the layout of the template's sub_type and the checked shot type again. */
    fun refreshLayout() = updateLayoutForTemplate()

    /**
     * Loads a path into a PhotoView as a bitmap and then resets its zoom.
     */
    fun loadImage(iv: PhotoView, path: String?) {
        Glide.with(iv.context)
            .asBitmap()
            .load(path)
            .into<BitmapImageViewTarget>(object : BitmapImageViewTarget(iv) {
                override fun setResource(resource: Bitmap?) {
                    super.setResource(resource)
                    iv.let {
                        // The reset is posted so it runs after the current pass, when the attacher
                        // can take the new drawable's bounds.
                        it.post {
                            val attacher = it.getAttacher()
                            attacher.update()
                            // Scale 1.0 about the display rect's center, without animation, so a
                            // previous zoom does not carry over to the new image.
                            attacher.setScale(
                                1.0f,
                                attacher.displayRect.centerX(),
                                attacher.displayRect.centerY(),
                                false
                            )
                        }
                    }
                }
            })
    }

    /**
     * Setup order matters: the template must be decoded first, because layout, adapters, coin info
     * and image restore all read it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pTemplateVideo =
            AppContext.gson.fromJson(intent.getStringExtra("templateModel"), TemplateModel::class.java)
        // A photo passed in under oneImage pre-fills the single slot, and the restore step near
        // the end loads it when the mode uses ivOnePerson.
        photoViewModel.keyword = intent.getStringExtra("oneImage")
        binding.tvTemplateName.text = pTemplateVideo.name
        AnalyticsTracker.trackEvent(AnalyticsTracker.eventName(1104))
        pTemplateVideo.sub_type
        // Applies the sub_type layout before the lists and images are wired, so only the popup
        // list for this mode is visible.
        updateLayoutForTemplate()


        // The popup lists are capped at 40% of screen height, e.g. 960 px on a 2400 px tall
        // screen.
        val maxHeight = (resources.displayMetrics.heightPixels * 0.4).toInt()
        // Each adapter gets its own list and the same click route, so a pick from any list ends in
        // onFaceSelected.
        leftFaceAdapter.setItems(leftFaceItems)
        leftFaceAdapter.onItemClick = { f: FaceModel -> onFaceSelected(f) }
        ppwBinding.recyclerView1.setAdapter(leftFaceAdapter)
        // The layout-change listener receives maxHeight along with its list.
        ppwBinding.recyclerView1.addOnLayoutChangeListener(
            BindGoogleRequestBlock(
                ppwBinding.recyclerView1,
                maxHeight
            )
        )
        centerFaceAdapter.setItems(centerFaceItems)
        centerFaceAdapter.onItemClick = { f: FaceModel -> onFaceSelected(f) }
        ppwBinding.recyclerView2.setAdapter(centerFaceAdapter)
        ppwBinding.recyclerView2.addOnLayoutChangeListener(
            BindGoogleRequestBlock(
                ppwBinding.recyclerView2,
                maxHeight
            )
        )

        rightFaceAdapter.setItems(rightFaceItems)
        rightFaceAdapter.onItemClick = { f: FaceModel -> onFaceSelected(f) }
        ppwBinding.recyclerView3.setAdapter(rightFaceAdapter)
        ppwBinding.recyclerView3.addOnLayoutChangeListener(
            BindGoogleRequestBlock(
                ppwBinding.recyclerView3,
                maxHeight
            )
        )

        // Each handler gets this activity and its own code, so one handler class serves several
        // sources.
        photoViewModel.templatesGetFlow.observe(
            this,
            CallbackObserver(TemplateActionHandler(
                this, 10
            ))
        )
        photoViewModel.favoritesFlow.observe(
            this,
            CallbackObserver(TemplateActionHandler(
                this, 11
            ))
        )
        photoViewModel.recentFlow.observe(
            this,
            CallbackObserver(TemplateActionHandler(
                this, 12
            ))
        )
        // ClickListener is built with this activity and a code, the same pattern as the handlers
        // above.
        binding.ivBack.setOnClickListener(ClickListener(this, 3))
        binding.rb2SoloShot.setOnClickListener(ClickListener(this, 4))
        binding.rb2CoupleShot.setOnClickListener(ClickListener(this, 5))
        binding.ivOnePerson.setOnClickListener(ClickListener(this, 6))

        AppContext.setOnClick(binding.tvLeftLabel, TemplateActionHandler(this, 3))
        AppContext.setOnClick(binding.tvRightLabel, TemplateActionHandler(this, 4))
        AppContext.setOnClick(binding.layoutCenterPerson, TemplateActionHandler(this, 5))

        // Resets each person view to scale 1.0, using half of its current right and bottom as the
        // focus.
        binding.ivLeftPerson.attacher.setScale(
            1.0f,
            (binding.ivLeftPerson.right / 2).toFloat(),
            (binding.ivLeftPerson.bottom / 2).toFloat(),
            true
        )
        binding.ivRightPerson.attacher.setScale(
            1.0f,
            (binding.ivRightPerson.right / 2).toFloat(),
            (binding.ivRightPerson.bottom / 2).toFloat(),
            true
        )
        binding.ivCenterPerson.attacher.setScale(
            1.0f,
            (binding.ivCenterPerson.right / 2).toFloat(),
            (binding.ivCenterPerson.bottom / 2).toFloat(),
            true
        )

        // Double taps on the three person views go to ChooseGestureListener with codes 1, 2 and 0.
        binding.ivLeftPerson.setOnDoubleTapListener(ChooseGestureListener(this, 1))
        binding.ivRightPerson.setOnDoubleTapListener(ChooseGestureListener(this, 2))
        binding.ivCenterPerson.setOnDoubleTapListener(ChooseGestureListener(this, 0))

        AppContext.setOnClick(binding.ivLeftPerson, TemplateActionHandler(this, 1))
        AppContext.setOnClick(binding.layoutRightPerson, TemplateActionHandler(this, 2))

        // Hands the template and the coin and cost text views to the coin model, which must happen
        // before coinState is observed below.
        coinViewModel.initCoinInfo(
            pTemplateVideo,
            binding.layoutCoins.tvCoins,
            binding.tvCost, null, this, null
        )

        coinViewModel.coinState.observe(
            this,
            CallbackObserver(TemplateActionHandler(
                this, 6
            ))
        )

        binding.btnMake.setOnClickListener(ClickListener(this, 0))
        binding.ivCheck.setOnClickListener(ClickListener(this, 1))

        photoViewModel.statusFlow.observe(
            this,
            CallbackObserver(
                TemplateActionHandler(
                    this, 7
                )
            )
        )

        // The title is wrapped in a colored font tag and the message appended through %s, then the
        // whole string is parsed as HTML.
        val colorString = "<font color='#43D7FF'>" + getString(R.string.tips_title) + "</font>"
        val tipsText = String.format(
            "$colorString %s",
            getString(R.string.tips_message)
        )
        // If the HTML cannot be set, the trace is printed and the tips view keeps its previous
        // text.
        try {
            binding.tvTips.setText(
                Html.fromHtml(
                    tipsText, Html.FROM_HTML_MODE_COMPACT
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Restores any stored paths into the views of the current mode; sub_type 4 is not listed
        // here, so it takes the single-view branch.
        if (pTemplateVideo.sub_type == 2 && binding.radioGroup.checkedRadioButtonId == R.id.rb_2_solo_shot ||
            pTemplateVideo.sub_type == 3) {
            loadImage(binding.ivLeftPerson, photoViewModel.category)
            loadImage(binding.ivRightPerson, photoViewModel.language)
        } else {
            Glide.with(binding.ivOnePerson).load(photoViewModel.keyword).into(binding.ivOnePerson)
        }

        // Runs once with the restored paths, so the make state is right before any pick.
        updateAdVisibility()

        AppContext.setOnClick(binding.layoutVip.btnOpen, TemplateActionHandler(this, 9))

        // 会员提示文本
        val tvMemberTips = binding.tvMakingMemberTips
        // The member tips show only while loginFlowActive is true; premiumChecked picks the pro or
        // lite text.
        val isMember = SubscriptionManager.loginFlowActive
        if (isMember) {
            if (SubscriptionManager.premiumChecked) {
                tvMemberTips.text = AppHolder.app.getString(R.string.making_member_pro_tips)
            } else {
                tvMemberTips.text = AppHolder.app.getString(R.string.making_member_lite_tips)
            }
            tvMemberTips.visibility = View.VISIBLE
        } else {
            // Clearing the text as well as hiding the view keeps the non-member state fully blank.
            tvMemberTips.text = ""
            tvMemberTips.visibility = View.GONE
        }

        binding.layoutMemberTips.setOnClickListener(
            ClickListener(
                this,
                2
            )
        )
    }

    /**
     * Handles a tap in any popup list: Camera and Gallery entries start capture, other entries
     * fill a slot with the entry's imgUrl.
     */
    fun onFaceSelected(face: FaceModel) {
        // The event records the tapped entry's id, -1 for the Camera and Gallery entries.
        AnalyticsTracker.trackEvent(
            AnalyticsTracker.eventName(1105),
            hashMapOf(AnalyticsTracker.idKey to face.id.toString())
        )
        // The popup is closed before any branch, so the camera or gallery opens over the screen
        // and not over the list.
        dismissPopup()
        // Entries are told apart by their imgUrl string, so the Camera and Gallery entries must
        // keep exactly these values.
        if (face.imgUrl == "Camera") {
            startCamera()
            return
        }
        if (face.imgUrl == "Gallery") {
            startGallery()
            return
        }
        // Same mode test as in onImageSelected: solo-checked sub_type 2, sub_type 3 or sub_type 4.
        if (pTemplateVideo.sub_type == 2 && binding.radioGroup.checkedRadioButtonId == R.id.rb_2_solo_shot ||
            pTemplateVideo.sub_type == 3 || pTemplateVideo.sub_type == 4
        ) {
            // Only sub_type 4 has a center slot, so only it routes by the three-way selectedPerson
            // match.
            if (pTemplateVideo.sub_type == 4){
                when (selectedPerson) {
                    0 -> {
                        photoViewModel.category = face.imgUrl
                        //UI更新
                        loadImage(binding.ivLeftPerson, face.imgUrl)
                        updateAdVisibility()
                    }
                    centerIndex -> {
                        photoViewModel.region = face.imgUrl
                        //UI更新
                        loadImage(binding.ivCenterPerson, face.imgUrl)
                        updateAdVisibility()
                    }
                    else -> {
                        photoViewModel.language = face.imgUrl
                        //UI更新
                        loadImage(binding.ivRightPerson, face.imgUrl)
                        updateAdVisibility()
                    }
                }
            }else{
                // With two slots, 0 fills the left and any other selectedPerson, including
                // centerIndex, fills the right.
                if (selectedPerson == 0) {
                    photoViewModel.category = face.imgUrl
                    //UI更新
                    loadImage(binding.ivLeftPerson, face.imgUrl)
                } else {
                    photoViewModel.language = face.imgUrl
                    //UI更新
                    loadImage(binding.ivRightPerson, face.imgUrl)
                }
                updateAdVisibility()
            }
        } else {
            // Single-view modes store the entry in keyword.
            photoViewModel.keyword = face.imgUrl
            //UI显示
            Glide.with(binding.ivOnePerson).load(face.imgUrl).into(binding.ivOnePerson)
            updateAdVisibility()
        }
    }

    /**
     * Shows the view set of the template's sub_type and the matching popup list; a sub_type
     * outside 1 to 4 changes no visibility.
     */
    private fun updateLayoutForTemplate() {
        when (pTemplateVideo.sub_type) {
            // Single photo: only layoutOne and the first popup list, with no radio group or tips.
            1 -> {
                binding.radioGroup.visibility = View.GONE
                binding.layoutOne.visibility = View.VISIBLE
                binding.layoutTwo.visibility = View.GONE
                binding.tvTips.visibility = View.GONE
                ppwBinding.layout1.visibility = View.VISIBLE
                ppwBinding.layout2.visibility = View.GONE
                ppwBinding.layout3.visibility = View.GONE
                ppwBinding.recyclerView1.visibility = View.VISIBLE
                ppwBinding.recyclerView2.visibility = View.GONE
                ppwBinding.recyclerView3.visibility = View.GONE
            }

            // Two-photo template where the radio group picks between two slots and one photo.
            2 -> {
                // With rb2SoloShot checked, the two-slot layoutTwo and the second popup list are
                // shown.
                if (binding.radioGroup.checkedRadioButtonId == binding.rb2SoloShot.id) { // 双人合影
                    binding.radioGroup.visibility = View.VISIBLE
                    binding.layoutOne.visibility = View.GONE
                    binding.layoutTwo.visibility = View.VISIBLE
                    val category = photoViewModel.category
                    val language = photoViewModel.language

                    // The tip shows only once both slots hold a path, e.g. category set and
                    // language empty keeps it hidden.
                    binding.tvTips.visibility =
                        if (!category.isNullOrEmpty() && !language.isNullOrEmpty()) View.VISIBLE else View.GONE

                    // Re-checks the button so the radio group stays in step with the layout just
                    // applied.
                    binding.rb2SoloShot.isChecked = true

                    ppwBinding.layout1.visibility = View.GONE
                    ppwBinding.layout2.visibility = View.VISIBLE
                    ppwBinding.layout3.visibility = View.GONE
                    ppwBinding.recyclerView1.visibility = View.GONE
                    ppwBinding.recyclerView2.visibility = View.VISIBLE
                    ppwBinding.recyclerView3.visibility = View.GONE

                } else { // 单张照片
                    binding.radioGroup.visibility = View.VISIBLE
                    binding.layoutOne.visibility = View.VISIBLE
                    binding.layoutTwo.visibility = View.GONE
                    binding.tvTips.visibility = View.GONE

                    // Any other checked state shows layoutOne and the third popup list, and marks
                    // rb2CoupleShot checked.
                    binding.rb2CoupleShot.isChecked = true

                    ppwBinding.layout1.visibility = View.GONE
                    ppwBinding.layout2.visibility = View.GONE
                    ppwBinding.layout3.visibility = View.VISIBLE
                    ppwBinding.recyclerView1.visibility = View.GONE
                    ppwBinding.recyclerView2.visibility = View.GONE
                    ppwBinding.recyclerView3.visibility = View.VISIBLE

                }
            }

            // Two fixed slots with no radio group; the second popup list is reused and the side
            // labels are cleared.
            3 -> {
                binding.ivLeftPerson.scaleType = ImageView.ScaleType.FIT_CENTER
                binding.ivRightPerson.scaleType = ImageView.ScaleType.FIT_CENTER

                binding.radioGroup.visibility = View.GONE
                binding.layoutOne.visibility = View.GONE
                binding.layoutTwo.visibility = View.VISIBLE
                ppwBinding.layout1.visibility = View.GONE
                ppwBinding.layout2.visibility = View.VISIBLE
                ppwBinding.layout3.visibility = View.GONE
                ppwBinding.recyclerView1.visibility = View.GONE
                ppwBinding.recyclerView2.visibility = View.VISIBLE
                ppwBinding.recyclerView3.visibility = View.GONE
                binding.tvRightLabel.text = ""
                binding.tvLeftLabel.text = ""

                binding.tvTips.visibility = View.GONE

                binding.tvUploadTips.text = getString(R.string.please_upload_two_img)
            }

            // Three slots: the center view and its background are shown and layoutTwo gets the
            // three-slot background.
            4 -> {
                binding.ivLeftPerson.scaleType = ImageView.ScaleType.FIT_CENTER
                binding.ivRightPerson.scaleType = ImageView.ScaleType.FIT_CENTER
                binding.ivCenterPerson.scaleType = ImageView.ScaleType.FIT_CENTER

                binding.tvUploadTips.text = getString(R.string.upload_more_image_tips)
                binding.ivCenterBg.visibility = View.VISIBLE

                binding.radioGroup.visibility = View.GONE
                binding.layoutOne.visibility = View.GONE
                binding.layoutTwo.visibility = View.VISIBLE
                // layoutTwo is shared with the two-slot modes; the background set here is not
                // reset by the other branches.
                binding.layoutTwo.setBackgroundResource(R.drawable.bg_video_three)

                ppwBinding.layout1.visibility = View.GONE
                ppwBinding.layout2.visibility = View.VISIBLE
                ppwBinding.layout3.visibility = View.GONE
                ppwBinding.recyclerView1.visibility = View.GONE
                ppwBinding.recyclerView2.visibility = View.VISIBLE
                ppwBinding.recyclerView3.visibility = View.GONE
                binding.tvRightLabel.text = ""
                binding.tvLeftLabel.text = ""

                binding.tvTips.visibility = View.GONE
            }
        }
        // Layout changes can change which slots are required, so readiness is recomputed after
        // every switch.
        updateAdVisibility()
    }

    /**
     * Hides the upgrade tip and asks the view model to load the preview for this sub_type, with
     * handler code 13.
     */
    fun checkTemplateAccess() {
        binding.llTipUpgradePro.visibility = View.GONE

        photoViewModel.loadTemplatePreview(
            pTemplateVideo.sub_type,
            TemplateActionHandler(this, 13)
        )
    }

    /**
     * Computes whether the current mode has all the photos it needs, publishes that, and mirrors
     * it on ivAd.
     */
    private fun updateAdVisibility() {
        // Rules by mode: solo-checked 2 and 3 need both category and language, 4 needs any one of
        // three slots, others need keyword.
        val isReady = when (pTemplateVideo.sub_type) {
            2 -> {
                if (binding.radioGroup.checkedRadioButtonId == R.id.rb_2_solo_shot) {
                    // Solo Shot mode
                    (!photoViewModel.category.isNullOrEmpty() &&
                            !photoViewModel.language.isNullOrEmpty())
                } else {
                    !photoViewModel.keyword.isNullOrEmpty()
                }
            }
            3 -> {
                (!photoViewModel.category.isNullOrEmpty() &&
                        !photoViewModel.language.isNullOrEmpty())
            }
            // One photo is enough here, e.g. only region set yields true.
            4 -> {
                !photoViewModel.category.isNullOrEmpty() ||
                !photoViewModel.language.isNullOrEmpty() ||
                !photoViewModel.region.isNullOrEmpty()
            }
            else -> {
                !photoViewModel.keyword.isNullOrEmpty()
            }
        }

        // The coin model receives readiness on every slot or layout change, not only when it
        // flips.
        coinViewModel.readyEvent.update(isReady)

        // The visibility rules repeat the readiness rules, so ivAd is visible exactly when isReady
        // is true.
        binding.ivAd.apply {
            visibility = if (pTemplateVideo.sub_type == 2 &&
                binding.radioGroup.checkedRadioButtonId == R.id.rb_2_solo_shot ||
                pTemplateVideo.sub_type == 3) {
                // Either side missing hides the view, e.g. sub_type 3 with only category set.
                if (photoViewModel.category.isNullOrEmpty() ||
                    photoViewModel.language.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            } else if (pTemplateVideo.sub_type == 4) {
                // All three must be empty to hide it, matching the any-one rule above.
                if (photoViewModel.category.isNullOrEmpty() &&
                    photoViewModel.language.isNullOrEmpty() &&
                    photoViewModel.region.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            } else {
                if (photoViewModel.keyword.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }
    }

    /**
     * The error-page navigation is reached through these static helpers with the activity passed
     * in.
     */
    companion object {
        private const val INITIAL_INDEX = 0

        /** The error page navigation under the name the screen's callbacks use. */
        @JvmStatic
        fun navigateToMakeError(activity: DoublePersonVideoPhotoChooseActivity) = startMakeErrorPage(activity)

        /**
         * Opens DoublePersonMakeErrorActivity with the template and stored paths, then closes this
         * screen.
         */
        @JvmStatic
        fun startMakeErrorPage(activity: DoublePersonVideoPhotoChooseActivity) {
            // A finishing or destroyed activity is left alone, so a late callback cannot start the
            // error page.
            if (!activity.isFinishing && !activity.isDestroyed) {
                val templateModel = activity.pTemplateVideo
                val oneImage = activity.photoViewModel.keyword
                val leftImage = activity.photoViewModel.category
                val rightImage = activity.photoViewModel.language
                val intent = Intent(activity, DoublePersonMakeErrorActivity::class.java)
                // The template goes out as JSON under the same templateModel key that onCreate
                // reads.
                intent.putExtra("templateModel", AppContext.gson.toJson(templateModel))
                intent.putExtra("oneImage", oneImage)
                intent.putExtra("leftImage", leftImage)
                intent.putExtra("rightImage", rightImage)
                activity.startActivity(intent)
                // Finishing after the start removes this chooser from the back stack, so back from
                // the error page does not return here.
                activity.finish()
            }
        }
    }
}
