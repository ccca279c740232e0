package com.torsavex.android.location

import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonParser
import com.torsavex.android.MainActivity
import com.torsavex.android.R
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.listingsearch.repository.SearchLocationRepository
import com.torsavex.android.testing.startPastOnboarding
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** From the app's start to home: the search widget's ZIP slot. A ZIP the back-end (stubs/backend/server.py) knows
 * sets the search location, and the widget's search takes it to the results, which list only the cars near it;
 * an unknown ZIP marks the field and says the place is outside the service area. */
@RunWith(RobolectricTestRunner::class)
class ZipEntryTest {
    /** Material's SnackbarManager lives for the whole class: a snackbar still up when a test ends (the results
     * page's, this screen's) would hold the next test's snackbar back, so each test lets its own run out. */
    @After
    fun stop() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        stopKoin()
    }

    private fun homeZipField(): Pair<MainActivity, EditText> {
        val activity = backend.startPastOnboarding()
        return activity to backend.await { activity.findViewById<EditText>(R.id.zip_code_edit_text)?.takeIf { it.isShown } }
    }

    @Test
    fun knownZipSetsTheLocationAndTheSearchCarriesIt() {
        val (activity, zip) = homeZipField()
        zip.setText("46268")
        backend.await { GlobalContext.get().get<SearchLocationRepository>().takeIf { it.hasCoordinates() } }
        // Once the lookup is done, the search button is enabled and names the count.
        val search = backend.await { activity.findViewById<Button>(R.id.launch_search_fab_scrolling)?.takeIf { it.isShown && it.isEnabled } }
        assertTrue(search.text.isNotBlank())
        search.performClick()

        val entry = backend.await { activity.navController.currentBackStackEntry?.takeIf { it.destination.id == R.id.srp } }
        val filter = entry.arguments!!.getParcelable<SearchFilterParcel>("searchFilterParcel")!!
        assertEquals("46268", filter.zipCode)
        assertEquals(39.8976f, filter.area!!.point!!.coordinates!!.latitude!!, 0.001f)

        val data = JsonParser.parseString(File("stubs/backend/listings.json").readText()).asJsonObject
        val nearDealers = data["dealers"].asJsonArray.map { it.asJsonObject }.filter { it["zip"].asString == "46268" }.map { it["id"].asString }
        val near = data["listings"].asJsonArray.map { it.asJsonObject }.filter { it["dealer"]?.asString in nearDealers }
            .map { "${it["year"].asInt} ${it["make"].asString} ${it["model"].asString}" }
        val list = backend.await { activity.findViewById<RecyclerView>(R.id.srp_container) }
        val titles = backend.await {
            list.children.mapNotNull { it.findViewById<TextView>(R.id.vehicle_title)?.text?.toString() }.toList().takeIf { it.isNotEmpty() }
        }
        titles.forEach { title -> assertTrue(title, near.any { title.startsWith(it) }) }
    }

    @Test
    fun unknownZipShowsTheError() {
        val (activity, zip) = homeZipField()
        zip.setText("99999")
        val layout = activity.findViewById<TextInputLayout>(R.id.zip_code_layout)
        backend.await { layout.takeIf { it.isErrorEnabled } }
        val snackbar = backend.await { activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) }
        assertEquals("This ZIP code is outside our service area.", snackbar.text.toString())
        assertFalse(GlobalContext.get().get<SearchLocationRepository>().hasCoordinates())
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
