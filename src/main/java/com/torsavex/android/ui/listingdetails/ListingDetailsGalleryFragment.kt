/*
 * Shows a listing's photos as a horizontal strip of thumbnail tabs above a ViewPager2 pager and
 * keeps the two in step. showListing hands the listing to bindGallery, which inflates one tab per
 * GalleryItem, tags each tab with its index, and gives the pager an adapter over the same items.
 * Tapping a tab moves the pager, and each page change scrolls the strip and moves the highlight.
 * That scroll distance depends on itemWidth and scaleFactor, which onGlobalLayout measures from
 * the first tab. The adapter's callback tracks an analytics event and navigates to the gallery
 * screen at the chosen index.
 */
package com.torsavex.android.ui.listingdetails

import analytics.event.ScreenActionEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.torsavex.android.ColorResources
import com.torsavex.android.Drawables
import com.torsavex.android.ResourceIds
import com.torsavex.android.analytics.model.LeadSource
import com.torsavex.android.analytics.model.analyticscontext.ListingContext
import com.torsavex.android.analytics.model.analyticsid.Element
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.ext.createSpinner
import com.torsavex.android.ext.tryNavigate
import com.torsavex.android.ui.gallery.GalleryItem
import com.torsavex.android.ui.gallery.createGalleryConfig
import app.ui.binding.HorizontalTabsBinding
import app.ui.binding.ImageFrameBinding
import app.listing.details.Listing
import app.graphql.operations.ListingDetailsQuery.Disclaimers

class ListingDetailsGalleryFragment : AbstractListingDetailsFragment(), ViewTreeObserver.OnGlobalLayoutListener {
    private var binding: HorizontalTabsBinding? = null
    /**
     * The last selected pager position, compared with each new position to choose the scroll
     * direction of the tab strip.
     */
    private var previousPage = 0
    /**
     * Default width used until onGlobalLayout measures the first tab.
     */
    private var itemWidth = 100
    /**
     * Stays 0.0 until measured, so before the first layout the scroll offset is exactly itemWidth.
     */
    private var scaleFactor = 0.0
    private var scrolled = false

    /**
     * Runs only while attached to an activity. It tracks a PHOTO action, built from listingIdInt
     * of the base class, before navigating with the string listingId and the tapped index.
     */
    private fun openPhoto(listing: Listing, listingId: String, index: Int) {
        if (activity != null) {
            val listingContext = ListingContext(listing, listingIdInt)
            val analyticsTrackingEvent = ScreenActionEvent(Screen.listingDetailScreen(), Element.PHOTO, listingContext)
            analytics.track(analyticsTrackingEvent)
            // A navigation IllegalArgumentException is caught here, so a tap that cannot navigate
            // from the current destination does not crash the screen.
            try {
                findNavController().tryNavigate(ListingDetailsDirections.actionListingDetailsToGallery(listingId, index))
            } catch (e: IllegalArgumentException) {
                mapOf("exception" to e.toString(), "currentDestination" to (findNavController().currentDestination?.displayName ?: "None"))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = HorizontalTabsBinding.inflate(inflater)
        // Registered on every view creation and removed in onDestroyView, so the listener never outlives the
        // binding.
        binding?.root?.viewTreeObserver?.addOnGlobalLayoutListener(this)
        scrolled = false
        return binding?.root
    }

    override fun onDestroyView() {
        binding?.root?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        // Clearing the adapter lets the pager drop the adapter and the openPhoto callback it
        // holds, which captures the listing.
        binding?.pager?.setAdapter(null)
        binding = null
        super.onDestroyView()
    }

    /**
     * Only the listing is used; the disclaimer, lead source and lead id are ignored.
     */
    override fun showListing(listing: Listing, disclaimer: Disclaimers?, leadSource: LeadSource?, leadId: String?) {
        bindGallery(listing, listing.listingId)
    }

    // This is about fixing the calculations of the Scrolling Tabs
    override fun onGlobalLayout() {
        // Guarded because reading resources from a detached fragment throws.
        if (isAdded) {
            binding?.let { binding ->
                binding.tabLayout.getChildAt(0)?.let { childView ->
                    val width = childView.measuredWidth // get real width
                    // Despite its name, this holds the display width in pixels.
                    val numberOfRightTabsVisible = resources.displayMetrics.widthPixels
                    itemWidth = width
                    val tabWidth = numberOfRightTabsVisible.toFloat()
                    // Example: display width 1080 and tab width 270 give 1 + (4 - 1) / 1080 ≈
                    // 1.00278.
                    val scale = 1f + (tabWidth / width - 1f) / tabWidth
                    scaleFactor = scale.toDouble()
                }
            }
        }
    }

    private fun bindGallery(listing: Listing, listingId: String) {
        // When the view has been destroyed, binding is null and nothing is bound.
        binding?.let { binding ->
            val config = listing.createGalleryConfig()
            binding.titleText.text = config.title
            binding.titleText.visibility = View.GONE
            // The icon appears only when config.media is empty.
            binding.iconImage.visibility = if (config.media.isNotEmpty()) View.GONE else View.VISIBLE
            // Render tabs
            binding.tabLayout.removeAllViews()
            // Only GalleryItem entries become tabs. The pager adapter gets the same filtered list,
            // so tab i and page i are the same item.
            for ((index, item) in config.media.filterIsInstance<GalleryItem>().withIndex()) {
                val content = ImageFrameBinding.inflate(layoutInflater)
                val context = content.root.context
                // While the photo loads, a spinner placeholder is shown. The thumbnail request
                // shows the missing-image drawable until the full photo arrives.
                Glide.with(content.root)
                        .load(item.photoUrl)
                        .placeholder(context.createSpinner(context.getColor(ColorResources.spinnerColor), 3f, 15f))
                        .thumbnail(Glide.with(content.root).load(Drawables.missingListingImage))
                        .into(content.image)
                content.details.visibility = if (item.hasCaption) View.VISIBLE else View.GONE
                // selectPage reads this tag as the pager position.
                content.root.tag = index
                content.root.setOnClickListener { selectPage(binding, it) }
                binding.tabLayout.addView(content.root)
            }
            // Render pager
            binding.scrollTabs.visibility = if (config.hasVideos()) View.GONE else View.VISIBLE
            binding.pager.setAdapter(
                    ListingGalleryAdapter(config.media.filterIsInstance<GalleryItem>()) { index: Int -> openPhoto(listing, listingId, index) }
            )
            binding.pager.registerOnPageChangeCallback(
                    object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            // Example: position 2, itemWidth 270, scaleFactor 1.00278 gives 270 -
                            // 2.0056 = 267.99, truncated to 267 pixels.
                            val toBeScrollX = position * scaleFactor
                            val fooOffSet = (itemWidth - toBeScrollX).toInt()
                            scrolled = true
                            // Moving to a lower page scrolls the strip left by the offset. Any
                            // other change scrolls it right.
                            if (position < previousPage) {
                                binding.scrollTabs.smoothScrollBy(-fooOffSet, 0)
                            } else {
                                binding.scrollTabs.smoothScrollBy(fooOffSet, 0)
                            }
                            previousPage = position
                            // managing highlighted tab
                            for (i in 0 until binding.tabLayout.childCount) {
                                val tab = binding.tabLayout.getChildAt(i).findViewById<View>(ResourceIds.tabHighlight)
                                if (position == i) {
                                    tab.setBackgroundResource(Drawables.bg_gallery_tab)
                                } else {
                                    tab.setBackgroundResource(0)
                                }
                            }
                        }
                    }
            )
        }
    }

    private fun selectPage(binding: HorizontalTabsBinding, view: View) {
        val position = view.tag as Int
        // Changing the pager's item fires onPageSelected, which scrolls the strip and updates the
        // highlight.
        binding.pager.setCurrentItem(position)
    }
}
