/*
 * Bundles the accepted ad sizes, the ad unit path and a prebuilt request for one ad slot.
 */
package com.torsavex.android.srp

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest

data class AdData(
    val adSizes: Array<AdSize>,
    val adUnitId: String,
    val adRequest: AdManagerAdRequest
)
