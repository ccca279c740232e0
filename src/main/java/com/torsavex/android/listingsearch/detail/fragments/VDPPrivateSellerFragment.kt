/*
 * Fills in a private seller's contact card once the vehicle details finish loading. The view is
 * inflated hidden in onCreateView. onLoaded shows it only when the vehicle exists, is not a dealer
 * listing and carries a seller; otherwise it stays GONE. Within onLoaded, the name, a city-state
 * line and up to two phone numbers with optional labels are written into the inflated layout, and
 * setPhoneOrHide decides whether each number is visible.
 */
package com.torsavex.android.listingsearch.detail.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.torsavex.android.R
import com.torsavex.android.listingsearch.detail.model.sellerIsDealer

class VDPPrivateSellerFragment : VDPMainContainerFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = inflater
        .inflate(R.layout.fragment_vdp_private_seller, container, false)
        ?.apply { visibility = View.GONE }

    override fun onLoaded() {
        super.onLoaded()
        // support null check on listing and seller
        getVehicle()?.let {
            if (!it.sellerIsDealer()) {
                it.seller?.let { seller ->
                    // set seller name
                    requireView().findViewById<TextView>(R.id.seller_info_seller_name).text = seller.name

                    // calculate location line of text
                    val city = seller.address?.city
                    val state = seller.address?.state
                    // String.format writes a missing part as the word null, but the next statement
                    // hides the line unless both city and state are present.
                    requireView().findViewById<TextView>(R.id.seller_info_seller_city_state).text =
                        String.format("%s, %s", city, state)
                    requireView().findViewById<TextView>(R.id.seller_info_seller_city_state).visibility =
                        if (city != null && state != null) View.VISIBLE else View.GONE

                    // hide or expose primary phone, add click listener
                    setPhoneOrHide(
                        requireView().findViewById(R.id.seller_info_primary_phone),
                        seller.primaryPhoneNumber?.number,
                    )
                    // The listener is attached whether or not the number is shown. It reads the
                    // number from the captured seller at click time and does nothing when
                    // getVdpActivity returns null.
                    requireView().findViewById<TextView>(R.id.seller_info_primary_phone).setOnClickListener {
                        getVdpActivity()?.let {
                            it.handleCall(seller.name, seller.primaryPhoneNumber?.number, it.pageName)
                        }
                    }

                    // hide or display phone label based on availability
                    seller.primaryPhoneNumber?.label.takeUnless { it.isNullOrEmpty() }?.let {
                        requireView().findViewById<TextView>(R.id.seller_info_primary_phone_label).text =
                            String.format(getString(R.string.colon), seller.primaryPhoneNumber?.label)
                        requireView().findViewById<TextView>(R.id.seller_info_primary_phone_label).visibility =
                            View.VISIBLE
                    }

                    // hide or expose secondary phone, add click listener
                    setPhoneOrHide(
                        requireView().findViewById(R.id.seller_info_secondary_phone),
                        seller.secondaryPhoneNumber?.number,
                    )
                    requireView().findViewById<TextView>(R.id.seller_info_secondary_phone).setOnClickListener {
                        getVdpActivity()?.let {
                            it.handleCall(seller.name, seller.secondaryPhoneNumber?.number, it.pageName)
                        }
                    }

                    // hide or display secondary phone label based on availability
                    seller.secondaryPhoneNumber?.label.takeUnless { it.isNullOrEmpty() }?.let {
                        requireView().findViewById<TextView>(R.id.seller_info_secondary_phone_label).text =
                            String.format(getString(R.string.colon), seller.secondaryPhoneNumber?.label)
                        requireView().findViewById<TextView>(R.id.seller_info_secondary_phone_label).visibility =
                            View.VISIBLE
                    }

                    // display fragment
                    view?.visibility = View.VISIBLE
                }
            }
        }
    }
}
