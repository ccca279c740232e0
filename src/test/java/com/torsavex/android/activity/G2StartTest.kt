package com.torsavex.android.activity

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.SharedPreferences
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.android.volley.RequestQueue
import com.google.android.material.navigation.NavigationView
import com.torsavex.android.R
import com.torsavex.android.StockType
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.data.config.ConfigApiManager
import com.torsavex.android.data.search.vehicle.VehicleSort
import com.torsavex.android.listingsearch.ListingSearchInputFragment
import com.torsavex.android.listingsearch.ListingSearchRefinementSelectorFragment
import com.torsavex.android.listingsearch.RefinementSpinner
import com.torsavex.android.listingsearch.RefinementsManager
import com.torsavex.android.srp.SRPRecyclerViewAdapter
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The G2 splash: after its five seconds it opens the onboarding on a first run, else the lifestyle home, whose search
 * widget's More options lists the back-end's refinements and narrows the count and the results to a pick; the
 * back-end's configuration sets the search's default sort and the usage reminder. */
@RunWith(RobolectricTestRunner::class)
class G2StartTest {
    @After
    fun stop() {
        RefinementsManager.getInstance().categories = ArrayList()  // a static: the next start counts at 60606 again
        stopKoin()
    }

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

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)  // drawn, so the More options panel's expanding animation runs
    fun moreOptionsNarrowTheSearch() = backend.feeding(StandInServer.SEATTLE_LISTINGS) {
        val home = Robolectric.buildActivity(LifestyleActivity::class.java).setup().get()
        // More options lists the refinements; the advanced search's own count, at the app's fallback ZIP 60606, keeps them.
        home.findViewById<TextView>(R.id.view_more_options).performClick()
        val spinner = { id: String -> home.findViewById<View>(R.id.refinements_list).findViewWithTag<ViewGroup>("${id}_container").getChildAt(0) as? RefinementSpinner }
        val shown = listOf("bsId", "yrId", "mlgId", "clrId").map { id -> backend.await { spinner(id)?.takeIf { it.isEnabled && it.isShown && it.width > 0 && it.height > 1 }?.selectedItem } }
        assertEquals(listOf("Any Body Style", "Any Year", "Any Mileage", "Any Exterior Color"), shown)
        backend.await { RefinementsManager.getInstance().categories.takeIf { it.isNotEmpty() } }
        // At the used cars near 98101 a pick of Pickup Truck narrows the count and the results to the Tacoma.
        home.findViewById<EditText>(R.id.zip_code_edit_text).setText("98101")
        val search = home.findViewById<Button>(R.id.search_button)
        backend.await { search.takeIf { it.text == "4 vehicles" } }
        spinner("bsId")!!.performClick()
        val bodies = ShadowDialog.getLatestDialog() as MaterialDialog
        bodies.selectedIndices = arrayOf(bodies.items!!.indexOf("Pickup Truck"))
        bodies.getActionButton(DialogAction.POSITIVE).performClick()
        backend.await { search.takeIf { it.text == "1 vehicle" } }
        val widget = home.supportFragmentManager.findFragmentById(R.id.lifestyle_search_widget_fragment)!!
        val input = widget.childFragmentManager.findFragmentById(R.id.listing_search_input_fragment) as ListingSearchInputFragment
        assertEquals("Body Style", input.advancedSearchTrackingData["advancedSearch"])
        search.performClick()
        val srp = Robolectric.buildActivity(VehicleSRPActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val list = srp.findViewById<RecyclerView>(android.R.id.list)
        val adapter = backend.await { (list.adapter as? SRPRecyclerViewAdapter)?.takeIf { it.itemCount > 0 } }
        assertEquals(listOf("Tacoma"), (0 until adapter.itemCount).mapNotNull { adapter.vehicleAt(it)?.model?.name })
    }

    /** Turned after More options listed the refinements, the home comes back with one selector for each. */
    @Test
    fun moreOptionsSurviveARotation() {
        val controller = Robolectric.buildActivity(LifestyleActivity::class.java).setup()
        controller.get().findViewById<TextView>(R.id.view_more_options).performClick()
        backend.await { RefinementsManager.getInstance().categories.takeIf { it.isNotEmpty() } }
        assertOneSelectorEach(controller.recreate().get())
    }

    /** Its view rebuilt on the same fragments, as on a return from the back stack, More options keeps one selector for
     * each refinement. */
    @Test
    fun moreOptionsRebuiltKeepOneSelectorEach() {
        val home = Robolectric.buildActivity(LifestyleActivity::class.java).setup().get()
        val widget = home.supportFragmentManager.findFragmentById(R.id.lifestyle_search_widget_fragment)!!
        home.supportFragmentManager.beginTransaction().detach(widget).commitNow()
        home.supportFragmentManager.beginTransaction().attach(widget).commitNow()
        assertOneSelectorEach(home)
    }

    /** Left while More options' first request for the refinements still waits, and come back to, the home gets them. */
    @Test
    fun moreOptionsRefinementsComeAfterALeave() {
        val queue = GlobalContext.get().get<RequestQueue>()
        queue.stop()  // the requests of the home's start wait in the queue
        val controller = Robolectric.buildActivity(LifestyleActivity::class.java).setup()
        controller.pause().stop()
        queue.start()
        controller.restart().resume()
        backend.await { RefinementsManager.getInstance().categories.takeIf { it.isNotEmpty() } }
    }

    /** More options' list holds one container for each of its 17 refinements, each selector sits in one of them, and the
     * body style's selector lists its choices. */
    private fun assertOneSelectorEach(home: LifestyleActivity) {
        val list = home.findViewById<ViewGroup>(R.id.refinements_list)
        fun selectors(fm: FragmentManager): List<Fragment> =
            fm.fragments.filterIsInstance<ListingSearchRefinementSelectorFragment>() + fm.fragments.flatMap { selectors(it.childFragmentManager) }
        val placed = selectors(home.supportFragmentManager)
        assertEquals(17, list.childCount)
        assertEquals(17, placed.size)
        assertTrue(placed.all { it.view?.parent?.parent == list })
        backend.await { (list.findViewWithTag<ViewGroup>("bsId_container").getChildAt(0) as RefinementSpinner).selectedItem?.takeIf { it == "Any Body Style" } }
    }

    /** Leaving the splash and coming back within its five seconds opens the next screen once, not once per resume. */
    @Test
    fun splashPausedAndResumedOpensTheNextScreenOnce() {
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000))
        val splash = shadowOf(controller.get())
        assertEquals(OnBoardingActivity::class.java.name, splash.nextStartedActivity?.component?.className)
        assertNull(splash.nextStartedActivity)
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
