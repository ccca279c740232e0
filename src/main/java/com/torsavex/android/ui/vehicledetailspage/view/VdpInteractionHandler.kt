/*
 * Handles a link on the vehicle page that leads away from it: the url is parsed and handed to the
 * navigator.
 */
package com.torsavex.android.ui.vehicledetailspage.view

import android.net.Uri
import com.torsavex.android.analytics.ExternalAnalyticsContext
import com.torsavex.android.analytics.api.AnalyticsApi
import com.torsavex.android.dni.DniHandler
import com.torsavex.android.navigation.Navigator
import com.torsavex.android.vehicledetails.VehicleDetailsApi

/**
 * The page's own links: the seller's "all cars" link opens its address.
 */
class VdpInteractionHandler(
    private val viewModel: VehicleDetailsPageViewModel,
    private val navigator: Navigator,
    private val analyticsApi: AnalyticsApi,
    private val dniHandler: DniHandler,
    private val carsApi: VehicleDetailsApi,
) {
    suspend fun handleAllLinkAction(url: String?, analyticsContext: ExternalAnalyticsContext?) {
        // A null url does nothing. Uri.parse does not validate its input, so a malformed string
        // still reaches the navigator.
        url?.let { navigator.navigateToUri(Uri.parse(it)) }
    }
}
