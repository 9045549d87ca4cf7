/*
 * Groups static helpers that build date formatters and notification channels with fixed ids and
 * importance levels, and that look up existing channels by id. It also wraps receiver
 * registration, an Instant constant and two WebView calls. Each method stands alone and keeps no
 * state.
 */
package com.google.android.gms.cast;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebSettings;

import java.time.Instant;
import java.time.format.DateTimeFormatter;

public abstract class a_2
{
    public static DateTimeFormatter A()
    {
        return DateTimeFormatter.ofPattern("dd.MM.yyyy");
    }
    
    public static NotificationChannel B(String channelLabel)
    {
        // B and v use the same channel id, so v finds the channel that B builds once it has been
        // created on the manager.
        return new NotificationChannel("fcm_fallback_notification_channel", channelLabel, NotificationManager.IMPORTANCE_DEFAULT);
    }
    
    public static NotificationChannel v(NotificationManager notificationManager)
    {
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }
    
    public static NotificationChannel w(String channelLabel)
    {
        return new NotificationChannel("cast_media_notification", channelLabel, NotificationManager.IMPORTANCE_LOW);
    }
    
    public static NotificationChannel c(NotificationManager notificationManager)
    {
        // Uses the same id as the channel z builds; the lookup returns null until such a channel
        // exists.
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }
    
    public static NotificationChannel z(String channelLabel)
    {
        return new NotificationChannel("com.google.android.gms.availability", channelLabel, NotificationManager.IMPORTANCE_HIGH);
    }
    
    public static NotificationChannel d(String channelLabel)
    {
        return new NotificationChannel("cast_remote_display_local_service", channelLabel, NotificationManager.IMPORTANCE_LOW);
    }
    
    public static Intent f(Context context, IntentFilter intentFilter)
    {
        // With a null receiver nothing stays registered; the call just returns the current sticky
        // Intent matching the filter, or null if there is none.
        return context.registerReceiver(null, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }
    
    public static DateTimeFormatter C()
    {
        return DateTimeFormatter.ofPattern("dd-MM-yyyy");
    }
    
    public static DateTimeFormatter D()
    {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS");
    }
    
    public static Instant x()
    {
        // One millisecond before the Unix epoch, so it sorts before any non-negative epoch time.
        return Instant.ofEpochMilli(-1L);
    }
    
    public static DateTimeFormatter y()
    {
        return DateTimeFormatter.ofPattern("dd/MM/yyyy");
    }
    
    public static void p(RenderProcessGoneDetail renderProcessGoneDetail)
    {
        renderProcessGoneDetail.didCrash();
    }
    
    public static void q(WebSettings webSettings)
    {
        webSettings.setSafeBrowsingEnabled(false);
    }
}
