/*
 * Lists seller kinds; isDealer is true only for DEALERSHIP and ONLINE_VENDOR.
 */
package com.torsavex.android.ui.listingdetails

enum class VehicleSellerType {

    DEALERSHIP,
    ONLINE_VENDOR,
    PRIVATE,
    UNKNOWN;

    fun isDealer() = this == DEALERSHIP || this == ONLINE_VENDOR
}
