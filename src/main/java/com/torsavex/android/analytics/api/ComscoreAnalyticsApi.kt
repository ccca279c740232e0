package com.torsavex.android.analytics.api

import com.torsavex.android.analytics.model.LifecycleEvent
import s2.ComscoreTracker
import analytics.event.AnalyticsEvent
import analytics.event.LifecycleTrackEvent

class ComscoreAnalyticsApi(private val comscore: ComscoreTracker) : AnalyticsListener {
    override fun track(action: AnalyticsEvent) {
        // Only foreground and background lifecycle events reach Comscore; every other event is
        // ignored.
        when (action) {
            is LifecycleTrackEvent -> when (action.lifecycleEvent) {
                LifecycleEvent.FOREGROUNDED -> comscore.onForeground()
                LifecycleEvent.BACKGROUNDED -> comscore.onBackground()
                else -> Unit
            }
            else -> Unit
        }
    }
}
