/*
 * Hosts the full-screen photo gallery for a list of GalleryItems. getStartIntent packs the images,
 * the start index and the optional vehicle, dealer, drv, dealer location id and page name into
 * extras. onCreate unpacks them into the GalleryViewModel, sets up a bottom ad when a vehicle is
 * present and logs an impression. The ad controller follows the lifecycle: it is paused in
 * onPause, hidden or resumed by orientation in onResume, and destroyed in onDestroy. On Back the
 * gallery fragment's current position is returned to the caller under activityResultKey.
 */
package com.torsavex.android.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import androidx.core.content.ContextCompat
import com.torsavex.android.R
import com.torsavex.android.ad.dfp.PublisherAdViewController
import com.torsavex.android.data.search.dealer.json.model.CSSDealer
import com.torsavex.android.data.search.drv.Drv
import com.torsavex.android.data.search.vehicle.model.Vehicle
import com.torsavex.android.gallery.GalleryItem
import com.torsavex.android.gallery.GalleryViewModel
import com.torsavex.android.gallery.RecyclerViewGalleryFragment
import com.torsavex.android.tracking.als.iss.ISSLogger
import com.torsavex.android.tracking.als.iss.model.PageId
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

class HybridGalleryActivity : CarsFragmentActivity() {

    companion object {
        const val ARG_IMAGE_LIST = "imageList"
        const val ARG_IMAGE_INDEX = "imageIndex"
        const val ARG_VEHICLE = "vehicle"
        const val ARG_CSS_DEALER = "cssDealer"
        const val ARG_DRV = "drv"
        const val ARG_DEALER_INSPIRE_LOCATION_ID = "dealerInspireLocationId"
        const val ARG_PAGE_NAME = "pageName"

        /**
         * The result key is the same as ARG_IMAGE_INDEX, so one key carries the index both in and
         * out.
         */
        @JvmStatic val activityResultKey: String get() = ARG_IMAGE_INDEX

        @JvmStatic fun getStartIntent(context: Context, imageUrls: List<GalleryItem>, imageIndex: Int = 0,
                          vehicle: Vehicle? = null, cssDealer: CSSDealer? = null,
                          pageName: String? = null, drv: Drv? = null, dealerInspireLocationId: String? = null): Intent {
            return Intent(context.applicationContext, HybridGalleryActivity::class.java).apply {
                // Parcelable list extras need an ArrayList: one is passed on as it is, while any
                // other List, e.g. from listOf, is copied into a new ArrayList.
                putParcelableArrayListExtra(ARG_IMAGE_LIST, imageUrls as? ArrayList<GalleryItem> ?: ArrayList<GalleryItem>(imageUrls))
                putExtra(ARG_IMAGE_INDEX, imageIndex)
                // Null optional arguments are stored as null extras and read back as null in
                // onCreate.
                putExtra(ARG_VEHICLE, vehicle)
                putExtra(ARG_CSS_DEALER, cssDealer)
                putExtra(ARG_PAGE_NAME, pageName)
                putExtra(ARG_DRV, drv)
                putExtra(ARG_DEALER_INSPIRE_LOCATION_ID, dealerInspireLocationId)
            }
        }
    }

    /**
     * Read-only view of the name taken from the intent in onCreate; it stays null if the caller
     * passed none and goes to trackPageView unchanged.
     */
    val pageName: String? get() = pageNameString
    var pageNameString: String? = null

    private val galleryViewModel: GalleryViewModel by viewModel()
    private var adController: PublisherAdViewController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hybrid_gallery)
        supportActionBar?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this,
            android.R.color.black)))
        hideNavigation()

        val galleryImages = intent?.getParcelableArrayListExtra<GalleryItem>(ARG_IMAGE_LIST)
        // This is Int? only because intent is reached with "?."; a missing extra gives 0.
        val imageIndex = intent?.getIntExtra(ARG_IMAGE_INDEX, 0)
        val vehicle = intent?.getParcelableExtra<Vehicle>(ARG_VEHICLE)
        val cssDealer = intent?.getParcelableExtra<CSSDealer>(ARG_CSS_DEALER)
        val drv = intent?.getParcelableExtra<Drv>(ARG_DRV)
        val dealerInspireLocationId = intent?.getStringExtra(ARG_DEALER_INSPIRE_LOCATION_ID)
        pageNameString = intent?.getStringExtra(ARG_PAGE_NAME)

        // Without an image list the view model is never initialized, but the ad setup and
        // impression logging below still run.
        if (galleryImages != null) {
            galleryViewModel.init(galleryImages, imageIndex, vehicle, cssDealer, drv, dealerInspireLocationId)
        }

        if (vehicle != null) {
            setupAdController(vehicle)
        }

        // Koin resolves the ISSLogger; the impression is logged on every creation, with a null
        // vehicle when none was passed.
        get<ISSLogger>().logImpression(vehicle, PageId.HYBRID_GALLERY.id)
    }

    private fun setupAdController(vehicle: Vehicle) {
        // A current-model-year vehicle gives "cmy"; otherwise the stock type is lowercased with a
        // fixed English locale, so "Used" becomes "used" whatever the device locale.
        val stockTypeSegment = if (vehicle.isCurrentModelYear) "cmy" else vehicle.stockTypeForPageName.lowercase(Locale.ENGLISH)
        val adUnitId = getString(R.string.ad_unit_photo_bottom, stockTypeSegment)
        // An existing controller is asked for a new ad; otherwise one is created for this ad unit.
        adController?.let { it.requestNewAd() } ?:
        run {
            adController = PublisherAdViewController(this, adUnitId)
        }

        // The ad is shown only in portrait; landscape hides it.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            adController?.hideAd()
        } else {
            adController?.showAd()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        adController?.destroy()
    }

    override fun onPause() {
        super.onPause()
        adController?.pause()
    }

    override fun onResume() {
        super.onResume()
        // In landscape the ad stays hidden instead of resuming, matching the choice made during
        // setup.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            adController?.hideAd()
        } else {
            adController?.resume()
        }
        trackPageView(pageName)
    }

    override fun onBackPressed() {
        // Only a RecyclerViewGalleryFragment supplies a result; otherwise none is set and the
        // caller gets the default RESULT_CANCELED.
        val fragment = supportFragmentManager?.findFragmentById(R.id.gallery_fragment)
        if (fragment is RecyclerViewGalleryFragment) {
            val resultIntent = Intent()
            resultIntent.putExtra(activityResultKey, fragment.currentIndex)
            setResult(Activity.RESULT_OK, resultIntent)
        }
        // setResult has to come before super.onBackPressed, which finishes the activity and
        // delivers the result.
        super.onBackPressed()
    }

    /**
     * Returns false for every item without calling super, so this activity handles no menu
     * selection itself.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = false

}
