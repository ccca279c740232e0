/*
 * Forwards events to a FirebaseAnalytics instance, first replacing every hyphen in the event name
 * with an underscore.
 */
package com.torsavex.android.analytics.firebase

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsInterfaceImpl(
	private val firebaseAnalytics: FirebaseAnalytics
) : FirebaseAnalyticsInterface {
	private fun formatEventName(eventName: String): String {
		// Example: "screen-view" becomes "screen_view"; other characters are left as they are.
		return eventName.replace("-", "_")
	}

	override fun track(eventName: String, firebaseAnalyticsBundle: Bundle?) {
		val formattedEventName = formatEventName(eventName)
		firebaseAnalytics.logEvent(
			formattedEventName,
			firebaseAnalyticsBundle
		)
	}
}
