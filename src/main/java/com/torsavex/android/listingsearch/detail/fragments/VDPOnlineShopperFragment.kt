/*
 * Offers an "Explore Payments" button that opens an external deal page for the vehicle in another
 * app. The view starts hidden, and onLoaded wires the button only when the vehicle has a slug, a
 * VIN and a seller customer id. On click it builds an https URI on a host chosen by the
 * environment: production gets one host, and every other environment gets a test host. The slug
 * and VIN go into the path, and the customer id goes in as the carsId query parameter. It then
 * tracks the link and hands the URI to attemptToViewExternalUri.
 */
package com.torsavex.android.listingsearch.detail.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.torsavex.android.R
import com.torsavex.android.data.search.vehicle.model.Vehicle
import com.torsavex.android.environment.EnvironmentManager
import com.torsavex.android.environment.EnvironmentName
import com.torsavex.android.utils.attemptToViewExternalUri
import org.koin.android.ext.android.get

class VDPOnlineShopperFragment : VDPMainContainerFragment() {

    /**
     * Resolved from Koin on first use, which happens inside the click listener.
     */
    val environmentManager: EnvironmentManager by lazy {
        get<EnvironmentManager>()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            inflater.inflate(R.layout.fragment_vdp_online_shopper, container, false).apply {
                // Hidden until onLoaded finds the fields it needs.
                this?.visibility = View.GONE
            }

    /**
     * If the vehicle has a slug, a VIN and a seller customer id, sets the online shopper
     * button's click action and shows the view unless the slug is blank;
     * otherwise leaves the view as it is
     */
    override fun onLoaded() {
        super.onLoaded()
        val vehicle: Vehicle = this.vehicle ?: return
        val slug = vehicle.onlineShopperSlug ?: return
        val vin = vehicle.vin ?: return
        val carsId = vehicle.seller?.customerId ?: return
        view?.findViewById<Button?>(R.id.online_shopper_button)?.setOnClickListener {
            // The environment is read at click time, not when the listener is set.
            val baseUrl = when (environmentManager.environmentName) {
                EnvironmentName.PROD -> "payments.example"
                else -> "test.payments.example"
            }
            val uri = Uri.parse("https://${baseUrl}")
                    .buildUpon()
                    .appendEncodedPath("deals/create_from_stock/${slug}/${vin}")
                    .appendQueryParameter("carsId", carsId)
                    .build()
            trackLinkInVDPActivity("Explore Payments")
            context?.attemptToViewExternalUri(uri)
        }
        view?.visibility = if (slug.isNullOrBlank()) View.GONE else View.VISIBLE
    }
}
