/*
 * Shows the gallery items from a view model shared with the host activity in a RecyclerView that
 * switches between a horizontally paged single-image view and a three-column grid. The observer
 * set up in onViewCreated stores galleryData, applies the current mode, restores currentIndex and
 * scrolls to it; the other methods that read the lateinit galleryData assume that has happened.
 * Taps go through itemListener, which forwards to the host listener and then either opens a video
 * or switches the grid to single-image mode. The share menu item checks storage permission,
 * requests it or opens a picker, and onActivityResult builds the share intent from the picked app.
 * Mode and index are saved to the bundle and read back when the view is recreated.
 */
package com.torsavex.android.gallery

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.torsavex.android.R
import com.torsavex.android.activity.HybridGalleryActivity
import com.torsavex.android.activity.VideoPlayerActivity
import com.torsavex.android.listingsearch.detail.fragments.VDPLoggingContactSellerDialogFragment
import com.torsavex.android.tracking.omniture.OmnitureMap

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RecyclerViewGalleryFragment : Fragment() {

    /**
     * Set in onAttach only when the host context implements OnItemSelectedListener, and cleared in
     * onDetach; itemListener forwards every tap to it.
     */
    var mListener: OnItemSelectedListener? = null
    lateinit var recyclerView: RecyclerView
    lateinit var galleryData: GalleryData
    var isLandscape: Boolean = false
    /**
     * Filled from displayMetrics in onCreateView and used to size the adapter's images; both stay
     * null when there is no context, which triggers the fallback sizes.
     */
    var screenWidth: Int? = null
    var screenHeight: Int? = null
    var supportActionBar: ActionBar? = null

    /**
     * Column count for the grid; grid cells are sized at a third of the screen width, which
     * matches this value.
     */
    private var mColumnCount = 3

    private val galleryViewModel: GalleryViewModel by sharedViewModel()

    /**
     * These request codes tell the permission callback apart from the share picker result.
     */
    private val REQUEST_WRITE_STORAGE = 101
    private val REQUEST_SHARE_PICKER = 201
    /**
     * Bundle keys written in onSaveInstanceState and read back in onCreateView and onViewCreated.
     */
    private val ARG_INDEX = "ARG_INDEX"
    private val ARG_IS_SINGLE_IMAGE_MODE = "ARG_IS_SINGLE_IMAGE_MODE"

    /**
     * Updated by indexListener while paging, passed to the grid adapter as the selected cell, and
     * scrolled to after each mode toggle.
     */
    var currentIndex: Int = 0
    var isSingleImageMode: Boolean = true
    /**
     * One snap helper is reused: attached in single-image mode and detached in grid mode.
     */
    var pagerHelper = PagerSnapHelper()

    /**
     * Looks up the platform status bar dimension and falls back to 0 when the identifier is not
     * found.
     */
    private fun getStatusBarHeight(): Int {
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    }

    /**
     * The host listener is told first; a video item then opens the player in either mode, an image
     * in grid mode switches to single mode at the tapped position, and an image in single mode
     * does nothing more.
     */
    val itemListener: OnItemSelectedListener = object : OnItemSelectedListener {
        override fun onGalleryItemSelected(item: GalleryItem, position: Int) {
            mListener?.onGalleryItemSelected(item, position)
            if (item.isVideoPlaceholder) {
                launchVideo(item)
            } else if (!isSingleImageMode) {
                modeChange(true)
                recyclerView.scrollToPosition(position)
            }
        }
    }

    /**
     * Does nothing when there is no context or the item has no video URL.
     */
    private fun launchVideo(item: GalleryItem) {
        context?.let { ctx ->
            val pageName = (activity as? HybridGalleryActivity)?.pageName + "/Video"
            item.webOrNativeVideoUrl?.let {
                startActivity(VideoPlayerActivity.getStartIntent(ctx, it, pageName, galleryData.vehicle))
            }
        }
    }

    /**
     * Swaps layout manager and adapter, then invalidates the menu so onCreateOptionsMenu
     * recomputes the toggle, which is shown only in single-image mode.
     */
    private fun modeChange(isSingleMode: Boolean) {
        isSingleImageMode = isSingleMode

        if (isSingleImageMode) {
            showLinearLayoutManager()
        } else {
            showGridLayoutManager()
        }

        // Update the menu on toggle.
        activity?.invalidateOptionsMenu()
    }

    /**
     * The fling listener is cleared first because a SnapHelper refuses to attach to a RecyclerView
     * that already has one.
     */
    private fun showLinearLayoutManager() {
        context?.let { context ->
            recyclerView.onFlingListener = null
            pagerHelper.attachToRecyclerView(recyclerView)
            recyclerView.addOnScrollListener(indexListener)

            // Horizontal paging; the image size depends on the orientation
            (LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)).also { layoutManager ->
                recyclerView.layoutManager = layoutManager
                // Width falls back to 300 px; in portrait a 1080 px screen gives height (1080 *
                // .66).toInt() = 712, while in landscape a 1080 px height with a 63 px status bar
                // gives 1017.
                val width = (screenWidth ?: 300)
                val height = if (isLandscape) {
                    screenHeight?.let { it - getStatusBarHeight() } ?: (width * .66).toInt()
                } else {
                    (width * .66).toInt()
                }

                // A new adapter is built on every switch; only this single-image adapter is
                // zoomable.
                recyclerView.adapter = GalleryRecyclerViewAdapter(
                    galleryData.list, itemListener, imageWidth = width, imageHeight = height,
                    zoomable = true
                )
            }
        }
    }

    /**
     * Title becomes the content summary; detaching the snap helper and removing the scroll
     * listener stops paging and index updates. A 1080 px width gives square 360 px cells, with 150
     * px when the width is unknown.
     */
    fun showGridLayoutManager() {
        context?.let { context ->
            supportActionBar?.setTitle(galleryData.list.contentSummary(context).toString())
            pagerHelper.attachToRecyclerView(null)
            recyclerView.onFlingListener = null
            recyclerView.removeOnScrollListener(indexListener)
            recyclerView.layoutManager = GridLayoutManager(context, mColumnCount)

            recyclerView.adapter = GalleryRecyclerViewAdapter(
                galleryData.list, itemListener,
                imageWidth = (screenWidth?.div(3) ?: 150), imageHeight = (screenWidth?.div(3) ?: 150),
                currentIndexForGridViewSelection = currentIndex
            )
        }
    }

    /**
     * Tracks the page shown in single-image mode; with index 2 of 10 items the title reads "3 of
     * 10". When nothing is visible the position is RecyclerView.NO_POSITION (-1), giving "0 of
     * 10".
     */
    val indexListener = object : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            //determine index
            (recyclerView.layoutManager as? LinearLayoutManager)?.let {
                currentIndex = it.findFirstVisibleItemPosition()

                // Update image count in action bar
                supportActionBar?.setTitle("${currentIndex + 1} of ${galleryData.list.size}")
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnItemSelectedListener) {
            mListener = context
        }
    }

    /**
     * The action bar is null when the host is not an AppCompatActivity, so all later action bar
     * calls become no-ops.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        supportActionBar = (activity as? AppCompatActivity)?.supportActionBar

        // Setup action bar
        with(supportActionBar) {
            this?.setHomeAsUpIndicator(R.drawable.icon_back_arrow)
            this?.setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * Orientation is read once here and drives action bar visibility, image height and hiding of
     * the contact button.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        resources.configuration?.let {
            isLandscape = it.orientation == Configuration.ORIENTATION_LANDSCAPE
        }
    }

    /**
     * The toggle shows only with more than one item and in single-image mode; share shows only
     * when a vehicle is present.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.gallery, menu)
        menu.findItem(R.id.gallery_toggle)?.apply { isVisible = galleryData.list.size > 1 && isSingleImageMode }
        inflater.inflate(R.menu.vdp_share, menu)
        menu.findItem(R.id.item_menu_vdp_share)?.apply { isVisible = galleryData.vehicle != null }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Defaults to single-image mode when there is no saved state.
        isSingleImageMode = savedInstanceState?.getBoolean(ARG_IS_SINGLE_IMAGE_MODE) ?: true
        screenWidth = (context?.resources?.displayMetrics?.widthPixels)
        screenHeight = (context?.resources?.displayMetrics?.heightPixels)

        val view = inflater.inflate(R.layout.fragment_gallery_recyclerview, container, false)
        recyclerView = view.findViewById(R.id.list)
        // Hidden until the observer finds both a vehicle and a dealer.
        view.findViewById<Button>(R.id.btn_contact_seller).visibility = View.GONE
        return view
    }

    override fun onDetach() {
        super.onDetach()
        mListener = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home and toggle share a branch so both end by scrolling to currentIndex; home in
            // grid mode returns to single-image mode instead of leaving the screen.
            android.R.id.home,
            R.id.gallery_toggle -> {
                when (item.itemId) {
                    android.R.id.home ->
                        if (isSingleImageMode) {
                            activity?.onBackPressed()
                        } else {
                            modeChange(true)
                        }
                    R.id.gallery_toggle ->
                        modeChange(false)
                }
                recyclerView.scrollToPosition(currentIndex)

                return true
            }
            R.id.item_menu_vdp_share -> {
                galleryData.vehicle?.let {
                    // Below API 23 (M) storage permission is granted at install, so the runtime
                    // check applies only from M on.
                    context?.let { context ->
                        val hasPermissions = Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                                ContextCompat.checkSelfPermission(
                                        context, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                                PackageManager.PERMISSION_GRANTED

                        (activity as? HybridGalleryActivity)?.let { galleryActivity ->
                            galleryActivity.trackLink(galleryActivity.pageName, "Share Photo")
                        }

                        if (hasPermissions) {
                            startActivityForResult(
                                    it.buildPickerIntent(),
                                    REQUEST_SHARE_PICKER
                            )
                        } else {
                            requestPermissions(
                                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                    REQUEST_WRITE_STORAGE
                            )
                        }
                    }
                }
                return true
            }
            else ->
                return super.onOptionsItemSelected(item)
        }

    }

    /**
     * Only the first grant result is checked; a denial shows two long toasts whatever the request
     * code.
     */
    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>,
                                            grantResults: IntArray) {

        super.onRequestPermissionsResult(
                requestCode, permissions, grantResults
        )

        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == REQUEST_WRITE_STORAGE) {
                // Launch the sharing activity.
                startActivityForResult(
                        galleryData.vehicle?.buildPickerIntent(),
                        REQUEST_SHARE_PICKER
                )
            }
        } else {
            Toast.makeText(context, "This image cannot be saved or shared without permission. ", Toast.LENGTH_LONG).show()
            Toast.makeText(context, "Please update your app settings to allow the Example app to have storage permissions.", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Acts only on the picker request code and a non-null intent; resultCode is not checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_SHARE_PICKER && data != null) {
            // Share the vehicle with the picked app.
            context?.let { context ->
                GlobalScope.launch(start = CoroutineStart.UNDISPATCHED) {
                    galleryData.vehicle?.let { vehicle ->
                        // Resolve package.
                        val deepLink = String.format(getString(R.string.vehicle_detail_url_schema), vehicle.paID)
                        // Package of the app chosen in the picker; when it is null nothing is
                        // tracked or started.
                        val packageName = data.component?.packageName
                        packageName?.let {
                            // Only send omniture on success.
                            val appMap = OmnitureMap.forAdditionalData()
                            appMap.setMapValueWithKey(OmnitureMap.omnitureMapKeys.via, packageName)
                            (activity as? HybridGalleryActivity)?.let { galleryActivity ->
                                galleryActivity.trackLink(galleryActivity.pageName, "Share", appMap)
                            }

                            startActivity(vehicle.intentAppDataBuilder(data, it, deepLink, context))
                        }
                    }
                }
            }
        }
    }

    /**
     * Landscape hides the action bar so images can fill the screen height.
     */
    override fun onStart() {
        super.onStart()
        supportActionBar?.apply {
            if (isLandscape) hide() else show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let { fragActivity ->
            galleryViewModel.galleryData.observe(viewLifecycleOwner, Observer { result ->
                if (result != null) {
                    // Stored before modeChange, since the adapters built there read
                    // galleryData.list.
                    this.galleryData = result
                    galleryData.vehicle?.let { vehicle ->
                        galleryData.cssDealer?.let { cssDealer ->
                            val contactButton = view.findViewById<Button>(R.id.btn_contact_seller)
                            contactButton.setOnClickListener {
                                fragmentManager?.let { fragmentManager ->
                                    VDPLoggingContactSellerDialogFragment.newInstance(vehicle, cssDealer,
                                            galleryData.drv, galleryData.dealerInspireLocationId)
                                            .show(fragmentManager, VDPLoggingContactSellerDialogFragment::class.java.simpleName)
                                }
                            }

                            view.findViewById<Button>(R.id.btn_contact_seller).visibility = View.VISIBLE
                        }
                    }

                    //apply the current display mode
                    modeChange(isSingleImageMode)
                    // The index from the result is overridden by a saved index, so a restored
                    // position wins over the requested start.
                    result.index?.let {
                        currentIndex = it
                    }
                    //restore index
                    currentIndex = savedInstanceState?.getInt(ARG_INDEX) ?: currentIndex
                    //set initial scroll at start
                    recyclerView.scrollToPosition(currentIndex)

                    // If opening the initial launch, go into VideoPlayer directly
                    if (savedInstanceState == null) {
                        // Only on a fresh launch does a starting video item open the player
                        // immediately, so recreating the view does not relaunch it.
                        val item: GalleryItem = galleryData.list[currentIndex]
                        if (item.isVideoPlaceholder) {
                            launchVideo(item)
                        }
                    }
                }

                // Runs on every emission, including null ones, and hides the button again even
                // after it was made visible above.
                if (isLandscape)
                    view.findViewById<Button>(R.id.btn_contact_seller).visibility = View.GONE

            })
        }
    }

    /**
     * Saves the two values read back when the view is recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(ARG_INDEX, currentIndex)
        outState.putBoolean(ARG_IS_SINGLE_IMAGE_MODE, isSingleImageMode)
    }

    /**
     * Implemented by the host context to hear about item taps.
     */
    interface OnItemSelectedListener {
        fun onGalleryItemSelected(item: GalleryItem, position: Int)
    }

}
