/*
 * Turns the usage alarm broadcast into a local notification. onReceive acts only on an intent
 * whose action matches ConfigApiAlarmSetter.USAGE_ALARM_ACTION, ignoring case, and that carries a
 * "bundle" extra; from it, it reads the configuration data and an optional saved search. With a
 * search, the text names the search's stockMakeModelSummary, and a tap opens VehicleSRPActivity
 * with the matching recent-search record. Without one, the configured generic message is shown and
 * a tap opens LifestyleActivity. send wraps the target intent in a PendingIntent and posts it on
 * the general channel.
 */
package com.torsavex.android.notifications

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.torsavex.android.activity.LifestyleActivity
import com.torsavex.android.activity.VehicleSRPActivity
import com.torsavex.android.data.config.ConfigApiAlarmSetter
import com.torsavex.android.data.config.ConfigurationMobileData
import com.torsavex.android.data.databases.RecentSearchesHelper
import com.torsavex.android.request.custom.VehicleSearch
import com.torsavex.android.simplelogger.SimpleLogger
import com.torsavex.android.util.UriUtils
import com.torsavex.android.util.VehicleSearchSaveHelper

/**
 * This receives a local alarm message to create a notification of usage summary
 * @constructor Create empty Alarm receiver
 */
class AlarmReceiver : BroadcastReceiver() {
    private fun send(
        applicationContext: Context,
        title: String,
        message: String?,
        intent: Intent
    ) {
        // With request code 0 and FLAG_UPDATE_CURRENT, intents that differ only in extras share
        // one PendingIntent, so an older notification still on screen opens with the newest
        // extras; FLAG_IMMUTABLE is required from Android 12.
        val pendingIntent =
            PendingIntent.getActivity(applicationContext.applicationContext, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val builder = applicationContext.createNotificationBuilder(
            NOTIFICATION_CHANNEL_ID_GENERAL,
            title, message, pendingIntent
        )
        val notification = builder.build()
        // sendNotification assigns a new id each time, so earlier notifications stay visible.
        applicationContext.sendNotification(notification)
    }

    /**
     * It will post notification of received alarm
     * @param applicationContext
     * @param intent
     */
    override fun onReceive(applicationContext: Context, intent: Intent) {
        val action = intent.action

        // A null action or any other action is ignored.
        if(action != null && action.equals(ConfigApiAlarmSetter.USAGE_ALARM_ACTION, ignoreCase = true)){
            // Without the bundle extra, no notification is posted.
            if (intent.getBundleExtra("bundle") != null) {
                val bundle = intent.getBundleExtra("bundle")
                val configurationMobileData =
                    bundle!!.getParcelable<ConfigurationMobileData>(ConfigApiAlarmSetter.USAGE_DATA)

                val myVehicleSearch = bundle!!.getParcelable<VehicleSearch>(ConfigApiAlarmSetter.USAGE_SEARCH)
                // This may be null when the configuration is absent; it stays the text unless a
                // summary replaces it.
                var message = configurationMobileData?.usageNotificationGenericMessage
                if (myVehicleSearch != null) {
                    SimpleLogger.log(this,"Alarm Received search found " + myVehicleSearch.toString())
                    val vehicleSearch = VehicleSearchSaveHelper().convert(
                        myVehicleSearch, true
                    )

                    if (vehicleSearch != null && vehicleSearch.stockMakeModelSummary != null) {
                        val sb = StringBuilder()
                        sb.append(
                            "Check out newly listed inventory for " + vehicleSearch.stockMakeModelSummary
                        )
                        // The trailing "s" is always appended, so a bare "New" (3 chars) or "Used"
                        // (4) first gets " vehicle". Example: "New" becomes "...inventory for New
                        // vehicles at" plus the site suffix, while "New Sedan" becomes "...for New
                        // Sedans at" plus the suffix.
                        if (vehicleSearch.stockMakeModelSummary.contains("New") && vehicleSearch.stockMakeModelSummary.length <= 4) {
                            sb.append(" vehicle")
                        } else if (vehicleSearch.stockMakeModelSummary.contains("Used") && vehicleSearch.stockMakeModelSummary.length <= 5) {
                            sb.append(" vehicle")
                        }
                        sb.append("s at Autolot.example")
                        message = sb.toString()
                    }

                    SimpleLogger.log(this,"Alarm Received search found " + message)

                    val recentSearchesHelper = RecentSearchesHelper.getInstance(applicationContext)
                    // The search URL is passed through UriUtils.newInstanceAlphabetize before the
                    // duplicate lookup, and the record found is handed to the results screen.
                    val data = recentSearchesHelper.lookForDuplicate(UriUtils.newInstanceAlphabetize(Uri.parse(vehicleSearch.searchUrlString)))

                    // This local intent shadows the received broadcast intent.
                    val intent = VehicleSRPActivity.getStartIntent(
                        context = applicationContext,
                        search = vehicleSearch,
                        recentSearch = data
                    )

                    send(applicationContext,"Autolot.example",message,intent)

                } else {
                    send(applicationContext,"Autolot.example",message, Intent(applicationContext.applicationContext,LifestyleActivity::class.java))
                }
            }

        }
    }
}
