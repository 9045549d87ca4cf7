/*
 * Read-only extension properties that give fields of the double-person photo choice bindings the
 * names its activity reads. Each getter returns the field directly on every access.
 */
package com.fc.app.module.video.double_person

import app.ui.binding.CoinTagBinding
import app.ui.binding.DoublePersonPhotoChooseBinding
import app.ui.binding.WatchAdLayoutBinding

// The views of activity_double_persion_photo_choose under the names DoublePersonVideoPhotoChooseActivity uses.

internal val DoublePersonPhotoChooseBinding.ivOnePerson get() = ivOne
internal val DoublePersonPhotoChooseBinding.tvTemplateName get() = tvTitle
internal val DoublePersonPhotoChooseBinding.rb2SoloShot get() = rbSoloShot
internal val DoublePersonPhotoChooseBinding.rb2CoupleShot get() = rbPersonPhoto
internal val DoublePersonPhotoChooseBinding.tvLeftLabel get() = tvTipLeft
internal val DoublePersonPhotoChooseBinding.tvRightLabel get() = tvTipRight
internal val DoublePersonPhotoChooseBinding.layoutCenterPerson get() = tvCenterTips
internal val DoublePersonPhotoChooseBinding.layoutRightPerson get() = ivRightPersonBg
internal val DoublePersonPhotoChooseBinding.tvUploadTips get() = tvUploadImgTips
internal val DoublePersonPhotoChooseBinding.btnMake get() = btnGenerate
/**
 * ivCheck returns the tvReport view, so any code using ivCheck acts on that view.
 */
internal val DoublePersonPhotoChooseBinding.ivCheck get() = tvReport
internal val DoublePersonPhotoChooseBinding.layoutCoins get() = layoutCoinTag
internal val DoublePersonPhotoChooseBinding.tvCost get() = tvCoinsDesc
internal val DoublePersonPhotoChooseBinding.layoutVip get() = layoutAdContainer
internal val DoublePersonPhotoChooseBinding.layoutMemberTips get() = llTipUpgradePro
/**
 * These two extend the included coin tag and watch-ad bindings, not the screen binding.
 */
internal val CoinTagBinding.tvCoins get() = coins
internal val WatchAdLayoutBinding.btnOpen get() = tvWatchAd
