/*
 * Declares the suspending entry point that resolves a dealer number and dials it.
 */
package com.torsavex.android.dni

interface DniHandler {
    suspend fun handleDni(
        listingId: String,
        fallbackNumber: String,
        dniCorrelationData: String,
    )
}
