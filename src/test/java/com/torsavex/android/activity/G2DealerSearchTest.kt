package com.torsavex.android.activity

import android.content.Intent
import android.os.Parcel
import android.widget.ListView
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.torsavex.android.R
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.data.search.dealer.json.model.CSSDealer
import com.torsavex.android.data.search.dealer.json.model.DealerAssociation
import com.torsavex.android.data.search.dealer.json.model.DealerGroup
import com.torsavex.android.data.search.dealer.json.model.IdDescription
import com.torsavex.android.volley.requestbuilder.dealersearch.CSSDealerRequest
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.json.JSONArray
import org.json.JSONObject
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The drawer's dealer search: a ZIP searched from the form lists the dealers the back-end finds near it. */
@RunWith(RobolectricTestRunner::class)
class G2DealerSearchTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun zipSearchListsNearbyDealers() {
        val input = Robolectric.buildActivity(DealerSearchInputActivity::class.java).setup().get()
        backend.await { input.referencePicker.getSelectedMake() }
        input.findViewById<TextView>(R.id.zip_code_edit_text).text = "60654"
        backend.await { input.searchButton.takeIf { it.isEnabled } }.performClick()

        val next = backend.await { shadowOf(input).nextStartedActivity }
        val results = Robolectric.buildActivity(DealerSearchResultsActivity::class.java, next).setup().get()
        val list = results.findViewById<ListView>(android.R.id.list)
        val names = backend.await { list.adapter?.takeIf { it.count > 0 } }.let { a ->
            (0 until a.count).mapNotNull { (a.getItem(it) as? com.torsavex.android.data.search.dealer.json.model.CSSDealer)?.name }
        }
        assertEquals(listOf("Lakeshore Motors"), names.take(1))
    }

    /** Search tapped while no make is picked (as when the make list did not load) stays on the form, ready for another try. */
    @Test
    fun searchWithNoMakeStaysOnTheForm() {
        val input = Robolectric.buildActivity(DealerSearchInputActivity::class.java).setup().get()
        backend.await { input.referencePicker.getSelectedMake() }
        input.findViewById<TextView>(R.id.zip_code_edit_text).text = "60654"
        val search = backend.await { input.searchButton.takeIf { it.isEnabled } }
        input.referencePicker.viewModel.selectedMake.value = null
        search.performClick()
        assertNull(shadowOf(input).nextStartedActivity)
        assertTrue(search.isEnabled)
    }

    /** A page of results that failed to load is loaded when the list is scrolled to its end again. */
    @Test
    fun failedPageLoadsOnTheNextScroll() {
        val dealers = sixtyDealers()
        val results = backend.feeding(dealers.path) {
            val first = Robolectric.buildActivity(DealerSearchResultsActivity::class.java, sixtyDealersSearch()).setup().get()
            backend.await { first.list.adapter?.takeIf { it.count > 50 } }
            first
        }
        // Back on its shipped data the stand-in does not know the ZIP, so the second page fails.
        results.list.setSelection(49)
        backend.await { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing && it.progressBar == null } }.dismiss()

        val names = backend.feeding(dealers.path) {
            results.list.setSelection(0)
            backend.await { results.list.adapter.takeIf { results.list.firstVisiblePosition == 0 } }
            results.list.setSelection(49)
            backend.await { results.list.adapter.takeIf { it.count == 60 } }
        }.let { a -> (0 until a.count).map { (a.getItem(it) as CSSDealer).name } }
        assertEquals((1..60).map { "Dealer %02d".format(it) }, names)
    }

    /** Re-created (as when the phone is turned) after its second page loaded, the list starts again at its first dealer. */
    @Test
    fun recreatedResultsStartAtTheFirstDealer() = backend.feeding(sixtyDealers().path) {
        val controller = Robolectric.buildActivity(DealerSearchResultsActivity::class.java, sixtyDealersSearch()).setup()
        backend.await { controller.get().list.adapter?.takeIf { it.count > 50 } }
        controller.get().list.setSelection(49)
        backend.await { controller.get().list.adapter.takeIf { it.count == 60 } }
        controller.recreate()
        val adapter = backend.await { controller.get().list.adapter?.takeIf { it.count > 0 } }
        assertEquals("Dealer 01", (adapter.getItem(0) as CSSDealer).name)
    }

    /** A saved dealer, with its group and association, handed to the next screen in a parcel (as the picked dealers travel) keeps its
     * name, id, saved date, group and association. */
    @Test
    fun savedDealerKeepsItsNameAndIdInAParcel() {
        val saved = CSSDealer().apply {
            nameFromFavorites = "Lakeshore Motors"; legacyIdFromFavorites = "1"; favoriteDate = "05/01/2024"; isFromCPS = true
            dealerGroup = DealerGroup().apply { customerId = "7" }
            dealerAssociation = DealerAssociation().apply { dealerAssocMake = arrayListOf(IdDescription().apply { typeDescription = "Honda" }) }
        }
        val parcel = Parcel.obtain().apply { writeParcelable(saved, 0); setDataPosition(0) }
        val handed = parcel.readParcelable<CSSDealer>(CSSDealer::class.java.classLoader)!!.also { parcel.recycle() }
        assertEquals(listOf("Lakeshore Motors", "1", "20240501", true, "7", "Honda"),
            listOf(handed.name, handed.refSourceID, handed.sortableDate, handed.isFromCPS(), handed.dealerGroup?.customerId,
                handed.dealerAssociation?.dealerAssocMake?.get(0)?.typeDescription))
    }

    /** The shipped data with sixty dealers at a ZIP of their own, so their results come in two pages. */
    private fun sixtyDealers(): File {
        val data = JSONObject(File(StandInServer.LISTINGS).readText())
        data.getJSONObject("zips").put("99999", JSONArray(listOf("Springfield", "IL", 39.78, -89.65)))
        (1..60).forEach {
            data.getJSONArray("dealers").put(JSONObject(mapOf("id" to "d${100 + it}", "name" to "Dealer %02d".format(it), "phone" to "2175550100",
                "street" to "$it Main St", "zip" to "99999", "rating" to 4.0, "reviews" to 1)))
        }
        return File.createTempFile("dealers", ".json").apply { deleteOnExit(); writeText(data.toString()) }
    }

    private fun sixtyDealersSearch() = Intent(RuntimeEnvironment.getApplication(), DealerSearchResultsActivity::class.java)
        .putExtra("search", CSSDealerRequest(0, "50", "99999", null, 0))

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
