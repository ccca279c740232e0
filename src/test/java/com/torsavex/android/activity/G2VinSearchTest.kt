/*
 * Drives VinSearchActivity through Robolectric against a StandInServer that a JUnit class rule
 * shares across the whole class. The search helper types a VIN, waits for the search button to
 * turn enabled, clicks it, and returns the intent the search screen started. The first two tests
 * feed that intent to VDPActivity and check either the listing title or the failure fragment. The
 * third test stays on the search screen, where a VIN with a bad check digit must leave the button
 * disabled and show the checksum message.
 */
package com.torsavex.android.activity

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.torsavex.android.R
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

/** VIN search: a VIN the back-end lists opens that listing's details page; one it doesn't list shows the page's
 * failure; a VIN whose check digit is wrong is refused before any search. */
@RunWith(RobolectricTestRunner::class)
class G2VinSearchTest {
    /**
     * Koin keeps one global context per process, so stopping it after every test lets the next
     * test's application start its own.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun knownVinOpensItsListing() {
        val vdp = Robolectric.buildActivity(VDPActivity::class.java, search(VIN)).setup().get()
        val title = vdp.findViewById<TextView>(R.id.year_make_model_text)
        // The title fills in only after the listing arrives from the back-end, so the wait ends on
        // the first non-empty text.
        backend.await { title.text.takeIf { it.isNotEmpty() } }
        assertEquals("Used 2019 Ford Mustang GT", title.text.toString())
    }

    @Test
    fun unknownVinShowsTheFailure() {
        val vdp = Robolectric.buildActivity(VDPActivity::class.java, search("1HGCM82633A004352")).setup().get()
        val failure = vdp.supportFragmentManager.findFragmentById(R.id.vdp_fail)!!.requireView()
        // No assertion follows: the test passes once the failure fragment's view turns visible.
        backend.await { failure.takeIf { it.visibility == View.VISIBLE } }
    }

    @Test
    fun wrongCheckDigitIsRefused() {
        val search = Robolectric.buildActivity(VinSearchActivity::class.java).setup().get()
        // Nothing is awaited here. The refusal must already be in place right after the text is
        // set, before any search could be sent.
        search.findViewById<EditText>(R.id.et_vin_search_vin_input).setText("F5U37E3S3E28JT97K")
        assertEquals(false, search.findViewById<TextView>(R.id.vin_search_button).isEnabled)
        assertEquals("VIN checksum invalid, please check VIN is typed correctly.",
            search.findViewById<TextView>(R.id.tv_vin_search_vin_input_error).text.toString())
    }

    private fun search(vin: String) = Robolectric.buildActivity(VinSearchActivity::class.java).setup().get().let { search ->
        search.findViewById<EditText>(R.id.et_vin_search_vin_input).setText(vin)
        // The click waits for the button to turn enabled, so it comes after the typed VIN has been
        // accepted.
        backend.await { search.findViewById<TextView>(R.id.vin_search_button).takeIf { it.isEnabled } }.performClick()
        // The search goes through the back-end before a page opens, so the started intent is
        // awaited. The tests above then use it as VDPActivity's intent.
        backend.await { shadowOf(search).nextStartedActivity }
    }

    companion object {
        // A VIN of the stand-in's listings whose check digit holds (a used 2019 Ford Mustang GT).
        const val VIN = "E6SYAEAUZSMTCNL5P"

        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
