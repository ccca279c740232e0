package com.torsavex.android.fcm

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle

import com.iterable.iterableapi.IterableNotificationBuilder
import com.iterable.iterableapi.IterableNotificationHelper

import com.torsavex.android.R
import com.torsavex.android.activity.FavoritesActivity
import com.torsavex.android.activity.LifestyleActivity
import com.torsavex.android.activity.VDPActivity
import com.torsavex.android.koin.interfaces.AppsFlyerInterface
import com.torsavex.android.notifications.createNotificationBuilder
import com.torsavex.android.notifications.sendNotification
import com.torsavex.android.simplelogger.SimpleLogger
import com.torsavex.android.utils.getIterableNotificationPref
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import org.json.JSONObject
import org.koin.android.ext.android.get

class CarsFCMListenerService : FirebaseMessagingService() {
    companion object {
        const val MSG_TYPE_PRICE_DROP = "PRICE_DROP"
        const val EXTRA_PRICE_DROP_LISTING_ID = "com.torsavex.android.extras.LISTING_ID"
        const val EXTRA_ITERABLE_VEHICLE_DETAIL_URI = "uri"
        const val EXTRA_ITERABLE_CAMPAIGN_ID = "campaignId"
        const val ACTION_LAUNCH_FROM_NOTIFICATION =
            "com.torsavex.android.intent.action_LAUNCH_FROM_NOTIFICATION"
    }

    /**
     * Returns null when "itbl" is absent; JSONObject throws JSONException when the value is not
     * valid JSON. Each caller parses the value again.
     */
    private fun getIterableData(data: Map<String, String>) = data["itbl"]?.let { JSONObject(it) }

    /**
     * A missing or non-boolean "isGhostPush" key counts as not ghost. A message
     * without "itbl" counts as not ghost.
     */
    private fun isGhostPush(data: Map<String, String>): Boolean =
        getIterableData(data)?.optBoolean("isGhostPush", false) ?: false

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        SimpleLogger.log(this, "New FCM Token - {$token}")
        FCMRegistrationIntentService.startTokenRefresh(this)

        // The token goes to AppsFlyer after the registration refresh is started.
        get<AppsFlyerInterface>().updateServerUninstallToken(this, token)
    }

    /**
     * Creates and sends a notification with iterable data.
     */
    private fun handleIterableNotification(data: MutableMap<String, String>) {
        // If this is a ghost push don't show it.
        if (isGhostPush(data)) {
            // Ghost pushes are checked before the user pref, so they are dropped whatever the pref
            // says.
            return
        }

        // If the pref to show iterable notifications is turned off just disregard it.
        if (!getIterableNotificationPref()) {
            return
        }

        // Clean up the incoming data info so all the necessary info from the
        // message is available on the resulting intent when the notification is launched
        // into the Lifestyle or VDP screens.
        getIterableData(data)?.let {
            // data["itbl"] is written back whenever "attachment-url" exists. An empty URL is
            // removed first; a non-empty one is kept.
            if (it.has("attachment-url")) {
                val attachmentUrl = it.getString("attachment-url")
                if (attachmentUrl.isNullOrEmpty()) {
                    it.remove("attachment-url")
                }
                data["itbl"] = it.toString()
            }
        }
        val extras = Bundle()
        extras.putString("itbl", data["itbl"])
        extras.putString("title", data["title"])
        extras.putString("body", data["body"])

        val builder = IterableNotificationHelper.createNotification(this, extras)
        builder.setChannelId("cars_com_notification_channel_iterable")
        val iterableBuilder = builder as IterableNotificationBuilder
        iterableBuilder.setSmallIcon(R.drawable.icon_notification_carfront)

        // Figure out which activity should be launched and with what details.
        val uri = data[EXTRA_ITERABLE_VEHICLE_DETAIL_URI]
        // This is a substring match: any uri containing "vehicledetail" opens VDPActivity, and
        // anything else, or no uri, opens LifestyleActivity.
        val intent = if (uri != null && uri.contains("vehicledetail")) {
            Intent(this, VDPActivity::class.java).apply {
                putExtra(EXTRA_ITERABLE_VEHICLE_DETAIL_URI, data[EXTRA_ITERABLE_VEHICLE_DETAIL_URI])
            }
        } else {
            Intent(this, LifestyleActivity::class.java)
        }

        // getCampaignId returns null when itbl has no "campaignId", and the let below then adds no
        // extra.
        val campaignId = getCampaignId(data)
        intent.action = ACTION_LAUNCH_FROM_NOTIFICATION
        campaignId?.let {
            intent.putExtra(EXTRA_ITERABLE_CAMPAIGN_ID, it)
        }

        // These are copied last, so a top-level data key named "campaignId" overwrites the value
        // taken from itbl.
        data.entries.forEach {
            intent.putExtra(it.key, it.value)
        }

        // Add the pending intent of the resolved activity to launch on click of the notification.
        iterableBuilder.setContentIntent(PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT))

        // Create the notification object and send it out.
        IterableNotificationHelper.postNotificationOnDevice(this, iterableBuilder)
    }

    /**
     *
     * Iterable campaignId resides at itbl["campaignId"]
     */
    private fun getCampaignId(data: Map<String, String>): String? =
        getIterableData(data)?.optString("campaignId", null)

    /**
     * Creates and sends a Notification with price drop data
     */
    private fun handlePriceDropNotification(data: Map<String, String>) {
        val message = data["message"]
        val listingId = data["listingId"]
        // Both fields are required; if either is missing, no notification is shown.
        if (message != null && listingId != null) {
            // Add the pending intent of the resolved activity to launch on click of the notification.
            val intent = Intent(this, FavoritesActivity::class.java)
            intent.action = ACTION_LAUNCH_FROM_NOTIFICATION
            intent.putExtra(EXTRA_PRICE_DROP_LISTING_ID, listingId)
            // The request code is derived from the listingId, so each listing gets its own
            // PendingIntent for FavoritesActivity. FLAG_UPDATE_CURRENT refreshes the extras
            // of the same listing.
            val pendingIntent = PendingIntent.getActivity(this, listingId.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT)

            // Create and send the notification out.
            val title = "Example Autos"
            val builder = createNotificationBuilder(
                "cars_com_notification_channel_pricedrop",
                title,
                message,
                pendingIntent
            )

            sendNotification(builder.build())
        }
    }

    /**
     * Helper function to process message type
     */
    override fun onMessageReceived(message: RemoteMessage) {
        val data: MutableMap<String, String> = message.data

        // Figure out the message type
        val messageType = data["messageType"]

        // Process it accordingly
        if (MSG_TYPE_PRICE_DROP == messageType) {
            handlePriceDropNotification(data)
        } else if (getIterableData(data) != null) {
            handleIterableNotification(data)
        }
    }
}
