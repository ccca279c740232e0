/*
 * Sets up notification channels as a side effect of construction: on API 26 and up it registers
 * the channel from channelData and deletes every id in channelIds, and below that it does nothing.
 */
package com.torsavex.android.notifications

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.torsavex.android.R
import org.koin.core.component.KoinComponent

class NotificationChannelSetup : KoinComponent {

	val channelIds = listOf(
		"cars_com_notification_channel_iterable",
		"cars_com_notification_channel",
		"cars_com_notification_channel_pricedrop"
	)

	val channelData = NotificationChannelData(
		channelNameResource = R.string.notification_channel_name,
		channelDescriptionResource = R.string.notification_channel_description,
		channelId = "cars_com_notification_channel_generic"
	)

	// Registers the generic channel and removes the older channels.
	init {
		// Properties initialize in declaration order, so channelIds and channelData must stay
		// above this block to be set when it runs.
		val notificationManager = getKoin().get<NotificationManager>()
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) notificationManager.run {
			createNotificationChannel(channelData.createNotificationChannel(getKoin().get<Context>()))
			channelIds.forEach(this::deleteNotificationChannel)
		}
	}

}
