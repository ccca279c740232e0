/*
 * Sends tracked events to Firebase Analytics after replacing each hyphen in the name with an
 * underscore, e.g. "screen-view" becomes "screen_view"; the bundle, null included, passes through
 * unchanged.
 */
package app.analytics.firebase

import analytics.tracking.AnalyticsTracker
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

internal class FirebaseAnalyticsTracker(
    private val firebaseAnalytics: FirebaseAnalytics,
) : AnalyticsTracker {

    override fun track(eventName: String, bundle: Bundle?) {
        val sanitizedEventName: String = eventName.sanitizeEventName()

        firebaseAnalytics.logEvent(sanitizedEventName, bundle)
    }

    private fun String.sanitizeEventName(): String = replace("-", "_")
}
