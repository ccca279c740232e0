/*
 * Checks that a CompositeAnalyticsApi hands each tracked event to both of its members: a recording
 * AnalyticsListener and a ComscoreAnalyticsApi built on a fake ComscoreInterface. Recorded events
 * are turned into payload maps and checked field by field, and the fake's string log shows which
 * interface calls the events led to.
 */
package com.torsavex.android.analytics.api

import analytics.event.AnalyticsEvent
import analytics.event.LifecycleTrackEvent
import analytics.event.ScreenActionEvent
import com.torsavex.android.analytics.comscore.ComscoreInterface
import com.torsavex.android.analytics.model.LifecycleEvent
import com.torsavex.android.analytics.model.analyticsid.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AnalyticsListenerTest {
    private val received = mutableListOf<AnalyticsEvent>()
    private val comscore = mutableListOf<String>()
    /**
     * JUnit builds a fresh instance of this class for each test, so both logs start empty.
     */
    private val listener = CompositeAnalyticsApi(
        AnalyticsListener { received += it },
        ComscoreAnalyticsApi(object : ComscoreInterface {
            override fun notifyEnterForeground() { comscore += "foreground" }
            override fun notifyExitForeground() { comscore += "background" }
        }),
    )

    @Test
    fun lifecycleEventReachesEveryListenerWithItsFields() {
        listener.trackEvent(LifecycleTrackEvent(LifecycleEvent.FOREGROUNDED))
        listener.trackEvent(LifecycleTrackEvent(LifecycleEvent.BACKGROUNDED))

        // first() picks the FOREGROUNDED event; the BACKGROUNDED one is recorded as well, but only
        // its interface call is checked.
        val payload = received.first().toPayload()
        assertEquals("lifecycle", payload["type"])
        assertEquals("foregrounded", payload["lifecycleEvent"])
        assertTrue((payload["timestamp"] as String).isNotEmpty())
        // The foreground event was tracked first, so the log must read foreground, then
        // background.
        assertEquals(listOf("foreground", "background"), comscore)
    }

    @Test
    fun screenActionCarriesScreenAndPath() {
        val home = Screen.homeScreen()
        listener.track(ScreenActionEvent(home, listOf(Screen.moreScreen(), home)))

        val payload = received.single().toPayload()
        assertEquals("screenAction", payload["type"])
        assertEquals("homeScreen", payload["screen"])
        assertEquals(listOf("moreScreen", "homeScreen"), payload["screenPath"])
        // A screen action leads to no interface call, so the log stays empty.
        assertTrue(comscore.isEmpty())
    }
}
