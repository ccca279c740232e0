/*
 * Full-screen video screen. getStartIntent packs a video URL, an optional page name and an
 * optional Parcelable Vehicle into extras. onCreate reads them back and publishes the URL to
 * VideoGalleryViewModel as VideoData. Every onResume records a page view and an inventory-level
 * video impression for the vehicle.
 */
package com.torsavex.android.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.torsavex.android.R
import com.torsavex.android.data.search.vehicle.model.Vehicle
import com.torsavex.android.tracking.als.iss.ISSLogger
import com.torsavex.android.tracking.als.iss.model.PageType
import com.torsavex.android.video.VideoData
import com.torsavex.android.video.VideoGalleryViewModel
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

class VideoPlayerActivity : CarsFragmentActivity() {

    companion object {

        const val ARG_VIDEO_URL = "webOrNativeUrl"
        const val ARG_PAGE_NAME = "pageName"
        const val ARG_VEHICLE = "vehicle"

        @JvmStatic
        fun getStartIntent(context: Context, videoUrl: String, pageName: String? = null, vehicle: Vehicle? = null): Intent {
            // pageName and vehicle are put even when null, so reading them back yields null rather
            // than a stale value.
            return Intent(context.applicationContext, VideoPlayerActivity::class.java).apply {
                putExtra(ARG_VIDEO_URL, videoUrl)
                putExtra(ARG_PAGE_NAME, pageName)
                putExtra(ARG_VEHICLE, vehicle)
            }
        }
    }

    /**
     * Obtained through Koin's viewModel delegate, so the instance survives configuration changes
     * of this activity.
     */
    private val videoGalleryViewModel: VideoGalleryViewModel by viewModel()
    /**
     * Read-only view of the page name taken from the intent. It stays null until onCreate has run.
     */
    val pageName: String? get() = pageNameString
    private var pageNameString: String? = null
    private var vehicle: Vehicle? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_player)
        // Navigation and the action bar are hidden so the player fills the screen.
        hideNavigation()
        supportActionBar?.hide()
        pageNameString = intent?.getStringExtra(ARG_PAGE_NAME)
        vehicle = intent?.getParcelableExtra(ARG_VEHICLE)
        // A missing extra is not rejected: VideoData is then built with a null URL.
        val nativeVideoUrl = intent?.getStringExtra(ARG_VIDEO_URL)
        videoGalleryViewModel.videoData.value = VideoData(webOrNativeUrl = nativeVideoUrl)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so each return to the screen logs another page view and
        // impression, and the vehicle may be null.
        trackPageView(pageName)
        get<ISSLogger>().logImpression(vehicle, PageType.INVENTORY_LEVEL_VIDEO.id)
    }
}
