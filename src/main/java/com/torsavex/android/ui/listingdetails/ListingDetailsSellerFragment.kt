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
import app.graphql.input.SearchFilterInput
import operations.DisclaimerHolder
import app.listing.details.Listing
import listings.rating
import listings.reviewCountText
import listings.reviewsUrl
import listings.toPhoneCall
import listings.todayHoursText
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
import com.torsavex.android.ext.formatAddress
import com.torsavex.android.ext.isDarkMode
import com.torsavex.android.ext.resolveThemeAttr
import com.torsavex.android.ext.tryNavigate
import com.torsavex.android.ext.withScheme
import com.torsavex.android.listingsearch.repository.RefinementsStore
import com.torsavex.android.url.UrlViewer
import com.torsavex.android.util.autoCleared
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import K1.Y_2
import search.parcel.AreaParcel
import parcel.parcelFromParams
import parcel.toAreaParams

class ListingDetailsSellerFragment : AbstractListingDetailsFragment(), KoinComponent {
    /**
     * Assigned in onCreateView and tied to the view's lifecycle through autoCleared, so it is only
     * reached while the view exists.
     */
    private var binding: ListingDetailsSellerFragmentBinding by autoCleared()

    private val urlViewer: UrlViewer by inject()
    private val appConfig: AppConfig by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ListingDetailsSellerFragmentBinding.inflate(inflater)
        return binding.root
    }

    /**
     * NVI listings hide the phone number, the website link and the seller-inventory panel below.
     */
    private fun Listing.isNvi(): Boolean = leadFormContext == VDPLeadFormContext.NVI

    override fun showListing(
        listing: Listing,
        disclaimer: DisclaimerHolder.Disclaimers?,
        leadSource: LeadSource?,
        leadId: String?,
    ) {
        // Set before the seller-type branch so every type gets this header; setDealerData
        // overwrites it for one exact dealer name.
        binding.priceLabel.text = getString(ResourceIdsPrimary.aboutSellerTitle)
        when (listing.sellerType) {
            VehicleSellerType.PRIVATE -> {
                listing.seller?.privateSeller?.let { privateSeller ->
                    setPrivateSellerData(privateSeller)
                    // Geocoding suspends, so it runs in the view's lifecycle scope; the coroutine
                    // is cancelled with the view and never touches a destroyed binding.
                    viewLifecycleOwner.lifecycleScope.launch {
                        privateSeller.location?.let { location ->
                            val address = "${location.zipCode}, ${location.city}, ${location.state}"
                            val latLng = addressToLatLng(address)
                            showPrivateSellerMap(listing, latLng)
                        }
                    }
                }

                // Private sellers never get the inventory action, even when privateSeller is null.
                binding.actionPanel.visibility = View.GONE
            }

            VehicleSellerType.DEALERSHIP,
            VehicleSellerType.ONLINE_VENDOR,
            -> {
                listing.dealer?.let { dealer ->
                    setDealerData(dealer, listing)
                    setDealerMap(dealer, listing)
                    setupDealerActions(dealer, listing)
                }
            }

            // Nothing is populated, and the root view's visibility is left as laid out, since only
            // the set*Data methods make it visible.
            VehicleSellerType.UNKNOWN -> {

            }
        }
    }

    /**
     * Runs on IO because the Geocoder lookup blocks. Returns null when no geocoder is available,
     * the fragment is detached, nothing matches, or the lookup throws.
     */
    private suspend fun addressToLatLng(addressString: String): Coordinates? =
        withContext(Dispatchers.IO) {
            try {
                // Geocoder.isPresent() is false on devices without a geocoding backend;
                // constructing one there would give no results.
                val geocoder = if (Geocoder.isPresent()) context?.let { Geocoder(it) } else null
                // Asks for at most one result and treats an empty list like no result.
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
        // The root view is revealed only once seller data is bound.
        view?.isVisible = true

        val name = dealer.name
        binding.valueLabel.text = name

        // Exact, case-sensitive match; only this name gets the replacement header and labels.
        if (name == "Tesla") {
            binding.priceLabel.text = "About $name"
            binding.secondLabel.text = "$name details"
            binding.footnote.text = "$name website"
        }

        binding.titleLabel.text = context?.let { reviewCountText(dealer, it) }
        val reviews = dealer.reviews
        // Reviews are clickable only with an average rating and a positive count. Otherwise the
        // title is dimmed and the bar is tinted with the accent for the current theme.
        if (reviews?.averageRating != null && reviews != null && reviews.reviewCount > 0) {
            binding.titleLabel.setOnClickListener { openReviews(dealer, listing, appConfig) }
        } else {
            binding.titleLabel.setTextColor(resolveThemeAttr(Colors.neutralText))
            val progressDrawable = binding.ratingBar.progressDrawable
            context?.let {
                val color = if (it.isDarkMode) Colors.darkModeAccent else Colors.lightModeAccent
                // SRC_ATOP recolours only the drawable's opaque pixels, keeping the star shapes.
                progressDrawable.colorFilter =
                    PorterDuffColorFilter(resolveThemeAttr(color), PorterDuff.Mode.SRC_ATOP)
            }
        }
        // Shown through Double.toString, so 4.5 reads "4.5" and 4.0 reads "4.0".
        val rating: Double? = rating(dealer)
        rating?.let {
            binding.subtitleLabel.text = it.toString()
            binding.subtitleLabel.isVisible = true
        } ?: run { binding.subtitleLabel.isVisible = false }
        // No rating leaves the bar empty at 0.
        binding.ratingBar.rating = rating?.toFloat() ?: 0F
        // Hidden first, so a detached fragment or null hours text leaves it hidden.
        binding.countLabel.isVisible = false
        context?.let { ctx ->
            val localizedHours = todayHoursText(dealer, ctx)
            localizedHours?.let { hoursText ->
                binding.countLabel.text = hoursText
                binding.countLabel.isVisible = true
            }
        }


        binding.firstLabel.text = dealer.address.formatAddress()
        if (listing.leadFormContext == VDPLeadFormContext.NVI) {
            binding.dealerPhone.isVisible = false
        } else {
            // With no phone call available, the phone view keeps its layout state.
            dealer.toPhoneCall()?.let { phoneCall ->
                binding.dealerPhone.text = phoneCall.formattedPhoneNumber
                binding.dealerPhone.setOnClickListener {
                    analytics.track(
                        ScreenActionEvent(
                            Screen.listingDetailScreen(),
                            listOf(ScreenModule.ABOUT_SELLER, Element.CALL),
                            listingContext = ListingContext(
                                listing = listing,
                                listingIdClick = listingIdInt,
                            ),
                        ),
                    )
                    findNavController().tryNavigate(
                        MainNavDirections.actionPhoneCall(
                            phoneCall = phoneCall,
                            leadSource = LeadSource.VDP,
                            listingContext = ListingContext(listing = listing),
                        ),
                    )
                }
            }
        }

        // A null homepage leaves the footnote's visibility untouched; CPO and NVI listings hide it
        // even when a homepage exists.
        dealer.homepageUrl?.let { homepageUrl ->
            if ((listing.leadFormContext == VDPLeadFormContext.CPO) ||
                (listing.isNvi())
            ) {
                binding.footnote.isVisible = false
            } else {
                binding.footnote.isVisible = true
                binding.footnote.setOnClickListener {
                    analytics.track(
                        ScreenActionEvent(
                            Screen.listingDetailScreen(),
                            listOf(ScreenModule.ABOUT_SELLER, Element.SELLER_WEBSITE),
                            listingContext = ListingContext(
                                listing = listing,
                                listingIdClick = listingIdInt,
                            ),
                        ),
                    )

                    // withScheme runs before parsing so a bare host becomes an absolute URI; the
                    // UTM parameters are then appended.
                    urlViewer.attemptToView(
                        context,
                        Uri.parse(homepageUrl.withScheme()).appendUtmParameters(
                            "dealers.example_VDP_referral",
                        )!!,
                    )
                }
            }
        }

        // Listings in a new-vehicle inventory program hide the section and the address line set
        // above.
        if (listing.newVehicleInventoryProgram != null) {
            binding.section.isVisible = false
            binding.firstLabel.isVisible = false
        }
    }

    private fun setPrivateSellerData(privateSeller: PrivateSeller) {
        view?.isVisible = true
        binding.valueLabel.text = "${privateSeller.firstName} ${privateSeller.lastNameInitial}."
        binding.section.isVisible = false
        binding.countLabel.isVisible = false
        binding.firstLabel.text = "${privateSeller.location?.city}, ${privateSeller.location?.state} ${privateSeller.location?.zipCode}"
        binding.dealerPhone.isVisible = false
        binding.footer.isVisible = false
    }

    private fun setDealerMap(
        dealer: DisplayDealer,
        listing: Listing
    ) {
        val address = dealer.address
        val geoPoint =address?.geoPoint
        val coordinates = geoPoint?.coordinates

        // A pin is placed only when the whole address, geoPoint and coordinates chain is present.
        val dealerLatLng = if (address != null && geoPoint != null && coordinates != null) {
            coordinates.latitude
            coordinates.longitude
            LatLng(coordinates.latitude, coordinates.longitude)
        } else null

        // The as? cast yields null when the child is missing or of another type; then no map is
        // set up and its visibility is not changed.
        val mapFragment = (childFragmentManager.findFragmentById(R.id.map_fragment) as? SupportMapFragment)

        if(dealerLatLng != null && mapFragment != null) {
            mapFragment.getMapAsync { googleMap ->
                val marker = googleMap.a(
                    E4.e_2()
                        .Z(dealerLatLng)
                        .b0(dealer.name)
                        .U(E4.c_2.a(280f)),
                )
                marker?.a()
                googleMap.c(C4.b_2.a(dealerLatLng, 15f))

                googleMap.d {
                    analytics.track(
                        ScreenActionEvent(
                            Screen.listingDetailScreen(),
                            listOf(ScreenModule.ABOUT_SELLER, Element.SELLER_MAP),
                            listingContext = ListingContext(
                                listing = listing,
                                listingIdClick = listingIdInt,
                            ),
                        ),
                    )

                    // The q= label is URI-encoded, so "A & B Motors" is sent as
                    // "A%20%26%20B%20Motors".
                    val gmmIntentUri: Uri = Uri.parse("geo:${dealerLatLng.latitude},${dealerLatLng.longitude}?q=${Uri.encode(dealer.name)}")
                    val mapIntent: Intent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                    // Pinned to one package; if it is missing, startActivity throws and the catch
                    // retries with an unpinned intent.
                    mapIntent.setPackage("com.google.android.apps.maps")

                    try {
                        startActivity(mapIntent)
                    } catch (e: Exception) {
                        // The fallback drops the name label and keeps only the coordinates.
                        val alternativeUri: Uri = Uri.parse("geo:${dealerLatLng.latitude},${dealerLatLng.longitude}")

                        val alternativeIntent = Intent(Intent.ACTION_VIEW, alternativeUri)
                        val packageManager = context?.packageManager
                        if (packageManager != null) {
                            // resolveActivity is checked first, so a device with no geo handler
                            // does nothing instead of throwing.
                            if (alternativeIntent.resolveActivity(packageManager) != null) {
                                startActivity(alternativeIntent)
                            }
                        }
                    }
                }

                googleMap.b().a(false)
            }
        }
        // Virtual dealers keep the map hidden even when coordinates exist; the map is still
        // populated above but not shown.
        mapFragment?.view?.isVisible = (dealerLatLng != null && dealer.virtualDealer != true)
    }

    private fun showPrivateSellerMap(
        listing: Listing,
        privateSellerLatLng: Coordinates?) {
        // A failed geocode passes null here, which hides the map.
        val privateLatLng = if (privateSellerLatLng != null)
           LatLng(privateSellerLatLng.latitude, privateSellerLatLng.longitude)
        else null

        val mapFragment = (childFragmentManager.findFragmentById(R.id.map_fragment) as? SupportMapFragment)

        if(privateLatLng != null && mapFragment != null) {
            mapFragment.getMapAsync { googleMap ->
                val marker = googleMap.a(
                    E4.e_2()
                        .Z(privateLatLng)
                        .U(E4.c_2.a(280f)),
                )
                marker?.a()
                googleMap.c(C4.b_2.a(privateLatLng, 15f))

                googleMap.d {
                    analytics.track(
                        ScreenActionEvent(
                            Screen.listingDetailScreen(),
                            listOf(ScreenModule.ABOUT_SELLER, Element.SELLER_MAP),
                            listingContext = ListingContext(
                                listing = listing,
                                listingIdClick = listingIdInt,
                            ),
                        ),
                    )

                    // Private sellers get no name label, only coordinates, so the fallback differs
                    // only by the package pin.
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

                googleMap.b().a(false)
            }
        }

        // Set after geocoding finishes, so the map appears late or stays hidden.
        mapFragment?.view?.isVisible = (privateLatLng != null)
    }

    private fun setupDealerActions(
        dealer: DisplayDealer,
        listing: Listing,
    ) {
        dealer.dealerId?.let { dealerId ->
            binding.submitButton.setOnClickListener {
                analytics.track(
                    ScreenActionEvent(
                        Screen.listingDetailScreen(),
                        listOf(ScreenModule.ABOUT_SELLER, Element.VIEW_SELLER_INVENTORY),
                        listingContext =
                            ListingContext(
                                listing =
                                    listing,
                                listingIdClick = listingIdInt,
                            ),
                    ),
                )
                // Refinements are read at click time, so the latest search area is used, not the
                // one in place when the listing was shown.
                val refinementsState = get<RefinementsStore>().observeRefinements().value
                // Only a coordinate search carries a centre, narrowed to Float; other states send
                // the radius with a null centre.
                val areaParcel = if (refinementsState is SearchRadius.CoordinatesSearch) {
                    AreaParcel.fromMiles(
                        refinementsState.radiusMiles,
                        refinementsState.coordinates.latitude.toFloat(),
                        refinementsState.coordinates.longitude.toFloat(),
                    )
                } else {
                    AreaParcel.fromMiles(refinementsState.radiusMiles, null, null)
                }
                findNavController().tryNavigate(
                    MainNavDirections.actionSearchResults(
                        SearchFilterInput(
                            area = Y_2.a.b(areaParcel.toAreaParams()),
                            dealerId = Y_2.c_2(dealerId),
                        ).parcelFromParams(),
                        SearchSource.dealerInventory(),
                    ),
                )
            }
        }
        // Visible only for a dealer with an id that is not virtual, on a non-NVI listing.
        binding.actionPanel.isVisible = dealer.dealerId != null && dealer.virtualDealer != true && !listing.isNvi()
    }

    private fun openReviews(
        dealer: DisplayDealer,
        listing: Listing,
        environment: AppConfig,
    ) {
        val reviewsUrl = reviewsUrl(dealer, environment)
        // A null reviews URL makes the tap a no-op, and no analytics event is sent.
        reviewsUrl?.let {
            analytics.track(
                ScreenActionEvent(
                    Screen.listingDetailScreen(),
                    listOf(ScreenModule.ABOUT_SELLER, Element.SELLER_REVIEWS),
                    listingContext = ListingContext(
                        listing = listing,
                        listingIdClick = listingIdInt,
                    ),
                ),
            )

            urlViewer.attemptToView(
                context,
                Uri.parse(reviewsUrl),
            )
        }
    }
}
