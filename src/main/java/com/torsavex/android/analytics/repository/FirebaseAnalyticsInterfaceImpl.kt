/*
 * Forwards tracked events to Firebase Analytics after normalizing the event name.
 */
package com.torsavex.android.analytics.repository

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

internal class FirebaseAnalyticsInterfaceImpl(
    private val firebaseAnalytics: FirebaseAnalytics,
) : FirebaseAnalyticsInterface {
    /**
     *  Firebase does not support '-' in event names
     */
    private fun formatEventName(eventName: String) = eventName.replace("-", "_")

    /**
     * For example, "screen-view" is logged as "screen_view". The bundle passes through unchanged,
     * including null.
     */
    override fun track(eventName: String, bundle: Bundle?) {
        firebaseAnalytics.logEvent(formatEventName(eventName), bundle)
    }
}
