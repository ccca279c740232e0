package com.torsavex.android.ui.home

import androidx.recyclerview.widget.RecyclerView
import com.torsavex.android.R
import com.torsavex.android.analytics.model.analyticsid.SearchSource
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.testing.plainFragmentForUnbuiltScreens
import com.torsavex.android.testing.startPastOnboarding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** From the app's start to home: picking a body style in the home search navigates to the search
 * results with that body style in the filter. */
@RunWith(RobolectricTestRunner::class)
class HomeSearchWidgetTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun bodyStyleSearchNavigatesToResults() {
        // The assertion is on the navigation; a results screen that is not built yet is stood in for.
        val activity = backend.startPastOnboarding(::plainFragmentForUnbuiltScreens)
        val bodyStyles = backend.await { activity.findViewById<RecyclerView>(R.id.body_style_recycler_view)?.takeIf { it.isShown } }
        backend.await { bodyStyles.findViewHolderForAdapterPosition(0) }.itemView.performClick()

        val entry = backend.await { activity.navController.currentBackStackEntry?.takeIf { it.destination.id == R.id.srp } }
        val filter = entry.arguments!!.getParcelable<SearchFilterParcel>("searchFilterParcel")!!
        assertEquals(listOf(BodyStyle.SUV.slug), filter.bodyStyleSlugs)
        assertEquals(SearchSource.homeBodyStyleSearchSearchSource(), entry.arguments!!.getParcelable<SearchSource>("searchSource"))
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
