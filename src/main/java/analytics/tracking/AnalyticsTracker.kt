package analytics.tracking

import android.os.Bundle

/** Logs a named event with its parameters to an outside analytics service. */
interface AnalyticsTracker {
    fun track(eventName: String, bundle: Bundle?)
}
