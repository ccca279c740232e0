/*
 * Starts Koin with only the environment and Volley modules on the Robolectric Application. It then
 * resolves SalesPersonConnectViewModel or SalesPersonConnectFragment and loads a dealer's sales
 * people from the server rule. Setting dealerId starts the load. Volley delivers responses through
 * the main looper, which Robolectric runs only when idled, so each test idles it in a loop until
 * the status leaves LOADING or the list fills.
 */
package com.torsavex.android.salespersonconnect

import android.app.Application
import android.os.Looper
import android.widget.ListView
import androidx.fragment.app.FragmentActivity
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.koin.environmentModule
import com.torsavex.android.koin.volleyModule
import com.torsavex.android.resource.Status
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A dealer's sales people, fetched over Volley from the back-end with the app's Koin wiring. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SalesPersonConnectViewModelTest {
    @get:Rule
    val server = StandInServer()

    @Before
    fun koin() {
        // This runs before each test and stopKoin after each, because startKoin fails while a
        // global context is already started.
        startKoin { androidContext(RuntimeEnvironment.getApplication()); modules(environmentModule, volleyModule) }
    }

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun dealerIdGivesTheDealersSalesPeople() {
        val viewModel = GlobalContext.get().get<SalesPersonConnectViewModel>()
        // observeForever keeps the LiveData active without a lifecycle owner, so its value updates
        // and can be read.
        val people = viewModel.salesPersonConnectResponse.apply { observeForever {} }
        viewModel.dealerId.value = 1
        // At most 500 rounds of idle plus a 10 ms sleep, about 5 s. The sleep gives the network
        // thread time to answer, and a status still LOADING after the loop fails the assertion.
        for (i in 1..500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (people.value?.status != Status.LOADING) break
            Thread.sleep(10)
        }
        assertEquals(Status.SUCCESS, people.value?.status)
        // The names come from fullName() on each employee, in the order the server lists them.
        assertEquals(listOf("Dana Reyes", "Sam Okafor"), people.value!!.data!!.employees!!.map { it.fullName() })
    }

    @Test
    fun aSecondDealerIdGivesThatDealersSalesPeople() {
        val viewModel = GlobalContext.get().get<SalesPersonConnectViewModel>()
        val people = viewModel.salesPersonConnectResponse.apply { observeForever {} }
        for (dealerId in listOf(1L, 2L)) {
            viewModel.dealerId.value = dealerId
            // Each dealer id is awaited in turn, so the second load starts only after the first
            // has finished.
            server.until { people.value?.takeIf { it.status != Status.LOADING } }
        }
        // Every employee carries drDealerId "2", which shows that dealer 2's response replaced
        // dealer 1's.
        assertEquals(listOf("2", "2"), people.value!!.data!!.employees!!.map { it.drDealerId })
    }

    @Test
    fun tappingASalesPersonSelectsThem() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = SalesPersonConnectFragment()
        // commitNow runs the transaction at once, so requireView() below already has a view.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fragment.getDealerId().value = 1
        val list = fragment.requireView() as ListView
        for (i in 1..500) {
            shadowOf(Looper.getMainLooper()).idle()
            // More than 2 children means the "no preference" row and both sales people are drawn.
            if (list.childCount > 2) break
            Thread.sleep(10)
        }
        // Row 0 is "no preference"; the tap redraws the list with row 1 checked.
        list.getChildAt(1).performClick()
        // Idling runs the redraw that the click posts before the selection is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Dana Reyes", fragment.getSalesPerson()?.fullName())
    }
}
