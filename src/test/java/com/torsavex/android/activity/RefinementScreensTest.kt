/*
 * Opens the older refine screens straight from hand-made intents instead of through the search
 * flow, under a StandInServer class rule, with Koin stopped after every test. RefinementActivity
 * gets a RefinementCategory that allows several values, plus an empty VehicleSearch. Its list
 * adapter is then asked for a row, whose text must be "name (count)". RefinementLocationActivity
 * gets a VehicleSearch holding a ZIP and radius. The test retypes the ZIP, presses Done, and reads
 * the VehicleSearch in the result intent.
 */
package com.torsavex.android.activity

import android.content.Intent
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.ListView
import com.torsavex.android.R
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.data.search.vehicle.model.Refinement
import com.torsavex.android.data.search.vehicle.model.RefinementCategory
import com.torsavex.android.request.custom.VehicleSearch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The older search filter's refine screens: a category that takes several values lists its refinements as checkable
 * rows with their counts; the location screen holds the ZIP and radius pickers and hands back the ZIP typed there. */
@RunWith(RobolectricTestRunner::class)
class RefinementScreensTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun multipleChoiceCategoryListsCheckableRows() {
        // "mkId" is the category's name and "Make" is what the screen shows. The two refinements
        // carry counts 3 and 2.
        val category = RefinementCategory().apply {
            name = "mkId"; displayName = "Make"; allowMultiple = true
            refinements = arrayListOf(make("20017", "Honda", "3"), make("20088", "Toyota", "2"))
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), RefinementActivity::class.java)
            .putExtra("search", VehicleSearch()).putExtra(RefinementActivity.REF_CAT_KEY, category)
        // The rows are read from the standard android.R.id.list ListView.
        val list = Robolectric.buildActivity(RefinementActivity::class.java, intent).setup().get().findViewById<ListView>(android.R.id.list)
        // getView(1, null, list) asks the adapter for a fresh row at position 1 without waiting
        // for layout. Position 1 is Toyota, so the text is the display name followed by the count
        // in brackets.
        assertEquals("Toyota (2)", (list.adapter.getView(1, null, list) as CheckedTextView).text.toString())
    }

    @Test
    fun locationHandsBackTheTypedZip() {
        val search = VehicleSearch().apply { setZip("60654"); setRadius("50") }
        val intent = Intent(RuntimeEnvironment.getApplication(), RefinementLocationActivity::class.java).putExtra("search", search)
        val screen = Robolectric.buildActivity(RefinementLocationActivity::class.java, intent).setup().get()
        screen.findViewById<EditText>(R.id.zip_code_edit_text).setText("60601")
        // The wait lasts until Done is enabled after the edit, and only then is Done clicked.
        backend.await { screen.doneButton.takeIf { it.isEnabled } }.performClick()
        // resultIntent is the intent the screen passed to setResult. Its "search" parcel must now
        // carry the typed ZIP instead of 60654.
        assertEquals("60601", shadowOf(screen).resultIntent.getParcelableExtra<VehicleSearch>("search")!!.zip)
    }

    /**
     * Value, display name and count are all strings here, which is the form the setters take.
     */
    private fun make(value: String, name: String, count: String) = Refinement().apply { setValue(value); setDisplayName(name); setCount(count) }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
