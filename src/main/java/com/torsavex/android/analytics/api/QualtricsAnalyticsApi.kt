/*
 * Passes screen views to Qualtrics: each screen event sets the "view" property to the screen's
 * tracking id and then registers a visit to it, while other events are ignored. The property
 * setter can be replaced through the constructor.
 */
package com.torsavex.android.analytics.api

import com.qualtrics.digital.Qualtrics
import analytics.event.AnalyticsEvent
import analytics.event.ScreenEvent

class QualtricsAnalyticsApi(
    private val qualtrics: Qualtrics,
    private val propertyUpdate: (key: String, stringValue: String) -> Unit = { key, stringValue ->
        qualtrics.properties.setString(key, stringValue)
    },
) : AnalyticsListener {

    override fun track(action: AnalyticsEvent) {
        if (action is ScreenEvent) {
            propertyUpdate("view", action.screen.trackingId)
            qualtrics.registerViewVisit(action.screen.trackingId)
        }
    }

    private companion object
}
