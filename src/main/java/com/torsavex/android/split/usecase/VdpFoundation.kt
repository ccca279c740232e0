package com.torsavex.android.split.usecase

/**
 * Whether a listing opens on the vehicle details page (true) or on the listing details screen.
 */
interface VdpFoundation {
    fun isEnabled(): Boolean
}
