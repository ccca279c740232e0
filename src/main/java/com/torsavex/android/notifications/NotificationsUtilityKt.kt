package com.torsavex.android.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.torsavex.android.R

import java.util.concurrent.atomic.AtomicInteger

/**
 * Channel used by the usage alarm notifications.
 */
const val NOTIFICATION_CHANNEL_ID_GENERAL =
    "cars_com_notification_channel_generic"

/**
 * Notification channel identifiers
 */

const val NOTIFICATION_CHANNEL_ID_ITERABLE =
    "cars_com_notification_channel_iterable"

const val NOTIFICATION_CHANNEL_ID_PRICEDROP =
    "cars_com_notification_channel_pricedrop"

/**
 * A function to create a notification builder for local notifications
 * @param title
 * @param message
 * @param channelId
 * @param pendingIntent
 */
fun Context.createNotificationBuilder(
    channelId: String,
    title: String,
    message: String?,
    pendingIntent: PendingIntent
): NotificationCompat.Builder {
    val notificationBuilder = NotificationCompat.Builder(this, channelId)
        .setSmallIcon(R.drawable.icon_notification_carfront)
        .setContentTitle(title)
        .setAutoCancel(true)
        .setPriority(NotificationCompat.PRIORITY_DEFAULT)

    // BigTextStyle lets a long message expand past one line when the notification is opened out.
    var style = NotificationCompat.BigTextStyle()
    style.bigText(message)

    notificationBuilder.setStyle(style)
        .setContentText(message)
        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        .setContentIntent(pendingIntent)
        .setGroup("Cars_Group")
        .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
        .setDefaults(NotificationCompat.DEFAULT_ALL)


    return notificationBuilder
}

/**
 * Does nothing below API 26, where notifications are not grouped into channels.
 */
fun createNotificationChannel(
    context: Context,
    channelNameResId: Int,
    channelDescriptionResId: Int,
    channelId: String
) {

    // Create the NotificationChannel, but only on API 26+ because
    // the NotificationChannel class is new and not in the support library
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val name: CharSequence = context.getString(channelNameResId)
        val description: String = context.getString(channelDescriptionResId)
        val channel = NotificationChannel(channelId, name, importance)
        channel.description = description
        // Register the channel with the system; you can't change the importance
        // or other notification behaviors after this
        notificationManager.createNotificationChannel(channel)
    }
}

/**
 * Registers all three channels; run before posting, since on API 26+ a notification on a channel
 * that was never created is not shown.
 */
fun createNotificationChannels(context: Context) {
    // Register the channel with the system

    createNotificationChannel(
        context,
        R.string.channel_name,
        R.string.channel_description,
        NOTIFICATION_CHANNEL_ID_GENERAL
    )
    createNotificationChannel(
        context,
        R.string.channel_name_iterable,
        R.string.channel_description_iterable,
        NOTIFICATION_CHANNEL_ID_ITERABLE
    )
    createNotificationChannel(
        context,
        R.string.channel_name_pricedrop,
        R.string.channel_description_pricedrop,
        NOTIFICATION_CHANNEL_ID_PRICEDROP
    )

    val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // Removes the earlier channel id so it no longer appears in the app's notification settings.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
        // Delete the old channel from the system
        val oldChannelId = "cars_com_notification_channel"
        notificationManager.deleteNotificationChannel(oldChannelId)

    }

}

private val notificationIdCounter = AtomicInteger(System.currentTimeMillis().toInt())

fun Context.sendNotification(notification: Notification) {
    val notificationManagerCompat = NotificationManagerCompat.from(this)
    // Each call takes the next id from a counter seeded with the time, so the id may be negative;
    // calls in the same process never share an id.
    notificationManagerCompat.notify(notificationIdCounter.incrementAndGet(), notification)
}
