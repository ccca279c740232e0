package com.torsavex.android.ui.saved

import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.ApolloClient
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torsavex.android.MainActivity
import com.torsavex.android.R
import com.torsavex.android.apollo.type.SearchFilterInput
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.listingsearch.repository.SearchConfigProvider
import com.torsavex.android.saved.api.SavedApiImpl
import com.torsavex.android.testing.signInBeforeStart
import com.torsavex.android.testing.signUpAndAuthorize
import com.torsavex.android.testing.startOnHome
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The saved tab from the app's start, against stubs/backend/server.py: a guest is asked to sign in;
 * signed in, the tab lists the vehicle saved at the stand-in, unsaving takes it off, and the saved
 * search opens its results. */
@RunWith(RobolectricTestRunner::class)
class SavedTabFragmentTest {
    /**
     * Clears Koin after each test so the next startOnHome can start it again.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun guestIsAskedToSignIn() {
        val activity = openSavedTab()
        val signIn = backend.await { activity.findViewById<Button>(R.id.saved_empty_btn)?.takeIf { it.isShown } }
        assertEquals(activity.getString(R.string.signIn), signIn.text.toString())
    }

    @Test
    fun listsTheSavedVehicle() {
        val tokens = signUpAndAuthorize("sam@example.com", "Sam", "Saver")
        val api = "http://127.0.0.1:${backend.port}/graphql/api"
        val listingId = "11e20b8f-6b0d-449b-af03-675a1600a35a"
        // runBlocking runs the suspend saves to completion before the app starts, and getOrThrow
        // fails the test if either save fails.
        runBlocking {
            SavedApiImpl(ApolloClient.Builder().serverUrl(api).addHttpHeader("Authorization", "Bearer ${tokens.accessToken}").build(),
                SearchConfigProvider { null },
                com.apollographql.apollo.ApolloClient.Builder().serverUrl(api).addHttpHeader("Authorization", "Bearer ${tokens.accessToken}").build(),
            ).let { it.saveListing(listingId).getOrThrow(); it.saveSearch(SearchFilterInput(bodyStyleSlugs = Optional.present(listOf("suv")))).getOrThrow() }
        }
        // The tokens must be stored before openSavedTab, so the app starts already signed in.
        signInBeforeStart(tokens)

        val activity = openSavedTab()
        // A count of exactly 1 matches the one listing saved above.
        val list = backend.await { activity.findViewById<RecyclerView>(R.id.saved_tab_container)?.takeIf { it.adapter?.itemCount == 1 } }
        // The row's view holder exists only after the list lays out, so the test waits for it.
        val row = backend.await { list.findViewHolderForAdapterPosition(0) }.itemView
        assertTrue(row.findViewById<TextView>(R.id.vehicle_title).text.isNotBlank())

        // Unsaving the vehicle (confirmed in the dialog) takes it off the list.
        row.findViewById<View>(R.id.favorite_layout).performClick()
        // The positive button confirms the unsave shown in the latest AlertDialog.
        backend.await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        backend.await { list.takeIf { (it.adapter?.itemCount ?: 0) == 0 } }

        // The searches tab lists the saved search; tapping it opens its results.
        activity.findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        // Page 1 of the view pager holds the saved searches; the test waits until the name is
        // shown.
        val search = backend.await { activity.findViewById<TextView>(R.id.saved_search_name)?.takeIf { it.isShown } }
        assertTrue(search.text.isNotBlank())
        (search.parent as View).performClick()
        // Reaching srp shows that the tap opened the saved search's results.
        backend.await { activity.navController.currentDestination?.id?.takeIf { it == R.id.srp } }
    }

    /** Starts the app, skips the onboarding and taps the bottom bar's saved tab. */
    private fun openSavedTab(): MainActivity {
        val activity = backend.startOnHome()
        // Setting selectedItemId selects the tab as a tap would.
        activity.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.saved
        return activity
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
