/*
 * Shows the dealer section of a vehicle detail screen, built on the vehicle, dealer and
 * vdpActivity values that the parent container fragment supplies. The view is inflated hidden and
 * is revealed only in onLoaded, once the vehicle's seller is confirmed to be a dealer, after the
 * ratings, contact info and website/profile blocks are bound. Click handlers record analytics and
 * leads, then open the dealer's website, the dealer detail screen or the reviews screen. The last
 * two receive the seller's customerId under "refSourceId".
 */
package com.torsavex.android.listingsearch.detail.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import com.torsavex.android.MainApplication
import com.torsavex.android.R
import com.torsavex.android.activity.DealerDetailActivity
import com.torsavex.android.activity.DealerReviewsActivity
import com.torsavex.android.data.search.dealer.json.model.CSSDealer
import com.torsavex.android.data.search.dealer.json.model.KeyValue
import com.torsavex.android.data.search.dealer.model.DealerReviewContentSummary
import com.torsavex.android.data.search.vehicle.model.Seller
import com.torsavex.android.data.search.vehicle.model.Vehicle
import com.torsavex.android.koin.interfaces.ApptentiveInterface
import com.torsavex.android.koin.interfaces.FirebaseAnalyticsTracker
import com.torsavex.android.listingsearch.detail.model.sellerIsDealer
import com.torsavex.android.simplelogger.SimpleLogger
import com.torsavex.android.tracking.als.css.CSSLogger
import com.torsavex.android.tracking.als.css.model.DealerLeadType
import com.torsavex.android.tracking.als.iss.ISSLogger
import com.torsavex.android.tracking.als.iss.model.PageType
import com.torsavex.android.util.DealerBrandingUtil
import com.torsavex.android.volley.requestbuilder.drms.DRMSGetReviewsRequest

import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

import java.util.NoSuchElementException

class VDPDealerFragment : VDPMainContainerFragment() {

	/**
	 * Injected lazily through Koin; it is only used when the dealer profile link is tapped.
	 */
	private val apptentiveInterface: ApptentiveInterface by inject()

	/**
	 * Customize the outcome of the onLoaded method - Only do the work of displaying
	 * components if the vehicle's seller has been confirmed to be a dealer.
	 */
	override fun onLoaded() {
		super.onLoaded()

		// If the vehicle is null or its seller is not a dealer, nothing is bound and the view
		// keeps the GONE state set in onCreateView.
		vehicle?.takeIf { it.sellerIsDealer() }?.let {
			requireView().findViewById<TextView>(R.id.about_the_dealer_title).text =
				getString(R.string.about_the_dealer_title_branded, DealerBrandingUtil.getBrandedDealerStringOrDefaultText(it, "the Seller"))
			bindDealerRatings()
			bindDealerInfo()
			bindDealerWebsiteAndProfile()
			// The section is made visible only after all three bind steps have filled in their
			// views.
			view?.visibility = View.VISIBLE
		}
	}

	/**
	 * Bind the Dealer Ratings component to view
	 */
	private fun bindDealerRatings() {
		requireView().findViewById<LinearLayout>(R.id.dealer_review_container)?.let { layout ->
			val vehicle: Vehicle? = vehicle
			val jsonDealer: CSSDealer? = dealer
			var reviewSummary: DealerReviewContentSummary? = vehicle?.seller?.dealerReviewSummary
			// Container visibility depends only on both the dealer JSON and the review summary
			// being present, not on whether the rating or count were found below.
			val shouldDisplayRatings = jsonDealer != null && reviewSummary != null

			var overAllRating: Float? = null
			var totalReviews: Int? = null

			// first with a predicate throws NoSuchElementException when no entry has the key; that
			// is caught and logged, so overAllRating stays null and the rating views stay in their
			// layout state.
			try {
				overAllRating = jsonDealer?.additionalValues?.first { keyValue: KeyValue -> keyValue.key == "overallRating" }?.value?.toFloat()
			} catch (e: NoSuchElementException) {
				SimpleLogger.log(layout, "Unable to obtain overall rating from additional values", e)
			}

			try {
				totalReviews = jsonDealer?.additionalValues?.first { keyValue: KeyValue -> keyValue.key == "totalReviewCount" }?.value?.toInt()
			} catch (e: NoSuchElementException) {
				SimpleLogger.log(layout, "Unable to obtain total review count from additional values", e)
			}

			// Negative values are clamped to zero, so -1.5 becomes 0.0 and -3 becomes 0; null
			// stays null and skips the matching block below.
			val rating = overAllRating?.coerceAtLeast(0f)
			val reviewCount = totalReviews?.coerceAtLeast(0)

			rating?.let {
				requireView().findViewById<RatingBar>(R.id.dealer_review_rating)?.rating = it

				requireView().findViewById<RatingBar>(R.id.dealer_review_rating)?.visibility = View.VISIBLE
				requireView().findViewById<TextView>(R.id.dealer_review_average_value)?.text = String.format(getString(R.string.vehicle_detail_average_rating_format), it)
				requireView().findViewById<TextView>(R.id.dealer_review_average_value)?.visibility = View.VISIBLE
			}

			reviewCount?.let {
				requireView().findViewById<TextView>(R.id.dealer_review_count_value)?.text =
					String.format(getString(R.string.vehicle_detail_review_count_format), it)
				requireView().findViewById<TextView>(R.id.dealer_review_count_value)?.visibility = View.VISIBLE

				// The rating bar is also shown when only a count is available, even if no rating
				// value was found.
				requireView().findViewById<RatingBar>(R.id.dealer_review_rating)?.visibility = View.VISIBLE
				// Reviews become clickable only when the clamped count is non-zero and the seller
				// has a customerId, so a count of 0 leaves the container without a listener.
				if (it != 0) {
					vehicle?.seller?.customerId?.let { sellerId ->
						layout.setOnClickListener { handleDealerReviewClick(sellerId) }
					}
				}
			}

			layout.visibility = if (shouldDisplayRatings) View.VISIBLE else View.GONE
		}
	}

	/**
	 * Bind the Dealer Info Component to view
	 */
	private fun bindDealerInfo() {
		requireView().findViewById<LinearLayout>(R.id.dealer_info_container)?.let { layout ->
			val vehicle: Vehicle? = vehicle
			val seller: Seller? = vehicle?.seller

			// Show or hide the container
			val shouldDisplay: Boolean = seller != null

			vehicle?.apply {
				val sellerName = this.seller?.name
				val info = sellerName?.let {
					// This text is later passed to handleCall as the call label; it is null when
					// the seller has no name.
					DealerBrandingUtil.getBrandedDealerStringInFormatOrDefaultText(this, "Call %s", sellerName)
				}

				requireView().findViewById<TextView>(R.id.dealer_name)?.let { setOrHide(it, sellerName) }

				// The address is cast with as?, so a non-String result reaches setOrHide as null.
				requireView().findViewById<TextView>(R.id.dealer_address)?.let { setOrHide(it, this.seller?.getDisplayAddress() as? String) }

				val phoneNumber: String? = seller?.primaryPhoneNumber?.number

				requireView().findViewById<TextView>(R.id.dealer_phone)?.let { setPhoneOrHide(it, phoneNumber) }

				// setPhoneOrHide runs for any value, but the call listener is attached only when a
				// phone number exists.
				phoneNumber?.apply {
					requireView().findViewById<TextView>(R.id.dealer_phone)?.setOnClickListener {
						vdpActivity?.let {
							it.trackLink(it.pageName, "call-bottom")
							it.handleCall(info, phoneNumber, it.pageName)
						}
					}
				}
			}

			// Show/hide the container after setting the click listeners
			layout.visibility = if (shouldDisplay) View.VISIBLE else View.GONE
		}
	}

	private fun bindDealerWebsiteAndProfile() {
		val layout = requireView().findViewById<LinearLayout>(R.id.dealer_website_profile_container)

		vehicle?.let { vehicle ->
			val dealer = DealerBrandingUtil.getBrandedDealerStringOrDefaultText(vehicle, "Dealer")
			val website = vehicle.seller?.website
			requireView().findViewById<TextView>(R.id.dealer_website)?.text = getString(R.string.dealer_website_branded, dealer)

			website?.let {
				requireView().findViewById<TextView>(R.id.dealer_website)?.setOnClickListener {
					handleWebsiteClick(website, DealerLeadType.VISIT_WEBSITE.name, null, PageType.VDP.id)
				}
			}

			// A null or blank website hides the link. A blank one still gets a listener, but that
			// listener cannot be reached while the view is GONE.
			val showWebsite = when (website) {
				null -> false
				else -> website.isNotBlank()
			}

			requireView().findViewById<TextView>(R.id.dealer_website)?.visibility = if (showWebsite) View.VISIBLE else View.GONE

			requireView().findViewById<TextView>(R.id.dealer_profile)?.apply {
				text = getString(R.string.dealer_profile_branded, dealer)
				// On a tap this tracks the link, sends an Apptentive event and logs an ISS
				// click-through from the VDP to the dealer page. It then opens
				// DealerDetailActivity with the seller's customerId, which may be null.
				setOnClickListener {
					trackLinkInVDPActivity("dealer-name-bottom")
					apptentiveInterface.engage(this.context, "click_vehicle_details_to_dealer_details")
					val issLogger = get<ISSLogger>()
					issLogger.logClickThru(
						vehicle,
						PageType.VDP.name,
						PageType.DPP_WEBPAGE_ID.name
					)
					DealerDetailActivity::class.java.let {
						startActivity(Intent(activity, it).apply {
							putExtra("refSourceId", vehicle.seller?.customerId)
						})
					}
				}
			}
		}
	}

	/**
	 * Does nothing when vdpActivity is null. Otherwise it tracks the link, logs a lead with the
	 * seller's odsCustomerId, the vehicle paID and the current search id, records a Firebase
	 * event, and opens the URL last.
	 */
	private fun handleWebsiteClick(url: String, leadType: String, leadNote: String?, pageId: String) {
		vdpActivity?.let {
			it.trackLink(it.pageName, "View Dealers Website")

			val cssLogger = it.get<CSSLogger>()
			cssLogger.logLead(it.vehicle?.seller?.odsCustomerId,
					it.vehicle?.paID,
					MainApplication.getVehicleSearchId(),
					leadType,
					leadNote,
					pageId)
			val firebaseTracker = it.get<FirebaseAnalyticsTracker>()
			firebaseTracker.trackViewDealerWebsite(it.pageName)

			it.attemptToViewExternalUrl(url)
		}
	}

	/**
	 * Build the reviews intent using Intent.Extra.
	 */
	fun handleDealerReviewClick(sellerId: String) {
		trackLinkInVDPActivity("Dealer Reviews")

		val criteria = DRMSGetReviewsRequest(MainApplication.getVehicleSearchId(), sellerId)
		startActivity(
			Intent(context, DealerReviewsActivity::class.java).apply {
				putExtra("refSourceId", sellerId)
				// The request object built from the search id and the seller id travels to the
				// reviews screen under the "search" key.
				putExtra("search", criteria)

				// Name and address extras are added only when non-null; the branded text extra is
				// added whenever a vehicle exists.
				vehicle?.let {
					it.seller?.let {
						it.name?.let { dealerName ->
							putExtra("dealerName", dealerName)
						}

						it.displayAddress?.let { dealerAddress ->
							putExtra("dealerAddress", dealerAddress)
						}
					}

					putExtra("dealerBrandedText", DealerBrandingUtil.getBrandedDealerStringOrEmpty(it))
				}
			}
		)
	}

	/**
	 * Inflate the Fragment View
	 */
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// Inflated with attachToRoot false and hidden at once, so no empty dealer section shows
		// before onLoaded confirms a dealer seller.
		val view: View? = inflater.inflate(R.layout.fragment_vdp_dealer, container, false)
		view?.visibility = View.GONE
		return view
	}
}
