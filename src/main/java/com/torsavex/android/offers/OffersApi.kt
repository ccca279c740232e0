package com.torsavex.android.offers

import com.torsavex.android.apollo.type.InputElement
import com.torsavex.android.screenmodel.ScreenModel

interface OffersApi {
    /**
     * Fetches a offer form module for the given vehicle listing.
     *
     * @return a [Result] holding the screen model of the offer form if successful, otherwise the failure.
     */
    suspend fun getOfferLeadForm(listingId: String): Result<ScreenModel>

    /**
     * Submits the filled-in form elements and returns the next screen, or the failure.
     */
    suspend fun submitOfferLeadForm(inputElements: List<InputElement>): Result<ScreenModel>
}
