/*
 * Holds string resource ids and a channel id, and builds the matching platform channel at default
 * importance, with name and description resolved through the given context.
 */
package com.torsavex.android.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build.VERSION_CODES
import androidx.annotation.RequiresApi

data class NotificationChannelData (
	val channelNameResource: Int,
	val channelDescriptionResource: Int,
	val channelId: String
) {
	/**
	 * Requires API 26 or higher because NotificationChannel does not exist below it, so callers
	 * must check the SDK level first.
	 */
	@RequiresApi(VERSION_CODES.O)
	fun createNotificationChannel(context: Context): NotificationChannel {
		val name = context.getString(channelNameResource)
		val description = context.getString(channelDescriptionResource)

		val importance = NotificationManager.IMPORTANCE_DEFAULT
		val channel = NotificationChannel(channelId, name, importance)
		channel.description = description

		return channel
	}
}
