package com.torsavex.android.ui.gallery

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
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
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A tap on a listing's photo in the listing details opens the gallery on that photo, with all of the listing's photos. */
@RunWith(RobolectricTestRunner::class)
class RecyclerViewGalleryFragmentTest {
    @After
    fun stop() = stopKoin()

    /** Opens a listing's details and taps its second photo; gives the activity and the gallery's row of photos. */
    private fun openTheGalleryOnTheSecondPhoto(): Pair<MainActivity, RecyclerView> {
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
        return activity to gallery.requireView().findViewById<RecyclerView>(R.id.recycler_view)
    }

    @Test
    fun aPhotoTapOpensTheGallery() {
        val (activity, photos) = openTheGalleryOnTheSecondPhoto()
        assertEquals(4, backend.await { photos.adapter?.itemCount })
        assertEquals("2 of 4", backend.await { activity.supportActionBar?.title?.toString()?.takeIf { it.endsWith("of 4") } })
    }

    /** The gallery's row of photos pages: a fling from the second photo stops on the third, whole on screen. */
    @Test
    fun aFlingStopsOnTheNextWholePhoto() {
        val (_, photos) = openTheGalleryOnTheSecondPhoto()
        val row = backend.await { (photos.layoutManager as? LinearLayoutManager)?.takeIf { it.findFirstCompletelyVisibleItemPosition() == 1 } }

        // A fling ends a short drag: the row has left the second photo's edge when it starts.
        photos.scrollBy(photos.width / 20, 0)
        photos.fling(photos.width * 2, 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(2, row.findFirstCompletelyVisibleItemPosition())
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
