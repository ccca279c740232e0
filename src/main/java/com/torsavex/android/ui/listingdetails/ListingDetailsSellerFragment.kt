/*
 * Fills the "about the seller" section of the listing details screen from the Listing that the
 * base class passes to showListing. For a private seller it shows the name and city, then geocodes
 * the seller's zip, city and state off the main thread and pins the result on the embedded map.
 * For dealers and online vendors it fills reviews, hours, address, phone and website, places the
 * map from the dealer's stored coordinates, and wires the seller-inventory button. Each tap first
 * tracks a ScreenActionEvent, then navigates or opens a URL or map app. The binding is set in
 * onCreateView and read by every other method, so they need the view to exist.
 */
package com.torsavex.android.ui.listingdetails

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import analytics.event.ScreenActionEvent
import app.graphql.adapter2.ListingProperties.Coordinates
import app.graphql.adapter2.ListingProperties.DisplayDealer
import app.graphql.adapter2.ListingProperties.PrivateSeller
import app.graphql.operations.ListingDetailsQuery
import app.listing.details.Listing
import app.listing.details.rating
import app.listing.details.reviewCountText
import app.listing.details.reviewsUrl
import app.listing.details.toPhoneCall
import app.listing.details.todayHoursText
import app.location.state.SearchRadius
import com.torsavex.android.databinding.ListingDetailsSellerFragmentBinding
import com.torsavex.android.MainNavDirections
import com.torsavex.android.Colors
import com.torsavex.android.R
import com.torsavex.android.ResourceIdsPrimary
import com.torsavex.android.analytics.model.LeadSource
import com.torsavex.android.analytics.model.analyticscontext.ListingContext
import com.torsavex.android.analytics.model.analyticsid.Element
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.analytics.model.analyticsid.ScreenModule
import com.torsavex.android.analytics.model.analyticsid.SearchSource
import config.AppConfig
import com.torsavex.android.ext.appendUtmParameters
import com.torsavex.android.ext.withScheme
import com.torsavex.android.ext.formatAddress
import com.torsavex.android.ext.isDarkMode
import com.torsavex.android.ext.getColorFromThemeAttr
import com.torsavex.android.ext.tryNavigate
import com.torsavex.android.listingsearch.repository.SearchLocationRepositoryImpl
import com.torsavex.android.url.UrlViewer
import com.torsavex.android.util.autoCleared
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import com.torsavex.android.listingsearch.legacy.AreaParcel
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel

/**
 * Implementing KoinComponent lets setupDealerActions resolve the search location repository with
 * get() at click time rather than holding it as a field.
 */
class ListingDetailsSellerFragment : AbstractListingDetailsFragment(), KoinComponent {
    /**
     * Assigned in onCreateView; every fill method reads it, so none of them may run before the
     * view is created.
     */
    private var binding: ListingDetailsSellerFragmentBinding by autoCleared()

    /**
     * Opens the dealer homepage and the dealer reviews page.
     */
    private val urlViewer: UrlViewer by inject()
    /**
     * Passed to reviewsUrl so the reviews link is built for the configured environment.
     */
    private val appConfig: AppConfig by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without the container; the returned root becomes the fragment's view.
        binding = ListingDetailsSellerFragmentBinding.inflate(inflater)
        return binding.root
    }

    /**
     * An NVI lead form context hides the dealer phone, the website link and the seller-inventory
     * button.
     */
    private fun Listing.isNvi(): Boolean = leadFormContext == VDPLeadFormContext.NVI

    override fun showListing(
        listing: Listing,
        disclaimer: ListingDetailsQuery.Disclaimers?,
        leadSource: LeadSource?,
        leadId: String?,
    ) {
        // Set before branching so that setDealerData can overwrite it with a name-specific header
        // for one dealer name.
        binding.header.text = getString(ResourceIdsPrimary.aboutSellerTitle)
        when (listing.sellerType) {
            VehicleSellerType.PRIVATE -> {
                // If the listing has no privateSeller object, nothing in the section is filled.
                listing.seller?.privateSeller?.let { privateSeller ->
                    setPrivateSellerData(privateSeller)
                    // Tied to the view lifecycle, so pending geocoding is cancelled when the view
                    // is destroyed; after withContext returns, showPrivateSellerMap runs back on
                    // the main thread.
                    viewLifecycleOwner.lifecycleScope.launch {
                        privateSeller.location?.let { location ->
                            val address = "${location.zipCode}, ${location.city}, ${location.state}"
                            val latLng = addressToLatLng(address)
                            showPrivateSellerMap(listing, latLng)
                        }
                    }
                }

                // Private sellers never get the view-all-inventory entry.
                binding.viewAllInventory.visibility = View.GONE
            }

            VehicleSellerType.DEALERSHIP,
            VehicleSellerType.ONLINE_VENDOR,
            -> {
                // A missing dealer leaves the section as inflated; otherwise text, then map, then
                // buttons are set.
                listing.dealer?.let { dealer ->
                    setDealerData(dealer, listing)
                    setDealerMap(dealer, listing)
                    setupDealerActions(dealer, listing)
                }
            }

            VehicleSellerType.UNKNOWN -> {

            }
        }
    }

    /**
     * Returns null when no geocoder backend exists, the fragment has no context, nothing matches,
     * or the lookup throws. The blocking Geocoder call runs on the IO dispatcher.
     */
    private suspend fun addressToLatLng(addressString: String): Coordinates? =
        withContext(Dispatchers.IO) {
            try {
                val geocoder = if (Geocoder.isPresent()) context?.let { Geocoder(it) } else null
                // Asks for at most one result; takeIf turns an empty list into null so get(0)
                // cannot fail.
                val address = geocoder?.getFromLocationName(addressString, 1)?.takeIf {
                    it.isNotEmpty()
                }?.get(0)

                address?.let {
                    Coordinates(
                        latitude = it.latitude,
                        longitude = it.longitude,
                    )
                }
            } catch (e: Exception) {
                null
            }
        }

    private fun setDealerData(
        dealer: DisplayDealer,
        listing: Listing,
    ) {
        view?.isVisible = true

        val name = dealer.name
        binding.dealerName.text = name

        // For this one dealer name, the generic header, details and website labels are replaced
        // with text built from the name.
        if (name == "Tesla") {
            binding.header.text = "About $name"
            binding.dealerDetails.text = "$name details"
            binding.dealerWebsite.text = "$name website"
        }

        binding.dealerReviewCount.text = context?.let { dealer.reviewCountText(it) }
        val reviews = dealer.reviews
        // Only when a rating and at least one review exist does tapping the count open the reviews
        // page; otherwise the count is greyed and the rating bar is tinted with the theme accent.
        if (reviews?.averageRating != null && reviews != null && reviews.reviewCount > 0) {
            binding.dealerReviewCount.setOnClickListener { openReviews(dealer, listing, appConfig) }
        } else {
            binding.dealerReviewCount.setTextColor(requireContext().getColorFromThemeAttr(Colors.neutralText))
            val progressDrawable = binding.dealerReviewRatingBar.progressDrawable
            context?.let {
                // The accent attribute is chosen by dark or light mode, then resolved from the
                // current theme.
                val color = if (it.isDarkMode()) Colors.darkModeAccent else Colors.lightModeAccent
                progressDrawable.colorFilter =
                    PorterDuffColorFilter(it.getColorFromThemeAttr(color), PorterDuff.Mode.SRC_ATOP)
            }
        }
        // A null rating hides the numeric label and leaves the bar at zero stars.
        val rating: Double? = dealer.rating()
        rating?.let {
            binding.dealerReviewRating.text = it.toString()
            binding.dealerReviewRating.isVisible = true
        } ?: run { binding.dealerReviewRating.isVisible = false }
        binding.dealerReviewRatingBar.rating = rating?.toFloat() ?: 0F
        // Hidden by default and shown only when todayHoursText returns text for the current
        // context.
        binding.dealerTodayTimeOpen.isVisible = false
        context?.let { ctx ->
            val localizedHours = dealer.todayHoursText(ctx)
            localizedHours?.let { hoursText ->
                binding.dealerTodayTimeOpen.text = hoursText
                binding.dealerTodayTimeOpen.isVisible = true
            }
        }


        binding.dealerAddress.text = dealer.address.formatAddress()
        // NVI listings hide the phone; otherwise the number and tap handler are set only when
        // toPhoneCall yields a call.
        if (listing.leadFormContext == VDPLeadFormContext.NVI) {
            binding.dealerPhone.isVisible = false
        } else {
            dealer.toPhoneCall()?.let { phoneCall ->
                binding.dealerPhone.text = phoneCall.getFormattedPhoneNumber()
                binding.dealerPhone.setOnClickListener {
                    // Tracking carries listingIdInt, while the navigation argument below passes a
                    // null id in its context.
                    analytics.track(
                        ScreenActionEvent(
                            Screen.listingDetailScreen(),
                            listOf(ScreenModule.ABOUT_SELLER, Element.CALL),
                            ListingContext(listing, listingIdInt),
                        ),
                    )
                    // tryNavigate opens the phone call destination with the VDP lead source.
                    findNavController().tryNavigate(
                        MainNavDirections.phoneCall(
                            phoneCall = phoneCall,
                            leadSource = LeadSource.VDP,
                            analyticsContext = ListingContext(listing, null),
                        ),
                    )
                }
            }
        }

        // Without a homepage URL the website view's visibility is not changed here.
        dealer.homepageUrl?.let { homepageUrl ->
            if ((listing.leadFormContext == VDPLeadFormContext.CPO) ||
                (listing.isNvi())
            ) {
                // CPO and NVI listings never show the website link.
                binding.dealerWebsite.isVisible = false
            } else {
                binding.dealerWebsite.isVisible = true
                binding.dealerWebsite.setOnClickListener {
                    analytics.track(
                        ScreenActionEvent(
                            Screen.listingDetailScreen(),
                            listOf(ScreenModule.ABOUT_SELLER, Element.SELLER_WEBSITE),
                            ListingContext(listing, listingIdInt),
                        ),
                    )

                    // withScheme makes sure the URL has a scheme before parsing, and UTM
                    // parameters with a fixed source tag are appended.
                    urlViewer.attemptToView(
                        context,
                        Uri.parse(homepageUrl.withScheme()).appendUtmParameters(
                            "dealers.example_VDP_referral",
                        )!!,
                    )
                }
            }
        }

        // Listings in a new vehicle inventory program hide both the review block and the address.
        if (listing.newVehicleInventoryProgram != null) {
            binding.dealerReviewContainer.isVisible = false
            binding.dealerAddress.isVisible = false
        }
    }

    private fun setPrivateSellerData(privateSeller: PrivateSeller) {
        view?.isVisible = true
        // For example, first name "Jane" and initial "D" give "Jane D.".
        binding.dealerName.text = "${privateSeller.firstName} ${privateSeller.lastNameInitial}."
        binding.dealerReviewContainer.isVisible = false
        binding.dealerTodayTimeOpen.isVisible = false
        // Shown as "city, state zip", the reverse order of the geocoding query, or empty when
        // there is no location.
        binding.dealerAddress.text = privateSeller.location?.let { "${it.city}, ${it.state} ${it.zipCode}" }.orEmpty()
        binding.dealerPhone.isVisible = false
        // Private sellers get no website or profile links.
        binding.dealerWebsiteProfileContainer.isVisible = false
    }

    private fun setDealerMap(
        dealer: DisplayDealer,
        listing: Listing
    ) {
        val address = dealer.address
        val geoPoint =address?.geoPoint
        val coordinates = geoPoint?.coordinates

        // A LatLng exists only when the address, its geoPoint and its coordinates are all present.
        val dealerLatLng = if (address != null && geoPoint != null && coordinates != null) {
            coordinates.latitude
            coordinates.longitude
            LatLng(coordinates.latitude, coordinates.longitude)
        } else null

        // The map is a SupportMapFragment nested in the layout; if the lookup fails, no map is set
        // up and no visibility is changed.
        val mapFragment = (childFragmentManager.findFragmentById(R.id.vdp_dealer_map) as? SupportMapFragment)

        if(dealerLatLng != null && mapFragment != null) {
            // The callback runs once the map is ready: a marker titled with the dealer name is
            // added, its info window opened, and the camera centred at zoom 15.
            mapFragment.getMapAsync { googleMap ->
                val marker = googleMap.addMarker(
                    MarkerOptions()
                        .position(dealerLatLng)
                        .title(dealer.name)
                        .icon(BitmapDescriptorFactory.defaultMarker(280f)),
                )
                marker?.showInfoWindow()
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(dealerLatLng, 15f))

                googleMap.setOnMapClickListener {
                    analytics.track(
                        ScreenActionEvent(
                            Screen.listingDetailScreen(),
                            listOf(ScreenModule.ABOUT_SELLER, Element.SELLER_MAP),
                            ListingContext(listing, listingIdInt),
                        ),
                    )

                    // The query carries the encoded dealer name, e.g.
                    // "geo:40.1,-75.2?q=Main%20St%20Motors".
                    val gmmIntentUri: Uri = Uri.parse("geo:${dealerLatLng.latitude},${dealerLatLng.longitude}?q=${Uri.encode(dealer.name)}")
                    val mapIntent: Intent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                    // Restricting the intent to this package makes startActivity throw when that
                    // app is missing, which sends control to the catch branch.
                    mapIntent.setPackage("com.google.android.apps.maps")

                    try {
                        startActivity(mapIntent)
                    } catch (e: Exception) {
                        // The fallback drops the query and the package and starts only if some
                        // activity can handle it; otherwise the tap does nothing after tracking.
                        val alternativeUri: Uri = Uri.parse("geo:${dealerLatLng.latitude},${dealerLatLng.longitude}")

                        val alternativeIntent = Intent(Intent.ACTION_VIEW, alternativeUri)
                        val packageManager = context?.packageManager
                        if (packageManager != null) {
                            if (alternativeIntent.resolveActivity(packageManager) != null) {
                                startActivity(alternativeIntent)
                            }
                        }
                    }
                }

                // Turns off the map's built-in toolbar buttons.
                googleMap.uiSettings.isMapToolbarEnabled = false
            }
        }
        // Set right away, not in the async callback: the map shows only with coordinates and a
        // dealer not flagged virtual.
        mapFragment?.view?.isVisible = (dealerLatLng != null && dealer.virtualDealer != true)
    }

    private fun showPrivateSellerMap(
        listing: Listing,
        privateSellerLatLng: Coordinates?) {
        // Null coordinates, as from a failed geocode, mean no marker and a hidden map.
        val privateLatLng = if (privateSellerLatLng != null)
           LatLng(privateSellerLatLng.latitude, privateSellerLatLng.longitude)
        else null

        val mapFragment = (childFragmentManager.findFragmentById(R.id.vdp_dealer_map) as? SupportMapFragment)

        if(privateLatLng != null && mapFragment != null) {
            // Same setup as the dealer map, but the marker has no title and the geo URI has no
            // name query.
            mapFragment.getMapAsync { googleMap ->
                val marker = googleMap.addMarker(
                    MarkerOptions()
                        .position(privateLatLng)
                        .icon(BitmapDescriptorFactory.defaultMarker(280f)),
                )
                marker?.showInfoWindow()
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(privateLatLng, 15f))

                googleMap.setOnMapClickListener {
                    analytics.track(
                        ScreenActionEvent(
                            Screen.listingDetailScreen(),
                            listOf(ScreenModule.ABOUT_SELLER, Element.SELLER_MAP),
                            ListingContext(listing, listingIdInt),
                        ),
                    )

                    val gmmIntentUri: Uri = Uri.parse("geo:${privateLatLng.latitude},${privateLatLng.longitude}")
                    val mapIntent: Intent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                    mapIntent.setPackage("com.google.android.apps.maps")

                    try {
                        startActivity(mapIntent)
                    } catch (e: Exception) {
                        val alternativeUri: Uri = Uri.parse("geo:${privateLatLng.latitude},${privateLatLng.longitude}")

                        val alternativeIntent = Intent(Intent.ACTION_VIEW, alternativeUri)
                        val packageManager = context?.packageManager
                        if (packageManager != null) {
                            if (alternativeIntent.resolveActivity(packageManager) != null) {
                                startActivity(alternativeIntent)
                            }
                        }
                    }
                }

                googleMap.uiSettings.isMapToolbarEnabled = false
            }
        }

        // Hides the map whenever geocoding produced no coordinates.
        mapFragment?.view?.isVisible = (privateLatLng != null)
    }

    private fun setupDealerActions(
        dealer: DisplayDealer,
        listing: Listing,
    ) {
        // The click handler is attached only when the dealer has an id.
        dealer.dealerId?.let { dealerId ->
            binding.viewAllInventoryBtn.setOnClickListener {
                analytics.track(
                    ScreenActionEvent(
                        Screen.listingDetailScreen(),
                        listOf(ScreenModule.ABOUT_SELLER, Element.VIEW_SELLER_INVENTORY),
                        ListingContext(listing, listingIdInt),
                    ),
                )
                // The search area is read at click time, so the user's current radius is used.
                val refinementsState = get<SearchLocationRepositoryImpl>().searchArea.value
                // Only the Coordinates variant supplies a centre; any other area sends the radius
                // with null latitude and longitude.
                val areaParcel = if (refinementsState is SearchRadius.Coordinates) {
                    AreaParcel.miles(
                        refinementsState.radiusMiles,
                        refinementsState.searchCoordinates.latitude.toFloat(),
                        refinementsState.searchCoordinates.longitude.toFloat(),
                    )
                } else {
                    AreaParcel.miles(refinementsState.radiusMiles, null, null)
                }
                // Opens the seller inventory search filtered to this dealer id.
                findNavController().tryNavigate(
                    MainNavDirections.sellerInventory(
                        SearchFilterParcel(
                            area = areaParcel,
                            dealerId = dealerId,
                        ),
                        SearchSource.listingDetailSellerInventorySearchSource(),
                    ),
                )
            }
        }
        // Shown only for a dealer with an id that is not marked virtual and a listing that is not
        // NVI.
        binding.viewAllInventory.isVisible = dealer.dealerId != null && dealer.virtualDealer != true && !listing.isNvi()
    }

    private fun openReviews(
        dealer: DisplayDealer,
        listing: Listing,
        environment: AppConfig,
    ) {
        // When no reviews URL can be built, nothing is tracked and nothing opens.
        val reviewsUrl = dealer.reviewsUrl(environment)
        reviewsUrl?.let {
            analytics.track(
                ScreenActionEvent(
                    Screen.listingDetailScreen(),
                    listOf(ScreenModule.ABOUT_SELLER, Element.SELLER_REVIEWS),
                    ListingContext(listing, listingIdInt),
                ),
            )

            urlViewer.attemptToView(
                context,
                Uri.parse(reviewsUrl),
            )
        }
    }
}
