/*
 * Alias members that map old slot names onto the view model's generic fields. Every read and write
 * goes straight through, so the two names always share one value.
 */
package androidx.activity

import analytics.AnalyticsTracker
import app.template.SelectionMode
import app.template.TemplateViewModel
import app.ui.binding.DoublePersonPhotoChooseBinding
import com.fc.app.module.video.double_person.DoublePersonVideoPhotoChooseActivity

/**
 * The names [ReceiverDispatchFunction]'s photo choose branch (13) uses for members of the double
 * person photo choose screen and its view model: the left, center and right slots are category,
 * region and language, the single photo is keyword.
 */
internal fun DoublePersonVideoPhotoChooseActivity.getPhotoViewModel(): TemplateViewModel = photoViewModel

/**
 * Returns the screen's binding without wrapping it.
 */
internal fun DoublePersonVideoPhotoChooseActivity.getBinding(): DoublePersonPhotoChooseBinding = binding

/** Making starts with the template access check, as after the reward ad. */
internal fun DoublePersonVideoPhotoChooseActivity.startMaking() = checkTemplateAccess()

/**
 * The shot-type group is the binding's only radio group.
 */
internal val DoublePersonPhotoChooseBinding.rgShotType get() = radioGroup

/**
 * Reads and writes selectionMode directly.
 */
internal var TemplateViewModel.mStage: SelectionMode?
    get() = selectionMode
    set(value) { selectionMode = value }

internal var TemplateViewModel.mLeftPerson: String?
    get() = category
    set(value) { category = value }

/**
 * The right slot reads and writes language.
 */
internal var TemplateViewModel.mRightPerson: String?
    get() = language
    set(value) { language = value }

/**
 * mOnePerson reads and writes region, so it and any code using region change together.
 */
internal var TemplateViewModel.mOnePerson: String?
    get() = region
    set(value) { region = value }

/**
 * mSelectPerson reads and writes keyword.
 */
internal var TemplateViewModel.mSelectPerson: String?
    get() = keyword
    set(value) { keyword = value }

/** The save event under its event name only. */
