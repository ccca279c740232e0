package com.torsavex.android.ui.gallery

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.torsavex.android.MainActivity
import com.torsavex.android.R
import com.torsavex.android.ResourceIds
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.ui.listingdetails.ListingDetailsFragmentArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A tap on a listing's photo in the listing details opens the gallery on that photo, with all of the listing's photos. */
@RunWith(RobolectricTestRunner::class)
class RecyclerViewGalleryFragmentTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun aPhotoTapOpensTheGallery() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun current(): Fragment? =
            activity.supportFragmentManager.findFragmentById(R.id.fragment_container)?.childFragmentManager?.primaryNavigationFragment
        backend.await { runCatching { activity.navController }.getOrNull() }.navigate(
            R.id.action_global_listing_details,
            ListingDetailsFragmentArgs(listingId = "4767e1fa-7982-4eb2-9579-da0a61b2480c").toBundle(),
        )
        val pager = backend.await {
            current()?.childFragmentManager?.findFragmentById(R.id.fragmentHostTwo)?.view?.findViewById<ViewPager2>(R.id.pager)
                ?.takeIf { (it.adapter?.itemCount ?: 0) == 4 }
        }
        pager.setCurrentItem(1, false)
        val page = backend.await { (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)?.itemView?.findViewById<android.view.View>(ResourceIds.item_image) }
        page.performClick()
        val gallery = backend.await { current() as? RecyclerViewGalleryFragment }
        val photos = gallery.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(4, backend.await { photos.adapter?.itemCount })
        assertEquals("2 of 4", backend.await { activity.supportActionBar?.title?.toString()?.takeIf { it.endsWith("of 4") } })
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
