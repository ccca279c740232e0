package com.torsavex.android.activity

import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.data.reference.model.MVISObject
import com.torsavex.android.request.custom.VehicleSearch
import com.torsavex.android.srp.SRPRecyclerViewAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The G2 results list: a make searched near a ZIP lists the vehicles the back-end has of that make there. */
@RunWith(RobolectricTestRunner::class)
class G2SearchResultsTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun makeSearchListsTheStandInsVehicles() {
        val search = VehicleSearch(MVISObject(1, "BMW"), null, "100", "60654")
        val intent = VehicleSRPActivity.getStartIntent(RuntimeEnvironment.getApplication(), search)
        val srp = Robolectric.buildActivity(VehicleSRPActivity::class.java, intent).setup().get()
        val list = srp.findViewById<RecyclerView>(android.R.id.list)
        val adapter = backend.await { (list.adapter as? SRPRecyclerViewAdapter)?.takeIf { it.itemCount > 0 } }
        val makes = (0 until adapter.itemCount).mapNotNull { adapter.vehicleAt(it)?.make?.name }
        assertEquals(listOf("BMW", "BMW"), makes)
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
