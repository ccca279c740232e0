/*
 * Lets an AnalyticsListener be passed wherever a suspending (AnalyticsEvent) -> Unit function is
 * expected, with each event handed straight to track.
 */
package com.torsavex.android.ui.srp

import com.torsavex.android.analytics.api.AnalyticsListener
import analytics.event.AnalyticsEvent

/**
 * Suspending adapter for the non-suspending [AnalyticsListener.track].
 */
internal class TrackAnalyticsReference(private val receiver: AnalyticsListener) : suspend (AnalyticsEvent) -> Unit {
    override suspend fun invoke(action: AnalyticsEvent) {
        receiver.track(action)
    }
}
