/*
 * Shows a listing's media either as a two-column grid or as a single horizontal row that snaps one
 * item at a time, with the layout driven by flows from the view model. Each config emitted by
 * galleryConfigFlow rebuilds the layout manager, item size and adapter. Scrolling and taps write
 * the position back through setPosition, and the position flows update the action bar title and
 * scroll the list. Tapping an item in the grid switches to single mode; tapping in single mode
 * tries to open the item as a video. Closing first starts publishing the position as a fragment
 * result, then pops the back stack.
 */
package com.torsavex.android.ui.gallery

import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.torsavex.android.R
import com.torsavex.android.analytics.api.AnalyticsApi
import com.torsavex.android.analytics.model.action.UserInteraction
import com.torsavex.android.analytics.model.analyticscontext.ListingContext
import com.torsavex.android.analytics.model.analyticsid.Element
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.databinding.RecyclerViewGalleryFragmentBinding
import com.torsavex.android.environment.Environment
import com.torsavex.android.ext.share
import com.torsavex.android.ext.tryNavigate
import com.torsavex.android.ext.setMenuItemIcon
import com.torsavex.android.ui.gallery.RecyclerViewGalleryFragmentViewModel.GalleryConfig
import com.torsavex.android.ui.gallery.RecyclerViewGalleryFragmentViewModel.GalleryMode
import com.torsavex.android.util.autoCleared
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 * Gallery of listing items, shown either as a two-column grid or as a single swipeable row.
 */
class RecyclerViewGalleryFragment : Fragment(), MenuProvider, KoinComponent {

    private var binding: RecyclerViewGalleryFragmentBinding by autoCleared()
    private val navArgs by navArgs<RecyclerViewGalleryFragmentArgs>()

    /**
     * Koin builds the view model with the listing id and the starting gallery index taken from the
     * navigation arguments.
     */
    private val viewModel: RecyclerViewGalleryFragmentViewModel by viewModel {
        parametersOf(navArgs.listingId, navArgs.galleryIndex)
    }
    private val analyticsApi: AnalyticsApi by inject()
    private val environment: Environment by inject()

    /**
     * These lazy values are read once, on first access, and then kept for the life of this
     * fragment instance.
     */
    private val screenWidth: Int by lazy { resources.displayMetrics.widthPixels }
    private val screenHeight: Int by lazy { resources.displayMetrics.heightPixels }
    private val isLandscape: Boolean by lazy {

        resources.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    /**
     * One snap helper is reused across config changes. applyGalleryConfig attaches it in single
     * mode and detaches it in grid mode.
     */
    private val snapHelper = PagerSnapHelper()
    /**
     * A value of -1 means no position has been seen yet, so the first title update records the
     * position without pausing the auto slide.
     */
    private var currentIndex = -1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecyclerViewGalleryFragmentBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The menu provider is tied to the view lifecycle, so it is removed together with the
        // view.
        requireActivity().addMenuProvider(this, viewLifecycleOwner)


        // Only collected while RESUMED; keeps currentIndex in step with the view model's position.
        viewModel.positionState
            .buffer(1)
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
            .onEach { index ->
                currentIndex = index
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.galleryConfigFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
            .onEach { config ->
                applyGalleryConfig(config)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Turns the zero-based position into a one-based title, so position 0 of 5 shows "1 of 5".
        viewModel.dynamicTitleFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
            .onEach { (position, total) ->
                val index = position + 1 //index starts at 0
                (requireActivity() as AppCompatActivity).supportActionBar?.title = "$index of $total"

                // A change of position after one is already known counts as the user moving, which
                // pauses the auto slide.
                if (position != currentIndex) {
                    if (currentIndex >= 0) {
                        viewModel.pauseAutoSlide()
                    }
                    currentIndex = position
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Reports the first visible item back to the view model on every scroll.
        binding.recyclerView.addOnScrollListener(indexListener)


        // Back presses go through closeGallery, so the position result is published before
        // leaving.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    closeGallery()
                }
            }
        )
    }

    private fun applyGalleryConfig(config: GalleryConfig) {
        // Invalidating the menu makes onCreateMenu run again, so the info item's visibility
        // follows the new mode.
        requireActivity().invalidateMenu()
        val isSingle = config.mode == GalleryMode.SINGLE
        if (!isSingle) {
            (requireActivity() as AppCompatActivity).supportActionBar?.title =
                getString(R.string.gallery_title)
        }
        // takeIf yields null in grid mode, which detaches the snap helper.
        snapHelper.attachToRecyclerView(binding.recyclerView.takeIf { isSingle })
        binding.recyclerView.layoutManager = if (isSingle) {
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        } else {
            GridLayoutManager(requireContext(), 2)
        }
        val imageWidth: Int
        val imageHeight: Int
        if (isSingle) {
            // For example, a 1080 px wide portrait screen gives 1080 x 712, because 1080 * 0.66 =
            // 712.8 is truncated. In landscape the height is the screen height minus the status
            // bar.
            imageWidth = screenWidth
            imageHeight = if (isLandscape) screenHeight - statusBarHeight()
                else (imageWidth * 0.66).toInt()
        } else {
            // Two columns, each reduced by a fixed margin in pixels
            imageWidth = screenWidth / 2 - 72
            imageHeight = imageWidth
        }
        setupRecycler(config, imageWidth, imageHeight)
    }

    /**
     * Builds a fresh adapter for the given config and item size. Taps from the adapter are routed
     * to onIndexSelected, and position changes from the view model scroll the list. Each collector
     * runs in the view lifecycle scope, and runCatching only absorbs exceptions thrown while the
     * collectors are being set up.
     */
    private fun setupRecycler(
        config: GalleryConfig,
        imageW: Int,
        imageH: Int
    ) {
        val adapter = GalleryRecyclerViewAdapter(
            galleryConfig = config,
            itemWidth = imageW,
            itemHeight = imageH
        )

        runCatching {
            adapter.filteredIndices
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .onEach { index -> onIndexSelected(index) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        binding.recyclerView.adapter = adapter
        // In grid mode this clears any fling listener left on the RecyclerView. In single mode the
        // snap helper's fling listener is kept.
        if (config.mode != GalleryMode.SINGLE) {
            binding.recyclerView.onFlingListener = null
        }

        runCatching {
            val indexFlow = viewModel.positionState
                .buffer(1)
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
            val recyclerView = binding.recyclerView
            indexFlow
                .onEach { index ->
                    recyclerView.scrollToPosition(index)
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    /**
     * Stores the tapped position first, so the mode switch or the video lookup both see it. In the
     * grid, a tap switches to single mode at that item.
     */
    private fun onIndexSelected(index: Int) {
        viewModel.setPosition(index)
        if (!viewModel.isSingleMode()) {
            viewModel.toggleGalleryMode()
        } else {
            //Open Flickfusion or the default destination on index selection
            viewModel.pauseAutoSlide()
            viewLifecycleOwner.lifecycleScope.launch {
                runCatching {
                    // A missing item, an item that is no video or a navigation failure all end
                    // quietly here, and nothing opens.
                    requireNotNull(viewModel.galleryConfigFlow.first().data.media[index] as? GalleryItem)
                        .let { dataItem ->
                        require(dataItem.isVideo)
                        val url = dataItem.photoUrl
                        // Links on the cc.flickfusion.net host open the native video destination;
                        // any other URL opens in the web view destination.
                        val directions = when (Uri.parse(url).host) {
                            "cc.flickfusion.net" -> RecyclerViewGalleryFragmentDirections.actionGalleryToNativeVideo(
                                url
                            )

                            else -> {
                                RecyclerViewGalleryFragmentDirections.actionGalleryToWebviewVideo(url)
                            }
                        }
                        findNavController().tryNavigate(directions)
                    }


                }
            }
        }
    }

    /**
     * GridLayoutManager extends LinearLayoutManager, so this listener also reports positions in
     * grid mode. When no item is visible, findFirstVisibleItemPosition returns
     * RecyclerView.NO_POSITION (-1), and that value is passed on unchanged.
     */
    private val indexListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            (recyclerView.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
                val firstVisibleIndex = layoutManager.findFirstVisibleItemPosition()
                viewModel.setPosition(firstVisibleIndex)
            }
        }
    }

    /**
     * Looks up the platform's status bar height by resource name. If the name is not found, the id
     * is 0 and getDimensionPixelSize throws Resources.NotFoundException.
     */
    private fun statusBarHeight(): Int {

        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return resources.getDimensionPixelSize(resourceId)
    }

    /**
     * Close gallery and remove it from the backstack
     */
    private fun closeGallery() {
        // The result collector is launched before the pop, so the current position is published
        // under the result key.
        observeFragmentResult()
        findNavController().popBackStack()
    }


    /**
     * The info item toggles between grid and single mode. Home in grid mode returns to single
     * mode; in single mode it closes the gallery and reports whether closing finished without
     * throwing.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.action_info -> {
                viewModel.toggleGalleryMode()
                return true
            }

            R.id.action_share -> {
                shareListing()
                return true
            }

            android.R.id.home -> {
                return if (!viewModel.isSingleMode()) {
                    viewModel.toggleGalleryMode()
                    true
                } else {
                    runCatching {
                        closeGallery()
                    }.isSuccess
                }
            }

            else -> return false
        }
    }


    /**
     * Collects positionState in the view lifecycle scope, and each emitted index replaces the
     * fragment result under GallerySDPResultRequestKey.
     */
    private fun observeFragmentResult() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.positionState
                .collect { index ->
                    setFragmentResult(
                        AppConstants.GallerySDPResultRequestKey,
                        bundleOf(AppConstants.CurrentListingIndex to index)
                    )
                }
        }
    }


    /**
     * Does nothing when the fragment has no context. Otherwise, each listing emitted by
     * listingFlow is tracked as a share interaction on the listing detail screen and then shared
     * with the environment's base URL.
     */
    private fun shareListing() {
        context?.let {
            viewModel.listingFlow.buffer(1)
                .onEach { listing ->
                    analyticsApi.track(
                        UserInteraction(
                            Screen.listingDetailScreen(),
                            Element.SHARE,
                            ListingContext(listing, null)
                        )
                    )
                    listing.share(it, environment.baseUrl)
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.listing_details_gallery_menu, menu)
        val shareItem = menu.findItem(R.id.action_share)
        val infoItem = menu.findItem(R.id.action_info)
        // The info item is shown only in single mode. applyGalleryConfig calls invalidateMenu, so
        // this check runs again after each mode change.
        menu.findItem(R.id.action_info)?.isVisible = viewModel.isSingleMode()
        context?.setMenuItemIcon(
            shareItem,
            R.drawable.ic_share,
            R.drawable.ic_share_black
        )

        context?.setMenuItemIcon(
            infoItem,
            R.drawable.ic_info,
            R.drawable.ic_info_expanded
        )
    }

    override fun onResume() {
        super.onResume()
        // The info button is hidden in landscape. isLandscape is cached, so this uses the
        // orientation read on first access.
        binding.btnInfo.visibility = if (isLandscape) View.GONE else View.VISIBLE
    }

    companion object
}
