/*
 * Shows a listing's estimated monthly payment section on the listing detail screen, using values
 * from the activity-scoped PriceAdviceViewModel. showListing hides the view when the listing lacks
 * a list price or id. Otherwise it tracks a module event, passes the list price to the view model
 * and wires the recalculate button. LiveData observers set up in onViewCreated fill in the
 * payment, term and down payment texts. A stored preference flag, first written when the user taps
 * calculate, decides whether the payment amount layout is made visible.
 */
package com.torsavex.android.ui.listingdetails

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.torsavex.android.analytics.model.LeadSource
import com.torsavex.android.analytics.model.analyticscontext.ListingContext
import com.torsavex.android.analytics.model.analyticsid.Element
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.analytics.model.analyticsid.ScreenModule
import com.torsavex.android.databinding.ListingDetailsPaymentFragmentBinding
import com.torsavex.android.ext.formatPrice
import com.torsavex.android.ext.scrollingFragmentShouldTrackViewabilityFlow
import com.torsavex.android.ext.tryNavigate
import com.torsavex.android.ui.calculator.PriceAdviceViewModel
import com.torsavex.android.util.autoCleared
import analytics.event.ModuleActionEvent
import analytics.event.ScreenActionEvent
import analytics.event.ScreenModuleEvent
import app.graphql.operations.ListingDetailsQuery
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.listing.details.Listing
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class ListingDetailsPaymentFragment : AbstractListingDetailsFragment() {
    /**
     * Scoped to the activity, so the price set here is the same instance other fragments of that
     * activity see.
     */
    private val priceAdviceViewModel: PriceAdviceViewModel by activityViewModel()

    private val sharedPreferences: SharedPreferences by inject()
    /**
     * Read once when the fragment is constructed; it becomes true later either through a re-read
     * in updateMonthlyPayment or through markDisplayed.
     */
    private var shouldDisplayEstimate =
        sharedPreferences.getBoolean(
            VDP_EST_MONTHLY_PAYMENT_SHOULD_DISPLAY,
            false,
        )

    var binding: ListingDetailsPaymentFragmentBinding by autoCleared()
    /**
     * Null until showListing runs, so viewability events sent before then carry no listing
     * context.
     */
    private var listing: Listing? = null

    private fun updateMonthlyPayment(payment: Double?) {
        binding.tvMonthlyPayment.text = payment?.formatPrice(true)
        // The estimate is only revealed once the stored flag has been picked up on an earlier update.
        if (!shouldDisplayEstimate) {
            // A re-read only updates the field and shows nothing, so if another screen has set the
            // flag, the layout appears on the next payment value rather than this one.
            shouldDisplayEstimate = sharedPreferences.getBoolean(
                VDP_EST_MONTHLY_PAYMENT_SHOULD_DISPLAY,
                false,
            )
        } else {
            binding.layoutMonthlyPaymentAmount.visibility = View.VISIBLE
        }
    }

    private fun updateTermText(term: Int?) {
        binding.tvMonthlyPaymentTerm.text = "$term mo. term / "
    }

    private fun updateDownPaymentText(downPayment: Double?) {
        val formattedDownPayment = downPayment.formatPrice(true)
        binding.tvMonthlyPaymentDownPayment.text = "$formattedDownPayment down"
    }

    private fun onCalculateClick(
        listing: Listing,
        view: View,
    ) {
        // Setting the flag before navigating means any payment value delivered afterwards makes
        // the amount layout visible.
        markDisplayed()

        analytics.track(
            ScreenActionEvent(
                screen = Screen.listingDetailScreen(),
                screenPath =
                    listOf(
                        ScreenModule.MONTHLY_PAYMENT,
                        Element.CALCULATE_PAYMENT,
                    ),
                context = ListingContext(listing, listingIdInt),
            ),
        )
        findNavController().tryNavigate(ListingDetailsDirections.actionListingDetailsToPriceAdvice(listing.listingId))
    }

    private fun markDisplayed() {
        // The preference is written only on the first tap; apply() saves it asynchronously.
        if (!shouldDisplayEstimate) {
            val sharedPrefs = sharedPreferences.edit()
            sharedPrefs.putBoolean(VDP_EST_MONTHLY_PAYMENT_SHOULD_DISPLAY, true)
            sharedPrefs.apply()
        }
        // Assigned unconditionally so the field is true even when it was already true.
        shouldDisplayEstimate = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ListingDetailsPaymentFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // All three observers are tied to the view lifecycle, so they stop once the view is
        // destroyed and never touch a cleared binding.
        priceAdviceViewModel.monthlyPayment.observe(viewLifecycleOwner, this::updateMonthlyPayment)
        priceAdviceViewModel.termInMonths.observe(viewLifecycleOwner, this::updateTermText)
        priceAdviceViewModel.downPayment.observe(viewLifecycleOwner, this::updateDownPaymentText)

        // A null flow skips viewability tracking entirely; otherwise each emission is tracked only
        // while the view is at least RESUMED.
        scrollingFragmentShouldTrackViewabilityFlow()
            ?.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
            ?.onEach { analytics.track(ModuleActionEvent(screen = Screen.listingDetailScreen(), analyticsId = ScreenModule.MONTHLY_PAYMENT, context = listing?.let { ListingContext(it, listingIdInt) })) }
            ?.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun showListing(
        listing: Listing,
        disclaimer: ListingDetailsQuery.Disclaimers?,
        leadSource: LeadSource?,
        leadId: String?,
    ) {
        // Stored before the availability check, so the listing is kept even when the section ends
        // up hidden.
        this.listing = listing
        if (!isPaymentAvailable(listing)) {
            // view is null before onCreateView, in which case nothing is hidden.
            view?.visibility = View.GONE
            return
        }
        analytics.track(
            ScreenModuleEvent(
                Screen.listingDetailScreen(),
                ScreenModule.MONTHLY_PAYMENT,
                context = this.listing?.let { ListingContext(it, listingIdInt) },
            ),
        )

        view?.visibility = View.VISIBLE
        // The observers above display the payment values that the shared view model publishes.
        priceAdviceViewModel.price.value = listing.listPrice?.toDouble()
        // Replaces any earlier listener, so a repeated showListing call leaves the button bound to
        // the newest listing.
        binding.tvRecalculateMonthlyPayment.setOnClickListener { onCalculateClick(listing, it) }
    }

    /**
     * Needs a non-blank list price and id, e.g. listPrice "25000" with listingId "abc" gives true,
     * while listPrice "  " gives false.
     */
    fun isPaymentAvailable(listing: Listing): Boolean =
        listing.listPrice.isNullOrBlank().not() && listing.listingId.isNotBlank()

    companion object {
        // Preferences outlive the fragment, so once this key is true, later instances start with
        // the estimate enabled.
        private const val VDP_EST_MONTHLY_PAYMENT_SHOULD_DISPLAY = "vdp.est.monthly.payment.should.display"
    }
}
