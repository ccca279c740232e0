package com.torsavex.android.api

import com.torsavex.android.apollo.type.InputElement
import com.torsavex.android.listingsearch.filters.api.CriteriaApi
import com.torsavex.android.messagecenter.MessageCenterApi
import com.torsavex.android.offers.OffersApi
import com.torsavex.android.screenmodel.ScreenModel

/**
 * One entry point that combines the message center, criteria and offers APIs.
 */
interface CarsApi:
    MessageCenterApi,
    CriteriaApi,
    OffersApi {
    /**
     * The message thread's make-offer form (FetchMakeOfferMessageForm); listingId may be absent.
     */
    suspend fun getOfferForm(listingId: String? = null, threadId: String): Result<ScreenModel>

    /**
     * Sends the thread's make-offer form (SubmitMakeOfferMessageForm) and returns the next screen.
     */
    suspend fun submitOfferForm(inputElements: List<InputElement>): Result<ScreenModel>

    /**
     * Sends the thread's start-sale form (SubmitStartSaleForm) and returns the next screen.
     */
    suspend fun submitSaleForm(inputElements: List<InputElement>): Result<ScreenModel>
}
