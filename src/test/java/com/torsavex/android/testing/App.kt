package com.torsavex.android.testing

import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.torsavex.android.MainActivity
import com.torsavex.android.R
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.ui.srp.ListingSearchResultsFragment
import org.robolectric.Robolectric

/** Starts the app and skips the onboarding's pages (intro, location, notifications); [before] runs on the started
 * activity first. */
fun StandInServer.startPastOnboarding(before: (MainActivity) -> Unit = {}): MainActivity {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    before(activity)
    for (id in listOf(R.id.skip_btn, R.id.skip_find_cars, R.id.skip_notifications)) {
        await { activity.findViewById<View>(id)?.takeIf { it.isShown } }.performClick()
    }
    return activity
}

/** Starts the app past the onboarding and waits for the home tab. */
fun StandInServer.startOnHome(): MainActivity {
    val activity = startPastOnboarding()
    await { activity.navController.currentDestination?.id?.takeIf { it == R.id.home } }
    return activity
}

/** The titles of the rows that the results screen lists, or null while it lists none. */
fun ListingSearchResultsFragment.titles(): List<String>? = requireView().findViewById<RecyclerView>(R.id.srp_container)
    .children.mapNotNull { it.findViewById<TextView>(R.id.vehicle_title)?.text?.toString() }.toList().takeIf { it.isNotEmpty() }

/** Waits for the results screen to list its first rows and gives their titles. */
fun StandInServer.resultTitles(activity: MainActivity): List<String> =
    await { primary(activity) as? ListingSearchResultsFragment }.let { results -> await { results.titles() } }
