/*
 * Extension properties that expose four fields of the subscription page's binding under the names
 * the page uses.
 */
package com.fc.app.module.vip

import app.ui.binding.ActivityVipBinding

// The subscription page's names for the views of activity_vip.

val ActivityVipBinding.flUpgrade get() = upgradeLayout

val ActivityVipBinding.ivBg get() = background

val ActivityVipBinding.ivClose get() = closeIcon

val ActivityVipBinding.layoutLoading get() = loadingLayout
