/*
 * Contract for anything that accepts an action to track.
 */
package com.torsavex.android.analytics.api

import com.torsavex.android.analytics.model.action.Action

interface AnalyticsApi {
    fun track(action: Action)
}
