package com.torsavex.android.activity

import android.widget.ListView
import android.widget.TextView
import com.torsavex.android.R
import com.torsavex.android.backend.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
