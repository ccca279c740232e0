package com.torsavex.android.activity

import android.view.View
import android.widget.TextView
import com.torsavex.android.R
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.listingsearch.detail.marketcomparison.MarketComparisonFragment
import com.torsavex.android.listingsearch.detail.marketcomparison.NewMarketPriceComparisonFragment
import com.torsavex.android.listingsearch.detail.marketcomparison.UsedMarketPriceComparisonFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The G2 VDP's market price comparison: added to the vehicle details page once the listing has loaded, it puts the
 * used-car or the new-car chart in its place, which charts the listing against the back-end's comparison of the same model. */
@RunWith(RobolectricTestRunner::class)
class G2MarketComparisonTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun usedListingIsChartedAgainstItsMarket() {
        // The stand-in's 2018 Toyota Camry LE ($7,500, 87,970 mi); its market is one more used Camry ($11,795, 48,184 mi).
        val intent = VDPActivity.getStartIntent(RuntimeEnvironment.getApplication(), "1000", null, null)
        val vdp = Robolectric.buildActivity(VDPActivity::class.java, intent).setup().get()
        backend.await { vdp.vehicle }
        vdp.supportFragmentManager.beginTransaction().add(android.R.id.content, MarketComparisonFragment()).commitNow()
        val used = backend.await { vdp.supportFragmentManager.fragments.filterIsInstance<UsedMarketPriceComparisonFragment>().firstOrNull()?.view }
        backend.await { used.takeIf { it.visibility == View.VISIBLE } }

        fun text(id: Int) = used.findViewById<TextView>(id).text.toString()
        assertEquals("$7,500", text(R.id.this_car_price))
        assertEquals("87,970 mi", text(R.id.this_car_mileage))
        assertEquals("$7,500", text(R.id.lowest_price))
        assertEquals("$11,795", text(R.id.highest_price))
        assertEquals(View.VISIBLE, used.findViewById<View>(R.id.price_mapInclude).visibility)
        // The other Camry as a market point, and this car as its own point
        val chart = vdp.supportFragmentManager.fragments.filterIsInstance<UsedMarketPriceComparisonFragment>().single().mChart
        assertEquals(2, chart.data.scatterData.dataSetCount)
    }

    @Test
    fun newListingIsChartedInPriceBuckets() {
        // The stand-in's only new 2025 Toyota Tacoma ($36,395, a fair price)
        val intent = VDPActivity.getStartIntent(RuntimeEnvironment.getApplication(), "1003", null, null)
        val vdp = Robolectric.buildActivity(VDPActivity::class.java, intent).setup().get()
        backend.await { vdp.vehicle }
        vdp.supportFragmentManager.beginTransaction().add(android.R.id.content, MarketComparisonFragment()).commitNow()
        val new = backend.await { vdp.supportFragmentManager.fragments.filterIsInstance<NewMarketPriceComparisonFragment>().firstOrNull() }
        val map = backend.await { new.view?.findViewById<View>(R.id.price_mapInclude)?.takeIf { it.visibility == View.VISIBLE } }

        assertEquals("Average price $36,395", map.findViewById<TextView>(R.id.average_price_legend).text.toString())
        assertEquals("Fair Price", new.requireView().findViewById<TextView>(R.id.price_badgeInclude).text.toString())
        assertEquals(10, new.mChart.data.barData.dataSets.single().entryCount)
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
