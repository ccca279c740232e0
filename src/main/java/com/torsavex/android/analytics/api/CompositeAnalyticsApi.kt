/*
 * Fans each tracked event out to every listener passed in, in the order given.
 */
package com.torsavex.android.analytics.api

import analytics.event.AnalyticsEvent

class CompositeAnalyticsApi(
    private vararg val apis: AnalyticsListener,
) : AnalyticsListener {

    override fun track(action: AnalyticsEvent) {
        apis.forEach { it.track(action) }
    }
}
