/*
 * Registers the general notification channel and deletes three retired channels when a controller
 * is constructed. Both steps run only on Android O and later, because notification channels do not
 * exist before API 26.
 */
package com.torsavex.android.notifications

import android.app.NotificationManager
import android.content.Context
import android.os.Build

import com.torsavex.android.R

import org.koin.core.component.KoinComponent

internal class NotificationChannelController : KoinComponent {

    private val retiredChannelIds = listOf(
        "cars_com_notification_channel_iterable",
        "cars_com_notification_channel",
        "cars_com_notification_channel_pricedrop"
    )

    private val generalChannel = NotificationChannelData(
        channelNameResource = R.string.notification_channel_name_general,
        channelDescriptionResource = R.string.notification_channel_description_general,
        channelId = "cars_com_notification_channel_generic"
    )

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // Dependencies are pulled from Koin here, so Koin must be started before this class is
        // built.
        val notificationManager = getKoin().get<NotificationManager>()
        notificationManager.createNotificationChannel(
            generalChannel.createNotificationChannel(getKoin().get<Context>())
        )

        retiredChannelIds.forEach { retiredChannelId ->
            notificationManager.deleteNotificationChannel(retiredChannelId)
        }
        }
    }
}
