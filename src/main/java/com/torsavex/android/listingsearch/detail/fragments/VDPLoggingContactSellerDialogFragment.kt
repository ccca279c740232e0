/*
 * Presents a contact-seller dialog with call, email, chat and request-more-photos actions for one
 * vehicle. newInstance packs the vehicle, dealer, drv and location id into the arguments, and
 * onCreateDialog reads them back into fields before inflating the content into mView. The rows are
 * bound only when the vehicle has a seller. Each click tracks a link when the host is a
 * HybridGalleryActivity, performs its action and dismisses. sendEmail reads dealer and drv from
 * the fields, so those fields must be filled by onCreateDialog before any click.
 */
package com.torsavex.android.listingsearch.detail.fragments

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.torsavex.android.MainApplication
import com.torsavex.android.R
import com.torsavex.android.activity.EmailDealerActivity
import com.torsavex.android.activity.HybridGalleryActivity
import com.torsavex.android.data.search.dealer.json.model.CSSDealer
import com.torsavex.android.data.search.drv.Drv
import com.torsavex.android.data.search.vehicle.model.Seller
import com.torsavex.android.data.search.vehicle.model.Vehicle
import com.torsavex.android.listingsearch.detail.model.galleryPhotoUrls
import com.torsavex.android.listingsearch.detail.model.getVDPTrackingPrefix
import com.torsavex.android.tracking.als.iss.model.PageType
import com.torsavex.android.utils.dealerInspireChatIsAvailable
import com.torsavex.android.utils.dealerMessagingIsAvailable
import com.torsavex.android.utils.startDealerInspireChat
import com.torsavex.android.utils.TextCarsUtils

class VDPLoggingContactSellerDialogFragment : DialogFragment() {
    /**
     * Every bind method reaches views through safe calls on mView, so if inflation yields null (no
     * activity), they do nothing.
     */
    var mView: View? = null
    var vehicle: Vehicle? = null
    var dealer: CSSDealer? = null
    var drv: Drv? = null
    var dealerInspireLocationId: String? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The parent is null because AlertDialog supplies the container through setView.
        mView = activity?.layoutInflater?.inflate(R.layout.dialog_contact_seller, null)
        vehicle = arguments?.getParcelable(ARG_VEHICLE)
        dealer = arguments?.getParcelable(ARG_DEALER)
        drv = arguments?.getParcelable(ARG_DRV)
        dealerInspireLocationId = arguments?.getString(ARG_DEALER_INSPIRE_LOCATION_ID)
        val builder = AlertDialog.Builder(activity).setView(mView)

        // Without a seller, nothing is bound, so the views keep their layout defaults and have no
        // click listeners.
        vehicle?.seller?.let { seller ->
            bindView(vehicle!!, seller, dealer)
        }

        return builder.create()
    }

    private fun bindView(vehicle: Vehicle, seller: Seller, dealer: CSSDealer?) {
        // A missing number is passed on as null; bindPhone hides the row when the formatted result
        // is null or blank.
        val phoneNumber = TextCarsUtils.formatPhoneNumber(seller.primaryPhoneNumber?.number)
        // Offer to request more photos only when the gallery has fewer than 10
        val shouldShowMorePhotos = vehicle.galleryPhotoUrls().size < 10
        bindPhone(seller.name, phoneNumber)
        bindEmail(vehicle)
        bindMessage(vehicle, dealer)
        bindGetMorePhotos(vehicle, shouldShowMorePhotos)
    }

    private fun bindMessage(vehicle: Vehicle, dealer: CSSDealer?) {
        // A missing location id becomes an empty string before both availability checks.
        val locationId = dealerInspireLocationId ?: ""
        if (!vehicle.dealerMessagingIsAvailable(locationId)) {
            mView?.findViewById<TextView>(R.id.message)?.visibility = View.GONE
            return
        }

        // The row is shown, labelled as chat, only when messaging and chat are both available;
        // every other case hides it.
        if (vehicle.dealerInspireChatIsAvailable(locationId)) {
            mView?.findViewById<TextView>(R.id.message)?.text = getString(R.string.chat)
            mView?.findViewById<TextView>(R.id.message)?.visibility = View.VISIBLE
            mView?.findViewById<TextView>(R.id.message)?.setOnClickListener {
                (activity as? HybridGalleryActivity)?.let { galleryActivity ->
                    galleryActivity.trackLink(galleryActivity.pageName, "Chat Dealer")
                }
                // Tracking depends on the host being a HybridGalleryActivity, but the chat starts
                // from the clicked view's context and the dialog dismisses either way.
                it?.context?.startDealerInspireChat(vehicle, locationId)
                dismiss()
            }
        } else {
            mView?.findViewById<TextView>(R.id.message)?.visibility = View.GONE
        }
    }

    private fun bindEmail(vehicle: Vehicle) {
        mView?.findViewById<TextView>(R.id.mail)?.setOnClickListener {
            sendEmail(vehicle)
            dismiss()
        }
    }

    private fun bindGetMorePhotos(vehicle: Vehicle, shouldShowMorePhotos: Boolean = false) {
        // Visibility follows the count from bindView: for example, 9 gallery photos shows the row
        // and 10 hides it.
        mView?.findViewById<TextView>(R.id.more_photos)?.visibility = if (shouldShowMorePhotos) View.VISIBLE else View.GONE
        mView?.findViewById<TextView>(R.id.more_photos)?.setOnClickListener {
            sendEmail(vehicle, requestMorePhotos = true)
            dismiss()
        }
    }

    private fun bindPhone(contactName: String?, phone: String?) {
        mView?.findViewById<TextView>(R.id.phone)?.text = phone
        mView?.findViewById<TextView>(R.id.phone)?.visibility = if (phone.isNullOrBlank()) View.GONE else View.VISIBLE
        // The call is placed only through a HybridGalleryActivity host; with any other host the
        // tap just dismisses.
        mView?.findViewById<TextView>(R.id.phone)?.setOnClickListener {
            (activity as? HybridGalleryActivity)?.let { galleryActivity ->
                galleryActivity.trackLink(galleryActivity.pageName, "call-top")
                galleryActivity.handleCall(contactName, phone, galleryActivity.pageName)
            }
            dismiss()
        }
    }

    /**
     * With a host that is not a HybridGalleryActivity, nothing is tracked or launched, yet the
     * click handlers still dismiss.
     */
    private fun sendEmail(vehicle: Vehicle, requestMorePhotos: Boolean = false) {
        (activity as? HybridGalleryActivity)?.let { hybridGalleryActivity ->
            val linkName = if (requestMorePhotos) "Request Photos Gallery" else "Check Availability-top"

            hybridGalleryActivity.trackLink(hybridGalleryActivity.pageName, linkName)

            val intent = EmailDealerActivity.getLaunchIntent(
                hybridGalleryActivity,
                vehicle,
                MainApplication.getVehicleSearchId(),
                dealer,
                drv,
                PageType.VDP.id,
                vehicle.getVDPTrackingPrefix(),
                false)

            // The photo-request flag rides on the intent as an extra under this literal key,
            // beside the launch-intent parameters.
            intent.putExtra("RequestMorePhotos", requestMorePhotos)

            hybridGalleryActivity.startActivity(intent)
        }
    }

    /**
     * These keys link newInstance to onCreateDialog, and each pair must match for the values to
     * survive the Bundle.
     */
    companion object {
        const val ARG_VEHICLE = "vehicle"
        const val ARG_DEALER = "dealer"
        const val ARG_DRV = "drv"
        const val ARG_DEALER_INSPIRE_LOCATION_ID = "dealerInspireLocationId"

        /**
         * drv defaults to null, and a null dealer, drv or location id is stored as is, so the
         * matching field stays null after onCreateDialog.
         */
        @JvmStatic
        fun newInstance(
            vehicle: Vehicle,
            dealer: CSSDealer?,
            drv: Drv? = null,
            dealerInspireLocationId: String?
        ): VDPLoggingContactSellerDialogFragment {
            val dialog = VDPLoggingContactSellerDialogFragment()
            val args = Bundle()
            args.putParcelable(ARG_VEHICLE, vehicle)
            args.putParcelable(ARG_DEALER, dealer)
            args.putParcelable(ARG_DRV, drv)
            args.putString(ARG_DEALER_INSPIRE_LOCATION_ID, dealerInspireLocationId)
            dialog.arguments = args
            return dialog
        }
    }
}
