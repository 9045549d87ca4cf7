/*
 * Extension members that rename: each forwards straight to the member it names and adds no logic,
 * so behaviour, threading and nulls follow the target member. requireTemplateAccess ignores its
 * receiver and calls the companion function with the same arguments.
 */
package com.fc.app.module.audio.imitate

import analytics.ObservableEvent
import app.ads.AdShowHelper
import app.template2.TemplateViewModel2
import app.ui.binding.CoinTagBinding
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions

/**
 * The names [JaldaVioActivity] uses for members that exist under other names: the ad preload, the
 * template view model's coin binding and live data, the coin tag's price view and Glide's default
 * request options.
 */

/** Starts preloading the reward and interstitial ads this screen may show. */
fun AdShowHelper.prepare() = preloadAfterScanRewardAd()

/** Whether the coin price may show ([TemplateViewModel2.coinsVisibility]). */
val TemplateViewModel2.active: ObservableEvent get() = coinsVisibility

/** The template as last priced ([TemplateViewModel2.templateChanges]). */
val TemplateViewModel2.state get() = templateChanges

/**
 * All six arguments go to bindTemplate unchanged, and adIcon and callback may be null.
 */
fun TemplateViewModel2.bindCoinViews(
    templateModel: com.fc.app.data.model.TemplateModel,
    tvCoins: android.widget.TextView,
    coinsDesc: android.widget.TextView,
    adIcon: android.widget.ImageView?,
    owner: androidx.lifecycle.LifecycleOwner,
    callback: ((com.fc.app.data.model.TemplateModel) -> Unit)?
) = bindTemplate(templateModel, tvCoins, coinsDesc, adIcon, owner, callback)

/** Sets the value on the main thread. */
fun ObservableEvent.h(value: Any?) = setValue(value)

/** The coin tag's price text. */
val CoinTagBinding.tvCoins get() = coins

/** Glide's applyDefaultRequestOptions. */
fun RequestManager.i(options: RequestOptions): RequestManager = applyDefaultRequestOptions(options)

/** The access check ([TemplateViewModel2.requireTemplateAccess]) called through the screen's view model. */
fun TemplateViewModel2.requireTemplateAccess(
    context: android.content.Context,
    templateModel: com.fc.app.data.model.TemplateModel,
    id: Int,
    onFun: () -> Unit
) = TemplateViewModel2.requireTemplateAccess(context, templateModel, id, onFun)
