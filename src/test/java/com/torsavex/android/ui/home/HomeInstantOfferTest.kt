/*
 * Starts the app on home and checks that the instant-offer card's title, body and button texts are
 * filled. It then taps the button and checks that the next started activity is a VIEW intent whose
 * URL begins with AppConfig's instantOffer.
 */
package com.torsavex.android.ui.home

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.torsavex.android.R
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.testing.startOnHome
import config.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** From the app's start to home: the instant-offer card shows its title, text and button, and the button opens the
 * instant-offer page (the app's setting `instantOffer`). */
@RunWith(RobolectricTestRunner::class)
class HomeInstantOfferTest {
    /**
     * Stops Koin so that the next test's app start can start it again.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun cardButtonOpensTheOfferPage() {
        val activity = backend.startOnHome()
        val card = backend.await { activity.findViewById<View>(R.id.home_instant_offer) }
        listOf(R.id.title, R.id.body, R.id.cta).forEach { assertTrue(card.findViewById<TextView>(it).text.isNotBlank()) }
        card.findViewById<View>(R.id.cta).performClick()
        // The button leaves the app instead of navigating, so the started intent is read from the
        // activity's shadow.
        val intent = backend.await { shadowOf(activity).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // startsWith, not equals, lets the opened URL carry more after the configured address.
        assertTrue(intent.dataString!!.startsWith(GlobalContext.get().get<AppConfig>().instantOffer))
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
