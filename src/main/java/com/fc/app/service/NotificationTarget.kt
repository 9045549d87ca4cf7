/*
 * A Glide target that turns a loaded bitmap into the push notification, passing along the title
 * and the bundle it was created with. Nothing is shown unless the load succeeds.
 */
package com.fc.app.service

import analytics.AppHelper
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/** Shows a push message's notification with its image once Glide has loaded it. */
class NotificationTarget(val context: Context, val title: String, val notifyIntent: Bundle) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) =
        AppHelper.showNotification(context, title, resource, notifyIntent)

    /**
     * The target keeps no reference to the bitmap, so there is nothing to release when Glide
     * clears it.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}
}
