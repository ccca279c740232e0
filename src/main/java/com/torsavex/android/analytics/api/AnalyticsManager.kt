/*
 * Passes each action to every wrapped API in constructor order; with none given, nothing happens.
 */
package com.torsavex.android.analytics.api

import com.torsavex.android.analytics.model.action.Action

class AnalyticsManager(private vararg val apis: AnalyticsApi) : AnalyticsApi {
    override fun track(action: Action) {
        apis.forEach { it.track(action) }
    }
}
