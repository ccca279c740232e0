/*
 * The test reads the lifestyle quiz from the CarChemistryAPI in Koin and builds a search-history
 * payload from its SUV category and remote-start subcategory. It saves that payload for device-2
 * through SampleCarAPI, then polls the return-user endpoint until it reports the device as
 * returning. Only after that does it launch LifestyleActivity, so the screen's first loads see the
 * saved history. The class rule's backend serves every request, and its port goes into the URLs.
 */
package com.torsavex.android.carchemistry

import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torsavex.android.R
import com.torsavex.android.activity.LifestyleActivity
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.carchemistry.api.CarChemistryAPI
import com.torsavex.android.carchemistry.api.SampleCarAPI
import com.torsavex.android.carchemistry.model.CCSearchHistoryPayloadBuilder
import com.torsavex.android.listingsearch.ListingSearchCategory
import com.torsavex.android.profiles.DeviceManager
import com.torsavex.ss.cp.client.api.ConsumerDevice
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A device whose quiz answers the back-end keeps comes back to LifestyleActivity: its latest matches and the
 * carousels of its lifestyle's make/models near its ZIP are filled from the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class LifestyleReturnUserTest {
    /**
     * Clears the mock device and stops Koin, so neither carries over into the next test.
     */
    @After
    fun stop() {
        DeviceManager.setMockDevice(null, null)
        stopKoin()
    }

    @Test
    fun returnUserSeesMatchesAndCarousels() {
        // The id must match both the id the history is saved under and the id in the return-user
        // URL.
        DeviceManager.setMockDevice(ConsumerDevice().apply { deviceId = "device-2" }, null)
        val quiz = GlobalContext.get().get<CarChemistryAPI>().getLifestyleQuizResponse()
        // observeForever keeps the LiveData active for the rest of the test, and its value is
        // polled below.
        quiz.observeForever { }
        // Searches every category group for the category coded SUV; first throws if there is none.
        val suv = backend.await { quiz.value?.data }.categoryGrps!!.flatMap { it.categories!! }.first { it.code == "SUV" }
        // Uses filter rather than first, so the argument stays a list that holds only
        // REMOTE-START.
        val remoteStart = suv.subCategories!!.filter { it.code == "REMOTE-START" }
        val answers = CCSearchHistoryPayloadBuilder().build(null, ListingSearchCategory.USED, "60654", "10000", "30000", suv, remoteStart)!!
        GlobalContext.get().get<SampleCarAPI>().addLifestyleSearchToHistory("device-2", answers)
        // The match needs the exact text with a space after the colon. The activity must not start
        // until the saved history is visible here.
        backend.await { URL("http://127.0.0.1:${backend.port}/lifestyle-srp-composite-service/1.0/return-user/device-2").readText()
            .takeIf { it.contains("\"isReturnUser\": true") } }

        // setup runs the activity through create, start and resume, so its views exist when they
        // are looked up.
        val home = Robolectric.buildActivity(LifestyleActivity::class.java,
            LifestyleActivity.getStartIntent(RuntimeEnvironment.getApplication())).setup().get()
        val matches = home.findViewById<RecyclerView>(R.id.latest_matches_targetRecyclerView)
        // Polls until the RecyclerView has laid out rows. Only laid-out rows are read, not the
        // whole adapter.
        val titles = backend.await { (0 until matches.childCount).map { matches.getChildAt(it).findViewById<TextView>(R.id.vehicle_title).text.toString() }
            .takeIf { it.isNotEmpty() } }
        // The stand-in's used SUVs with remote start within 50 miles of 60654 and $10,000-$30,000, newest first.
        assertEquals(listOf("2023 Honda CR-V", "2017 BMW X5", "2023 Chevrolet Equinox", "2021 Toyota RAV4"), titles.map { it.split(' ').take(3).joinToString(" ") })

        assertEquals("SUV cars near you", home.findViewById<TextView>(R.id.carousel_header).text.toString())
        val carousels = home.findViewById<LinearLayout>(R.id.cc_carousel_target)
        // The container mixes headline TextViews with carousel RecyclerViews; the headlines are
        // kept in layout order.
        val headlines = (0 until carousels.childCount).map { carousels.getChildAt(it) }.filter { it !is RecyclerView && it is TextView }
        assertEquals(listOf("Most popular SUV", "Remote Start SUV"), headlines.map { (it as TextView).text.toString() })
        // Takes the first carousel in the container, which sits under the first headline.
        val popular = (0 until carousels.childCount).map { carousels.getChildAt(it) }.filterIsInstance<RecyclerView>().first()
        val cards = backend.await { (0 until popular.childCount).map { popular.getChildAt(it).findViewById<TextView>(R.id.tv_carousel_mm).text.toString() }
            .takeIf { it.isNotEmpty() } }
        // Four make/models, the first two of them on screen.
        assertEquals(listOf("BMW X5", "Chevrolet Equinox"), cards)
        assertEquals(4, popular.adapter?.itemCount)
    }

    /**
     * A class rule, so one backend serves every test in the class.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
