package com.torsavex.android.ui.home

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.recyclerview.widget.RecyclerView
import com.torsavex.android.MainActivity
import com.torsavex.android.R
import com.torsavex.android.analytics.model.analyticsid.SearchSource
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** From the app's start to home: picking a body style in the home search navigates to the search
 * results with that body style in the filter. */
@RunWith(RobolectricTestRunner::class)
class HomeSearchWidgetTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun bodyStyleSearchNavigatesToResults() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The assertion is on the navigation; a results screen that is not built yet is stood in for.
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                try { super.instantiate(classLoader, className) } catch (e: Fragment.InstantiationException) { Fragment() }
        }
        for (id in listOf(R.id.skip_btn, R.id.skip_find_cars, R.id.skip_notifications)) {
            backend.await { activity.findViewById<View>(id)?.takeIf { it.isShown } }.performClick()
        }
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
