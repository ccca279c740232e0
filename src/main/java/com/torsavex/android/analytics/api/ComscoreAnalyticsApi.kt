/*
 * Forwards app lifecycle changes to the Comscore interface: only lifecycle track events are acted
 * on, foregrounding and backgrounding map to enter and exit notifications, and every other event
 * is ignored.
 */
package com.torsavex.android.analytics.api

import com.torsavex.android.analytics.model.LifecycleEvent
import com.torsavex.android.analytics.comscore.ComscoreInterface
import analytics.event.AnalyticsEvent
import analytics.event.LifecycleTrackEvent

class ComscoreAnalyticsApi(private val comscore: ComscoreInterface) : AnalyticsListener {
    override fun track(action: AnalyticsEvent) {
        when (action) {
            is LifecycleTrackEvent -> when (action.lifecycleEvent) {
                LifecycleEvent.FOREGROUNDED -> comscore.notifyEnterForeground()
                LifecycleEvent.BACKGROUNDED -> comscore.notifyExitForeground()
                else -> Unit
            }
            else -> Unit
        }
    }
}
