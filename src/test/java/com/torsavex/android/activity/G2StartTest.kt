package com.torsavex.android.activity

import android.content.SharedPreferences
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.viewpager.widget.ViewPager
import com.google.android.material.navigation.NavigationView
import com.torsavex.android.R
import com.torsavex.android.StockType
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.listingsearch.ListingSearchInputFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The G2 splash: after its five seconds it opens the onboarding on a first run, else the lifestyle home. */
@RunWith(RobolectricTestRunner::class)
class G2StartTest {
    @After
    fun stop() = stopKoin()

    private fun splashNext(): Pair<SplashActivity, android.content.Intent> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900))
        assertNull(shadowOf(splash).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        return splash to checkNotNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun firstRunOpensOnboarding() {
        val (splash, next) = splashNext()
        assertEquals(OnBoardingActivity::class.java.name, next.component?.className)
        assertTrue(splash.isFinishing)
        // Onboarding shows once: the flag is cleared for the next start.
        assertFalse(GlobalContext.get().get<SharedPreferences>().getBoolean(SplashActivity.SHOW_ONCE_FLAG, true))
        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java, next).setup().get()
        assertEquals(3, onboarding.findViewById<ViewPager>(R.id.pager).adapter?.count)
    }

    @Test
    fun onboardingSeenOpensLifestyle() {
        val prefs = GlobalContext.get().get<SharedPreferences>()
        prefs.edit().putBoolean(SplashActivity.SHOW_ONCE_FLAG, false).commit()
        val (_, next) = splashNext()
        assertEquals(LifestyleActivity::class.java.name, next.component?.className)
        val home = Robolectric.buildActivity(LifestyleActivity::class.java, next).setup().get()
        backend.await { true }
        // The home's search widget: with a ZIP its button counts the stand-in's listings and opens the results.
        val widget = home.supportFragmentManager.findFragmentById(R.id.lifestyle_search_widget_fragment)!!
        // With no stock type kept, the search starts on used cars.
        assertEquals(StockType.USED, (widget.childFragmentManager.findFragmentById(R.id.listing_search_input_fragment) as ListingSearchInputFragment).stockType)
        home.findViewById<EditText>(R.id.zip_code_edit_text).setText("60654")
        val search = backend.await { home.findViewById<Button>(R.id.search_button).takeIf { it.isEnabled } }
        search.performClick()
        assertEquals(VehicleSRPActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
        // The bottom bar's More opens the drawer, whose items open the G2 screens.
        home.findViewById<View>(R.id.nav_bottom_more).performClick()
        // Nothing draws here, so the drawer's slide is stepped by hand.
        backend.await { home.drawerLayout.apply { computeScroll() }.takeIf { it.isDrawerOpen(Gravity.START) } }
        home.findViewById<NavigationView>(R.id.side_nav_view).menu.performIdentifierAction(R.id.nav_research, 0)
        assertEquals(ResearchInputActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
