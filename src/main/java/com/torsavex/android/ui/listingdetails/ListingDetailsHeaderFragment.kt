/*
 * Fills the header of a listing details screen from a Listing: title, price, price drop, deal and
 * other badges, review rating, seller-contacted banner, financing button, estimated monthly
 * payment and an inline banner ad. The host calls showListing, which sets each part in a fixed
 * order and ends by binding the payment button and loading the ad. The modelYear and modelName
 * fields are set early in showListing and read later by loadAd for ad keywords. The
 * estimated-payment flag starts from SharedPreferences and becomes true once the user taps the
 * payment button, after which payment updates are written to the price advice text. Each click
 * handler first tracks a ScreenActionEvent with the listing context, then opens a URL or
 * navigates.
 */
package com.torsavex.android.ui.listingdetails

import config.AppConfig
import ads.AdSize
import com.torsavex.android.leads.model.ListingSummary
import com.torsavex.android.data.UrlData
import analytics.event.ScreenActionEvent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.edit
import androidx.navigation.fragment.findNavController
import app.graphql.operations.ListingDetailsQuery
import app.listing.details.Listing
import app.listing.details.PreQualifiedFinancing
import app.listing.details.StandardFinancing
import com.torsavex.android.Colors
import com.torsavex.android.PluralIds
import com.torsavex.android.R
import com.torsavex.android.ad.dfp.buildAdRequest
import com.torsavex.android.ad.dfp.loadBannerAd
import com.torsavex.android.ad.dfp.toAdUnitPath
import com.torsavex.android.ad.dfp.toAdViewWrapper
import com.torsavex.android.analytics.model.LeadSource
import com.torsavex.android.analytics.model.analyticscontext.ListingContext
import com.torsavex.android.analytics.model.analyticsid.Element
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.analytics.model.analyticsid.ScreenModule
import com.torsavex.android.apollo.type.StockType
import com.torsavex.android.databinding.ListingDetailsHeaderFragmentBinding
import com.torsavex.android.ext.formatPrice
import com.torsavex.android.ext.formatSubtitle
import com.torsavex.android.ext.stockTypeForAds
import com.torsavex.android.ext.formatWholePrice
import com.torsavex.android.ext.isDarkMode
import com.torsavex.android.ext.orDefault
import com.torsavex.android.ext.resolveThemeAttribute
import com.torsavex.android.ext.tryNavigate
import com.torsavex.android.ui.calculator.PriceAdviceViewModel
import com.torsavex.android.url.UrlViewer
import com.torsavex.android.util.FeatureFlag
import com.torsavex.android.util.FeatureFlagManager
import com.torsavex.android.util.autoCleared
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.torsavex.android.slug.slugify
import com.torsavex.android.ui.bindBatteryRating
import com.torsavex.android.ui.bindBestOf
import com.torsavex.android.ui.bindCpo
import com.torsavex.android.ui.bindDeal
import com.torsavex.android.ui.bindHotCar
import java.util.Calendar
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.component.KoinComponent

/**
 * The view binding is created in onCreateView, so showListing and every bind helper that touches
 * binding must run while the view exists.
 */
class ListingDetailsHeaderFragment : AbstractListingDetailsFragment(), KoinComponent{

    private val sharedPreferences: SharedPreferences by inject()
    private val vehicleRepository : AppConfig by inject()
    /**
     * Read once when the fragment is constructed; it is true only if the preference was written
     * earlier, and this code only ever changes it from false to true.
     */
    private var estMonthlyPaymentEnabled =
        sharedPreferences.getBoolean(SHOULD_DISPLAY_EST_MONTHLY_PAYMENT, false)

    /**
     * Scoped to the activity, so other fragments of the same activity get the same instance and
     * its state.
     */
    val priceAdviceViewModel by activityViewModel<PriceAdviceViewModel>()

    /**
     * Set by showListing from the listing (empty string when null), then used by loadAd for the
     * model and year ad keywords.
     */
    private var modelYear = ""
    private var modelName = ""
    var binding by autoCleared<ListingDetailsHeaderFragmentBinding>()
    private val featureFlags: FeatureFlagManager by inject()
    val urlOpener: UrlViewer by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent container, so the root view does not take layout params from
        // the container.
        binding = ListingDetailsHeaderFragmentBinding.inflate(inflater)
        return binding.root
    }

    companion object {
        private const val SHOULD_DISPLAY_EST_MONTHLY_PAYMENT = "vdp.est.monthly.payment.should.display"
    }

    override fun showListing(
        listing: Listing,
        disclaimer: ListingDetailsQuery.Disclaimers?,
        leadSource: LeadSource?,
        leadId: String?,
    ) {
        // takeIf yields null when there are no leads or the CSU flag is off, so bindLeads runs
        // only with a non-empty list and the banner otherwise keeps its layout visibility.
        listing.findLeads().takeIf {
            it.isNotEmpty() && featureFlags.isEnabled(FeatureFlag.CSU)
        }?.also { bindLeads(it, listing) }

        bindPriceAdvice(listing)
        bindActionButton(listing, leadId)
        modelYear = listing.modelYear ?: ""
        modelName = listing.model ?: ""
        binding.stockType.text = "${listing.stockType}"
        // Null or blank parts are dropped before joining, so year "2021", make "Honda", model
        // "Civic" and a blank trim give "2021 Honda Civic".
        binding.yearMakeModelText.text = listOf(listing.modelYear, listing.make, listing.model, listing.trim)
            .filterNot { it.isNullOrBlank() }.joinToString(" ")
        binding.priceText.text = orDefault(listing.listPrice, "Not Priced")
        binding.milesOrMsrpText.text = formatSubtitle("${listing.stockType}", listing.msrp,
            listing.mileage)

        listing.priceDropInCents?.let { priceDrop ->
            binding.priceDropVdp.visibility = View.VISIBLE
            // Converts cents to dollars, so 150000 cents becomes 1500.0 and is shown as its
            // formatted whole price followed by " price drop"; if formatting yields null the text
            // is set to null.
            binding.priceDropVdp.text = (priceDrop / 100.0).formatWholePrice()?.let { "$it price drop" }
        }

        listing.priceBadge?.let {
            // The deal badge applies only to used stock; for any other stock type it is hidden
            // even when a price badge exists.
            if (listing.stockType != StockType.USED) {
                binding.dealBadge.root.visibility = View.GONE
            } else {
                binding.dealBadge.bindDeal(
                    listing.stockType,
                    listing.priceBadge
                )
                // Only the FAIR, GOOD and GREAT ratings keep the badge visible and clickable; any
                // other value hides it after bindDeal has run.
                when (it) {
                    "FAIR",
                    "GOOD",
                    "GREAT" -> bindBadgeClick(binding.dealBadge.root, listing)
                    else -> binding.dealBadge.root.visibility = View.GONE
                }
                val average = listing.priceGraph?.averageMarketPrice
                val listingPrice = listing.priceGraph?.listingPrice
                if (average != null && listingPrice != null) {
                    // The below-average text appears only when the market average is higher than
                    // the listing price, e.g. average 25000 and price 23500 give a difference of
                    // 1500.
                    val difference = average - listingPrice
                    if (difference > 0) {
                        binding.dealBadge.badgeTextPriceDiff.visibility = View.VISIBLE
                        binding.dealBadge.badgeTextPriceDiff.text =
                            getString(R.string.x_below_avg,
                                (difference.toDouble()).formatWholePrice())
                    }
                }
                // No code in this method sets badgeLayout back to GONE, so it stays visible once
                // any badge shows it.
                binding.badgeLayout.visibility = View.VISIBLE
            }
        }


        val batteryInsightsKeySpecs = listing.batteryInsightsKeySpecs
        val evReportUrl = listing.evReportUrl
        val epaBatteryRangeMiles = listing.epaBatteryRangeMiles
        // The battery badge needs all three values present and non-empty; any one missing hides
        // it.
        if (batteryInsightsKeySpecs.isNullOrEmpty() || evReportUrl.isNullOrEmpty() || epaBatteryRangeMiles.isNullOrEmpty()) {
            binding.batteryRatingBadge.root.visibility = View.GONE
        } else {
            binding.batteryRatingBadge.root.visibility = View.VISIBLE
            binding.batteryRatingBadge.bindBatteryRating()
            binding.badgeLayout.visibility = View.VISIBLE
            binding.batteryRatingBadge.badgeTextPriceDiff.visibility = View.VISIBLE
            // Takes the second key spec's secondaryValue as the range text; with fewer than two
            // specs getOrNull gives null and the text is cleared.
            val range = batteryInsightsKeySpecs.getOrNull(1)?.secondaryValue
            binding.batteryRatingBadge.badgeTextPriceDiff.text = range
            bindBadgeClick(binding.batteryRatingBadge.root, listing)
        }

        val cpo = listing.certifiedPreOwned
        // The certified badge is shown only for used stock that is marked certified.
        if (cpo && listing.stockType == StockType.USED) {
            binding.cpoBadge.bindCpo(cpo)
            binding.badgeLayout.visibility = View.VISIBLE
            bindBadgeClick(binding.cpoBadge.root, listing)
        } else {
            binding.cpoBadge.root.visibility = View.GONE
        }

        val isHotCar = listing.hotCar
        if (isHotCar) {
            binding.hotCar.bindHotCar(true)
            binding.badgeLayout.visibility = View.VISIBLE
            bindBadgeClick(binding.hotCar.root, listing)
        } else {
            binding.hotCar.root.visibility = View.GONE
        }

        val bestOfAwardsBadgeText = listing.bestOfAwardsBadgeText
        if (bestOfAwardsBadgeText == null) {
            binding.bestOf.root.visibility = View.GONE
        } else {
            binding.bestOf.bindBestOf(bestOfAwardsBadgeText)
            binding.badgeLayout.visibility = View.VISIBLE
            bindBadgeClick(binding.bestOf.root, listing)
        }
        // apply returns the non-null reviews object, so the outer run block runs only when reviews
        // is null.
        listing.reviews?.apply {
            // setRating returns Unit rather than null, so the run block that hides the average
            // runs only when averageRating itself is null.
            averageRating?.let {
                binding.averageRating.text = it.toDouble().toString()
                binding.reviewRating.setRating(it.toDouble().toString().toFloat())
            } ?: run { binding.averageRating.visibility = View.GONE }

            // Chooses the plural form by count and also fills the count into the string; a null
            // count leaves the review text null.
            val string = reviewCount?.let { count ->
                binding.reviewCount.resources.getQuantityString(
                    PluralIds.reviewCount,
                    count,
                    count
                )
            }
            binding.reviewCount.text = string
            binding.reviewCount.setTextColor(binding.reviewCount.resolveThemeAttribute(Colors.textColor))
            binding.reviewCount.setOnClickListener { v: View -> onConsumerReviewsClicked(this@ListingDetailsHeaderFragment, listing, v) }
        } ?: run {
            // With no reviews the stars are cleared to zero, the average is hidden and a fixed
            // offer text replaces the count.
            binding.reviewRating.setRating(0f)
            binding.averageRating.visibility = View.GONE
            binding.reviewCount.text = getString(R.string.car_review_offered)
        }
        // When this field is non-null the whole rating row is hidden, even if reviews were bound
        // above.
        listing.newVehicleInventoryProgram?.let {
            binding.ratingLayout.visibility = View.GONE
        }

        // Both run last, after modelYear and modelName are set, because loadAd reads those fields
        // for its keywords.
        bindCalculatePaymentButton(listing)
        loadAd(listing)
    }

    private fun onConsumerReviewsClicked(
        fragment: ListingDetailsHeaderFragment,
        listing: Listing,
        view: View
    ) {
        // Only a successful lookup tracks the event and opens the returned URL string; on failure
        // the click does nothing.
        vehicleRepository.consumerReviews(
            listing.make,
            listing.model, listing.modelYear).onSuccess {
            fragment.analytics.track(
                ScreenActionEvent(
                    screen = Screen.homeScreen(),
                    screenPath = listOf(ScreenModule.OVERVIEW, Element.CONSUMER_REVIEWS),
                    context = ListingContext(listing, fragment.listingIdInt))
            )
            fragment.urlOpener.attemptToView(fragment.context, Uri.parse(it))
        }

    }


    /**
     * Called from both financing branches of bindActionButton, so the same Credit IQ handler
     * serves either button label.
     */
    private fun bindContactButton(listing: Listing, leadId: String?) {

        binding.creditIqCtaHeader.setOnClickListener { view ->

           onCreditIqClicked(this@ListingDetailsHeaderFragment, listing, view)
        }
    }

    private fun onCreditIqClicked(
        fragment: ListingDetailsHeaderFragment,
        listing: Listing,
        view: View
    ) {
        fragment.analytics.track(
            ScreenActionEvent(
                screen = Screen.homeScreen(),
                screenPath = listOf(ScreenModule.OVERVIEW, Element.CREDIT_IQ),
                context = ListingContext(listing, fragment.listingIdInt))
        )
        // Builds a request for the Credit IQ URL of this listing with no extra domain parameters
        // and hands it to the URL viewer.
        val listingId = listing.listingId
        UrlData(
            url = fragment.vehicleRepository.creditIQUrl(listingId),
            carsDomainAdditionalUrlParams = mapOf()
        ).also { request ->
            fragment.urlOpener.attemptToViewRequest(fragment.context, request)
        }
    }

    /**
     * Writes the preference only on the first opt-in, avoiding repeated writes; the in-memory flag
     * is then set so later payment updates are shown.
     */
    internal fun persistEstPaymentDisplay() {
        if (!estMonthlyPaymentEnabled) {
            sharedPreferences.edit { putBoolean(SHOULD_DISPLAY_EST_MONTHLY_PAYMENT, true) }
        }
        estMonthlyPaymentEnabled = true
    }

    private fun bindActionButton(listing: Listing, leadId: String?) {
        // The financing type picks the button label: pre-qualified financing shows the credit_iq
        // text, standard financing the q_lite text, and any other state hides the button.
        when (val financingState = listing.financingState) {

            is PreQualifiedFinancing -> {
                binding.creditIqCtaHeader.visibility = View.VISIBLE
                binding.creditIqCtaHeader.text = getString(R.string.credit_iq)
                bindContactButton(listing, leadId)
            }
            is StandardFinancing -> {
                binding.creditIqCtaHeader.visibility = View.VISIBLE
                binding.creditIqCtaHeader.text = getString(R.string.q_lite)
                bindContactButton(listing, leadId)
            }
            else -> binding.creditIqCtaHeader.visibility = View.GONE
        }
    }

    private fun bindLeads(leads: List<ListingSummary>?, vehicle: Listing) {
        // Made visible first so that each branch only has to hide it or set its text.
        binding.sellerContactedBanner.visibility = View.VISIBLE
        // Exactly one lead gives the single-purchase text; two or more, and also a null list, give
        // the purchased-today text, both filled with the first lead's listing id, which becomes
        // null when the list is null.
        when (leads?.size) {
            0 -> binding.sellerContactedBanner.visibility = View.GONE
            1 -> binding.sellerContactedContent.text = getString(R.string.csu_singlepurchase_desc, leads[0].listingId)
            else -> binding.sellerContactedContent.text = getString(R.string.csu_purchased_today, leads?.get(0)?.listingId)
        }
    }

    private fun bindPriceAdvice(listing: Listing) {
        priceAdviceViewModel.apply {
            // Saved inputs are loaded before the listing id and price are set, so the listing's
            // own values are applied last; a missing list price becomes 0.0.
            loadSavedInputs()
            setListingId(listing.listingId.toString())
            setPrice(listing.listPrice?.toDouble() ?: 0.0)
        }
        // Only dealership and online vendor sellers get the estimated payment; for every other
        // seller type the price advice view is hidden.
        if (listing.sellerType == VehicleSellerType.DEALERSHIP ||
            listing.sellerType == VehicleSellerType.ONLINE_VENDOR) observeEstPayment()
        else binding.priceAdvice.visibility = View.GONE
    }

    private fun observeEstPayment() {
        priceAdviceViewModel.setAffordabilityEstimate(isAffordabilityEstimate = false)
        // The observer is tied to the view lifecycle, so payment updates stop when the fragment's
        // view is destroyed.
        priceAdviceViewModel.monthlyPayment.observe(viewLifecycleOwner, this::updateEstMonthlyPayment)
    }

    private fun updateEstMonthlyPayment(monthlyPayment: Double?) {
        // While the flag is still false it is read from preferences again on each update, so a
        // value written after this fragment was created is picked up.
        if (!estMonthlyPaymentEnabled) estMonthlyPaymentEnabled =
            sharedPreferences.getBoolean(SHOULD_DISPLAY_EST_MONTHLY_PAYMENT, false)
        // When the flag is false the existing text is left as is; otherwise a payment of 412.5
        // becomes its formatted price followed by " est/mo".
        if (estMonthlyPaymentEnabled) binding.priceAdvice.text =
            monthlyPayment.formatPrice(true) + " est/mo"
    }

    fun buildAdUnitId(listing: Listing): String {
        val modelYear = listing.modelYear
        val isModelYearWithinThreeYears = modelYear?.let {
            // True when the current year minus the model year is at most 6, so a model year six
            // years back qualifies and seven years back does not; a null model year gives false.
            Calendar.getInstance().get(Calendar.YEAR) - it.toInt() <= 6
        } ?: false
        val isUsed = listing.stockType == StockType.USED
        // Recent used cars get the fixed cmy ad unit; every other listing gets a unit built from
        // its stock type for ads.
        val adUnitId = if (isModelYearWithinThreeYears && isUsed) {
            "droid.shop/cmy.vdp/inline.5"
        } else {
            "droid.shop/${listing.stockTypeForAds}.vdp/inline.5"
        }
        return adUnitId.toAdUnitPath()
    }
    /*
     * Sets the click listener that explains a badge
     */
    private fun bindBadgeClick(view: View?, listing: Listing) {
        // A null view is skipped, so no listener is set.
        view?.setOnClickListener { v ->
           onExplainBadgeClicked(this@ListingDetailsHeaderFragment, listing, v)
        }
    }

    private fun onExplainBadgeClicked(fragment: ListingDetailsHeaderFragment, listing: Listing, view: View) {
        fragment.analytics.track(
            ScreenActionEvent(
                screen = Screen.homeScreen(),
                screenPath = listOf(ScreenModule.OVERVIEW, Element.EXPLAIN_BADGE),
                context = ListingContext(listing, fragment.listingIdInt),
            )
        )
        // Navigates to the badge explanation screen through tryNavigate after the event is
        // tracked.
        findNavController().tryNavigate(ListingDetailsFragmentDirections.actionListingDetailsToBadgeExplain())
    }


    fun loadAd(listing: Listing) {
        binding.adContainer.apply {
            // The ad is created only when the container is empty, so calling showListing again
            // does not add a second ad view.
            if (childCount == 0) {
                val adUnitPath = buildAdUnitId(listing)
                val newAdView = AdManagerAdView(context).apply {
                    adUnitId = adUnitPath
                    setAdSizes(AdSize.DEFAULT)
                    // Registers the ad view wrapper as an observer of the fragment's view
                    // lifecycle.
                    viewLifecycleOwner.lifecycle.addObserver(toAdViewWrapper())
                    // Blocks focus from reaching views inside the ad.
                    descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
                }
                addView(newAdView)
                // A missing make becomes an empty string; model and year come from the fields set
                // in showListing.
                val keywords = mapOf(
                    "make" to (listing.make ?: ""),
                    "make_slug" to (
                        listing.make?.slugify() ?: ""),
                    "model" to modelName,
                    "model_slug" to modelName.slugify(),
                    "year" to modelYear,
                    "dlid" to (listing.customerId ?: "")
                )
                // Passes whether the ad view's context is in dark mode into the ad request.
                newAdView.loadBannerAd(buildAdRequest(keywords, darkMode = newAdView.context.isDarkMode()))
            }
        }
    }

    private fun bindCalculatePaymentButton(listing: Listing) {
        val listingId = listing.listingId
        // Returns early without a listener when the price or listing id is null or blank, or the
        // seller is not a dealership or online vendor; in that case the view keeps the visibility
        // set earlier.
        if (listing.listPrice.isNullOrBlank() ||
            listingId.isNullOrBlank() ||
            (listing.sellerType != VehicleSellerType.DEALERSHIP &&
                listing.sellerType != VehicleSellerType.ONLINE_VENDOR)) return

        binding.priceAdvice.setOnClickListener { v -> onCalculatePaymentClicked(this@ListingDetailsHeaderFragment, listing, v) }
        binding.priceAdvice.visibility = View.VISIBLE
    }

    private fun onCalculatePaymentClicked(
        fragment: ListingDetailsHeaderFragment,
        listing: Listing,
        view: View
    ) {
        fragment.analytics.track(
            ScreenActionEvent(
                screen = Screen.homeScreen(),
                screenPath = listOf(ScreenModule.OVERVIEW, Element.CALCULATE_PAYMENT),
                context = ListingContext(listing, fragment.listingIdInt),
            )
        )
        // The opt-in is saved before navigating, so est/mo text is shown when payment updates
        // arrive afterwards.
        fragment.persistEstPaymentDisplay()

        // An IllegalArgumentException from navigation is caught, so the click does not crash; the
        // catch block builds a map of the exception and the current destination name, using "None"
        // when there is no destination.
        try {
            fragment.findNavController().tryNavigate(
                ListingDetailsDirections
                    .actionListingDetailsToPriceAdvice(listing.listingId))
        } catch (e: IllegalArgumentException) {
            mapOf(
                "exception" to e.toString(),
                "currentDestination" to
                    (fragment.findNavController().currentDestination?.displayName ?: "None")
            )
        }
    }
}
