package com.torsavex.android

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.torsavex.android.backend.StandInServer
import java.io.File
import java.time.Duration
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.torsavex.android.startup.SupportedVersionsStartupItem
import com.torsavex.android.testing.startOnHome
import com.torsavex.android.analytics.api.AnalyticsListener
import analytics.event.AnalyticsEvent
import analytics.tracking.EventType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The app's start as a user sees it, against stubs/backend/server.py: MainApplication and MainActivity
 * start, the startup tasks run (this system, API level 35, is newer than the back-end's minimum: a resume shows no dialog), the first onboarding page shows, and skipping it lands on home with its recommended cars. Prints the texts on both screens and saves
 * home, at a phone's screen size, as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class StartTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun startsOnOnboarding() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        backend.await { activity.findViewById<View>(R.id.skip_btn)?.takeIf { it.isShown } }
        controller.pause().resume()
        assertNull(ShadowDialog.getLatestDialog())
        val root = activity.window.decorView
        texts(root).forEach(::println)
        // Skip through every onboarding page: intro, location, notifications.
        for (id in listOf(R.id.skip_btn, R.id.skip_find_cars, R.id.skip_notifications)) {
            backend.await { activity.findViewById<View>(id)?.takeIf { it.isShown } }.performClick()
        }
        // The last page's skip lands on the home tab.
        backend.await { activity.navController.currentDestination?.id?.takeIf { it == R.id.home } }
        // Home's recommended card lists the back-end's recommendations.
        backend.await { activity.findViewById<RecyclerView>(R.id.rv_recommended)?.adapter?.itemCount?.takeIf { it > 0 } }
        backend.await { activity.findViewById<View>(R.id.recommended_header)?.takeIf { it.isShown } }
        texts(root).forEach(::println)
        // The sticky search button's sheet stays hidden, off the recommended cards.
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.from(activity.findViewById<View>(R.id.bottom_sheet_search_fab_layout)).state)
        val png = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(png))
        File("target/start-screen.png").outputStream().use { png.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** A system older than the back-end's minimum (26; the startup item is handed API level 25) gets the settings
     * dialog on resume, and its button opens the system's settings. */
    @Test
    @Config(application = OldSystemApp::class)
    fun tooOldSystemGetsTheSettingsDialog() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        backend.await { controller.get().findViewById<View>(R.id.skip_btn)?.takeIf { it.isShown } }
        controller.pause().resume()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("System update required", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals(Settings.ACTION_SETTINGS, backend.await { shadowOf(controller.get()).nextStartedActivity }.action)
    }

    /** The location page's ZIP dialog marks a ZIP the back-end can't place with the "valid ZIP" text. */
    @Test
    fun locationPageMarksAnInvalidZip() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        backend.await { activity.findViewById<View>(R.id.skip_btn)?.takeIf { it.isShown } }.performClick()
        backend.await { activity.findViewById<View>(R.id.enter_zip_code)?.takeIf { it.isShown } }.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.edit_text).setText("123")
        val layout = dialog.findViewById<TextInputLayout>(R.id.layout)
        assertEquals("Enter a valid ZIP code", backend.await { layout.error?.toString() })
    }

    /** Home's recommended cards are reported viewed when home scrolls to them, also after a return from a listing's
     * details, which rebuilds home's view and keeps its recommended fragment. */
    @Test
    @Config(application = RecordingApp::class)
    fun recommendedCardsAreReportedViewedAfterAReturnToHome() {
        RecordingApp.events.clear()
        val activity = backend.startOnHome()
        val reported = { RecordingApp.events.count { it.type == EventType.moduleAction() && "recommendedListingScreenModule" in it.toString() } }
        fun card() = activity.findViewById<RecyclerView>(R.id.rv_recommended)?.findViewHolderForAdapterPosition(0)?.itemView
        val idle = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        fun scrollUpAndDown() = listOf(0, 10000).forEach {
            activity.findViewById<View>(R.id.home_scrollview).scrollTo(0, it)
            idle()
        }
        backend.await { card() }
        idle()
        scrollUpAndDown()
        val first = reported()
        assertTrue(first > 0)
        card()!!.performClick()
        backend.await { activity.navController.currentDestination?.id?.takeIf { it != R.id.home } }
        activity.navController.popBackStack()
        backend.await { card() }
        idle()
        scrollUpAndDown()
        assertTrue(reported() > first)
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}

/** The app with the analytics events it tracks kept in [events]. */
class RecordingApp : MainApplication() {
    override fun getModules() = super.getModules() + module { single<AnalyticsListener> { AnalyticsListener { events += it } } }

    companion object {
        val events = mutableListOf<AnalyticsEvent>()
    }
}

/** The app on a system older than the back-end's minimum: its supported-versions startup item is handed API level 25. */
class OldSystemApp : MainApplication() {
    override fun getModules() = super.getModules() + module { single { SupportedVersionsStartupItem("9.39.2", "25", get()) } }
}
