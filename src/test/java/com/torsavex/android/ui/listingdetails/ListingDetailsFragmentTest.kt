package com.torsavex.android.ui.listingdetails

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.torsavex.android.R
import com.torsavex.android.ResourceIdsPrimary
import com.torsavex.android.backend.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

/** The details screen loads a listing from stubs/backend/server.py through the app's Koin definitions; a guest's save asks to sign in. */
@RunWith(RobolectricTestRunner::class)
class ListingDetailsFragmentTest {
    @After
    fun stop() = stopKoin()

    private fun open(): Pair<AppCompatActivity, ListingDetailsFragment> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val details = ListingDetailsFragment().apply {
            arguments = ListingDetailsFragmentArgs(listingId = "11e20b8f-6b0d-449b-af03-675a1600a35a").toBundle()
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, details).commitNow()
        await { details.requireView().findViewById<View>(R.id.layoutRelative).takeIf { it.visibility == View.GONE } }
        return activity to details
    }

    @Test
    fun showsTheListing() {
        val (activity, details) = open()
        assertEquals("2018 Toyota Camry", activity.supportActionBar?.title)
        assertEquals(View.VISIBLE, details.requireView().findViewById<View>(R.id.scrollView).visibility)
    }

    @Test
    fun savingAsAGuestAsksToSignIn() {
        val (activity, details) = open()
        details.onMenuItemSelected(RoboMenuItem(R.id.saveItem))
        val dialog = await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        assertEquals(activity.getString(ResourceIdsPrimary.signInPositiveText), dialog.getButton(AlertDialog.BUTTON_POSITIVE).text)
    }

    private fun <T : Any> await(get: () -> T?): T {
        val end = System.currentTimeMillis() + 10000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            get()?.let { return it }
            Thread.sleep(20)
        }
        return checkNotNull(get())
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
