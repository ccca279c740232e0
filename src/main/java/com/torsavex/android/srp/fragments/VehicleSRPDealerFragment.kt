/*
 * Binds a dealer summary card on the vehicle search results screen from a view model shared with
 * the host activity. onViewCreated registers three observers: a dealer change rebinds the map pin,
 * name, reviews and call button; a refSourceId change rebinds the name against the current dealer;
 * fromOTLPopup toggles the change-dealer button. Click handlers first report a tracked link
 * through the host when it is a VehicleSRPActivity. They then either hand off to that activity or
 * start DealerReviewsActivity or DealerDetailActivity with intent extras. Every bind method reads
 * views through requireView(), so it must run only while the fragment's view exists.
 */
package com.torsavex.android.srp.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import com.torsavex.android.MainApplication
import com.torsavex.android.R
import com.torsavex.android.activity.DealerDetailActivity
import com.torsavex.android.activity.DealerReviewsActivity
import com.torsavex.android.activity.VehicleSRPActivity
import com.torsavex.android.data.search.dealer.json.model.CSSDealer
import com.torsavex.android.fragment.CarsFragment
import com.torsavex.android.simplelogger.SimpleLogger
import com.torsavex.android.srp.viewmodel.SRPViewModel
import com.torsavex.android.ui.Dialogs
import com.torsavex.android.util.DealerBrandingUtil
import com.torsavex.android.utils.hasText
import com.torsavex.android.utils.TextCarsUtils
import com.torsavex.android.volley.requestbuilder.drms.DRMSGetReviewsRequest

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class VehicleSRPDealerFragment : CarsFragment() {

    companion object {
        const val QUEUED_DEALER = "queued_dealer"
    }

    // Shared with the hosting activity
    val srpViewModel: SRPViewModel by sharedViewModel()

    /**
     * Shows the change-dealer container only when the flag is true and the app is in OTL mode at
     * bind time. The click listener checks isOtl() again when the click happens: if that check
     * fails it shows the no-dealer dialog, and activity!! throws if the fragment is detached.
     */
    private fun bindChangeButton(fromOtlQuestions: Boolean) {
        val buttonContainer = requireView().findViewById(R.id.dealer_srp_change_dealer_container) as LinearLayout
        when {
            fromOtlQuestions && MainApplication.isOtl() -> {
                buttonContainer.visibility = TextView.VISIBLE
                val button = requireView().findViewById(R.id.dealer_srp_change_dealer) as TextView
                button.setOnClickListener {
                    if (MainApplication.isOtl()) {
                        val activity = activity
                        if (activity is VehicleSRPActivity) {
                            activity.trackLink(activity.pageName, "OTL Change Dealer")
                            activity.handleOTL("Pick Another Dealer Nearby", "On the Lot Change Dealer")
                        }
                    } else {
                        Dialogs.getNoDealerFound(activity!!).show()
                    }
                }
            }
            else -> buttonContainer.visibility = TextView.GONE
        }
    }

    /**
     * Hides the button before doing anything else, so a dealer without a usable number never keeps
     * the previous dealer's number on screen.
     */
    private fun bindDealerCallButton(dealer: CSSDealer) {
        try {
            val callButton = requireView().findViewById(R.id.dealer_srp_seller_phone) as TextView
            callButton.visibility = View.GONE

            // CALL button
            var phoneNumber: String? = null

            val dealerName = dealer.name
            if (dealer.hasPhoneNumber()) {

                // usedPhone is used only when newPhone is null; a blank newPhone is kept, so a
                // dealer with newPhone " " and a valid usedPhone ends with the button hidden.
                phoneNumber = dealer.newPhone ?: dealer.usedPhone

                if (phoneNumber?.isNotBlank() == true) {
                    // Show the formatted phone number
                    callButton.visibility = View.VISIBLE
                    callButton.text = TextCarsUtils.formatPhoneNumber(phoneNumber)
                }
            }
            // The listener is attached only when a number was shown; the lambda reads the
            // phoneNumber variable set above, so it dials the unformatted value.
            if ((requireView().findViewById(R.id.dealer_srp_seller_phone) as TextView).visibility == View.VISIBLE) {
                requireView().findViewById<TextView>(R.id.dealer_srp_seller_phone).setOnClickListener {
                    handleCallButtonClick(dealerName, phoneNumber, "SRP")
                }
            }
        } catch (e: Exception) {
            // The nullable cast lets the error path hide the button without a second failure if
            // the view lookup yields nothing.
            val callButton = requireView().findViewById(R.id.dealer_srp_seller_phone) as TextView?
            callButton?.let { callButton.visibility = View.GONE }
            SimpleLogger.log(this, "bindCallButton() - Unexpected exception", e)
        }
    }

    /**
     * A null name shows as empty text. The click uses the refSourceId passed in from the view
     * model rather than the dealer's own refSourceID. Both observers call this method, so
     * whichever value arrives last decides the binding.
     */
    private fun bindDealerName(dealer: CSSDealer, refSourceId: String) {
        (requireView().findViewById(R.id.dealer_srp_dealer_name) as TextView).text = dealer.name ?: ""
        requireView().findViewById<TextView>(R.id.dealer_srp_dealer_name).setOnClickListener(
                { launchDealerDetails(refSourceId) })
    }

    private fun bindDealerReviews(dealer: CSSDealer) {
        try {
            // Negative values are clamped to zero, e.g. a rating of -1.0 becomes 0f and a review
            // count of -3 becomes 0; a clamped count of 0 then takes the hidden branch below.
            val rating: Float = dealer.dealerRating.toFloat().let({ rating -> if (rating < 0) 0f else rating })
            val reviewCount = dealer.numberOfReviews.let({ reviewCount -> if (reviewCount < 0) 0 else reviewCount })

            (requireView().findViewById(R.id.dealer_srp_rating) as RatingBar).rating = rating

            // Quantity count formatted text
            val quantityText = resources.getQuantityString(R.plurals.numberOfReviews, reviewCount, reviewCount)
            (requireView().findViewById(R.id.dealer_srp_review_count) as TextView).text = quantityText

            // With zero reviews the whole rating container is hidden, so the rating bar and count
            // text cannot be seen or clicked.
            if (reviewCount > 0) {
                // Listen click
                requireView().findViewById<TextView>(R.id.dealer_srp_review_count).setOnClickListener({
                    val activity = activity
                    if (activity is VehicleSRPActivity) {
                        activity.trackLink(activity.pageName, "Dealer Reviews")
                    }
                    handleReviewsClick(dealer)
                })

                // And SHOW rating UI
                (requireView().findViewById(R.id.dealer_srp_rating) as RatingBar).visibility = View.VISIBLE
                (requireView().findViewById(R.id.dealer_srp_review_count) as TextView).visibility = View.VISIBLE
                (requireView().findViewById(R.id.dealer_srp_rating_container) as LinearLayout).visibility = View.VISIBLE
            } else {
                // HIDE rating container
                (requireView().findViewById(R.id.dealer_srp_rating_container) as LinearLayout).visibility = View.GONE
            }
        } catch (e: Exception) {
            SimpleLogger.log(this, "bindReviews() - Unexpected exception", e)

            // HIDE rating container
            (requireView().findViewById(R.id.dealer_srp_rating_container) as LinearLayout).visibility = View.GONE
        }
    }

    /**
     * The pin starts hidden and is shown only when OTL mode is on and OTL data holds at least one
     * dealer. The first OTL dealer's customerId must also match this dealer's customerId as text,
     * ignoring case; later OTL dealers are not checked.
     */
    private fun bindMapPin(dealer: CSSDealer) {
        (requireView().findViewById(R.id.dealer_srp_map_pin) as ImageView).visibility = View.GONE
        if (MainApplication.isOtl() && MainApplication.getOtlData() != null && MainApplication.getOtlData()!!.dealers != null &&
                MainApplication.getOtlData()!!.dealers.size > 0 &&
                MainApplication.getOtlData()!!.dealers[0].customerId?.toString().equals(dealer.dealerInfo?.customerId, true))
            (requireView().findViewById(R.id.dealer_srp_map_pin) as ImageView).visibility = View.VISIBLE
    }

    /**
     * Does nothing unless the host is a VehicleSRPActivity; tracking is sent before the activity
     * handles the call.
     */
    private fun handleCallButtonClick(dealerName: String?, phone: String?, pageName: String) {
        val activity = activity
        if (activity is VehicleSRPActivity) {
            activity.trackLink(activity.pageName, "Call")
            activity.handleCall(dealerName, phone, pageName)
        }
    }

    /**
     * Handles the reviews click
     *
     * @param dealer Dealer
     */
    private fun handleReviewsClick(dealer: CSSDealer) {
        // Any failure while building the request or starting the screen is logged without the
        // exception, and no screen opens.
        try {
            // Build a reviews requests
            val getReviewsRequest = DRMSGetReviewsRequest(MainApplication.getVehicleSearchId(),
                    dealer.refSourceID)
            val intent = Intent(activity, DealerReviewsActivity::class.java)
            intent.putExtra("search", getReviewsRequest)
            intent.putExtra("refSourceId", dealer.refSourceID)
            intent.putExtra("dealerName", dealer.name)
            intent.putExtra("dealerAddress", dealer.displayAddress)
            intent.putExtra("dealerBrandedText",
                    DealerBrandingUtil.getBrandedDealerStringOrEmpty(dealer))
            startActivity(intent)
        } catch (ex: Exception) {
            SimpleLogger.log(this, "handleReviewsClick()-" + " Unexpected exception")
        }
    }

    /**
     * Handles the dealer details launch
     *
     * @param refSourceId SRC ID of the dealer
     */
    private fun launchDealerDetails(refSourceId: String?) {
        try {
            val intent = Intent(activity, DealerDetailActivity::class.java)
            // When refSourceId has no text, nothing is tracked or launched and only a log line is
            // written.
            if (refSourceId.hasText()) {
                intent.putExtra("refSourceId", refSourceId)

                var analyticsText = "Dealer Details"

                // Build the tracked link text
                val searchSource = srpViewModel.vehicleSearch.value?.searchSource
                if (searchSource.hasText()) {
                    when (searchSource) {
                        "PREMIER_USED", "PREMIER_USED_ALLMAKE" -> {
                            // The format string has one %s, so only searchSource is used and the
                            // third argument is ignored, e.g. "PREMIER_USED" gives "Premier Used
                            // PREMIER_USED" and "HD_MODULE" gives "Premier New HD_MODULE". Any
                            // other source keeps "Dealer Details".
                            analyticsText = String.format("Premier Used %s", searchSource, "Dealer Details")
                        }
                        "HD_MODULE" -> {
                            analyticsText = String.format("Premier New %s", searchSource, "Dealer Details")
                        }
                    }// Otherwise, just a regular dealer details link text
                }

                // Track dealer detail click
                val activity = activity
                if (activity is VehicleSRPActivity) {
                    activity.trackLink(activity.pageName, analyticsText)
                }
                // The detail screen starts even when the host is not a VehicleSRPActivity; only
                // the tracking step depends on the host type.
                startActivity(intent)
            } else {
                SimpleLogger.log(this, "launchDealerDetails() - Unable to launch dealer detail. " +
                        "Missing refSourceId.")
            }
        } catch (e: Exception) {
            SimpleLogger.log(this, "launchDealerDetails() - Unexpected exception", e)
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_vehicle_srp_dealer, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered only when the fragment has an activity. Inside apply, this is
        // the activity, so the fragment's viewLifecycleOwner is named explicitly. Observers tied
        // to it stop at onDestroyView, so requireView() is never called on a destroyed view.
        activity?.apply {
            srpViewModel.dealer.observe(this@VehicleSRPDealerFragment.viewLifecycleOwner, { dealer: CSSDealer? ->
                dealer?.apply {
                    bindMapPin(dealer)
                    // The name is bound here only if refSourceId already has a value; otherwise
                    // the refSourceId observer binds it when that value arrives.
                    srpViewModel.refSourceId.value?.let { bindDealerName(dealer, it) }
                    bindDealerReviews(dealer)
                    bindDealerCallButton(dealer)
                }
            })

            srpViewModel.refSourceId.observe(this@VehicleSRPDealerFragment.viewLifecycleOwner, { refSourceId: String? ->
                refSourceId?.apply {
                    // Binding waits until a dealer has been delivered; a refSourceId that arrives
                    // first is picked up by the dealer observer instead.
                    srpViewModel.dealer.value?.apply {
                        bindDealerName(this, refSourceId)
                    }
                }
            })

            srpViewModel.fromOTLPopup.observe(this@VehicleSRPDealerFragment.viewLifecycleOwner, { fromOtlQuestions: Boolean? ->
                fromOtlQuestions?.apply {
                    bindChangeButton(fromOtlQuestions)
                }
            })
        }
    }

    /**
     * Only delegates to the superclass; the observers end on their own with the view lifecycle.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
