/*
 * Checks that adding MoreFragment to a running activity sends exactly one screen event naming
 * moreScreen, with Koin holding the graph of the app's own start. The app's AnalyticsListener is
 * wrapped in a CompositeAnalyticsApi together with a recorder and loaded over the existing
 * binding, so events still reach the app's listener and are also recorded. The class rule runs a
 * StandInServer for the whole class.
 */
package com.torsavex.android.analytics.api

import analytics.event.AnalyticsEvent
import androidx.appcompat.app.AppCompatActivity
import com.torsavex.android.R
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.ui.more.MoreFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Under the app's own start, showing the more tab sends its screen event to the app's analytics listener. */
@RunWith(RobolectricTestRunner::class)
class ScreenEventTest {
    /**
     * Stops the global Koin context after each test so none outlives it.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun moreTabReportsItsScreen() {
        val received = mutableListOf<AnalyticsEvent>()
        // Fetched before the override is loaded; resolving it inside the new module would give
        // back the composite itself.
        val appListener = GlobalContext.get().get<AnalyticsListener>()
        loadKoinModules(module { single<AnalyticsListener> { CompositeAnalyticsApi(appListener, AnalyticsListener { received += it }) } })

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, MoreFragment()).commitNow()
        // Drains queued main-looper work before the recorded events are read.
        ShadowLooper.idleMainLooper()

        // single() also fails if more than one event was sent.
        val payload = received.single().toPayload()
        assertEquals("screen", payload["type"])
        assertEquals("moreScreen", payload["screen"])
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
