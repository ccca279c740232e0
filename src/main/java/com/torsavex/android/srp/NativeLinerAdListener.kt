/*
 * Receives native liner ad clicks, along with the ad's data and an SRP or MMY destination.
 */
package com.torsavex.android.srp

import com.torsavex.android.ad.model.NativeLinerAdData

interface NativeLinerAdListener {

    enum class NativeLinerAdDestination {
        SRP, MMY
    }

    fun onNativeLinerAdClicked(destination: NativeLinerAdDestination, adData: NativeLinerAdData)
}
