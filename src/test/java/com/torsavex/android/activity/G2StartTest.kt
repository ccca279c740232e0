package com.torsavex.android.activity

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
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
import com.torsavex.android.data.config.ConfigApiManager
import com.torsavex.android.data.search.vehicle.VehicleSort
import com.torsavex.android.listingsearch.ListingSearchInputFragment
import java.time.Duration
import java.util.Calendar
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

/** The G2 splash: after its five seconds it opens the onboarding on a first run, else the lifestyle home; the
 * back-end's configuration sets the search's default sort and the usage reminder. */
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

    /** The first older screen stores the stand-in's configuration (stubs/backend/server.py's CONFIG): the search's
     * default sort follows it, and the usage reminder is set for 10 AM three days on; when the clock gets there, the
     * reminder shows the configured message (no saved search), and a tap opens the lifestyle home. */
    @Test
    fun configurationSetsTheSortAndTheUsageReminder() {
        ConfigApiManager.getInstance().setConfig(null)  // the statics outlive a test's application: a new install has none
        GlobalContext.get().get<SharedPreferences>().edit().putBoolean(SplashActivity.SHOW_ONCE_FLAG, false).commit()
        val (splash, _) = splashNext()
        val alarms = shadowOf(splash.getSystemService(AlarmManager::class.java))
        val alarm = backend.await { alarms.peekNextScheduledAlarm() }
        assertEquals("price_ASC", VehicleSort.getDefaultSort().description)
        val due = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 10); add(Calendar.DAY_OF_MONTH, 3) }
        assertEquals(due.timeInMillis.toDouble(), alarm.triggerAtTime.toDouble(), 60000.0)
        assertTrue(alarm.operation!!.flagsAccepted())

        // The app's wall clock (System.currentTimeMillis) is the host's, which Robolectric's looper does not move: the
        // alarm is fired as it would be at its time.
        alarms.fireAlarm(alarm)
        val reminder = backend.await { shadowOf(splash.getSystemService(NotificationManager::class.java)).allNotifications.singleOrNull() }
        assertEquals("New cars are listed near you every day. Take a look at Autolot.example",
            reminder.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(LifestyleActivity::class.java.name, shadowOf(reminder.contentIntent).savedIntent.component?.className)
        assertTrue(reminder.contentIntent.flagsAccepted())
    }

    /** Android 12 and later refuse (IllegalArgumentException) a PendingIntent that names neither FLAG_IMMUTABLE nor
     * FLAG_MUTABLE; Robolectric's PendingIntent does not check. */
    private fun PendingIntent.flagsAccepted() = shadowOf(this).flags and (PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_MUTABLE) != 0

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
