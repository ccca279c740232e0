/*
 * Declares how Apollo responses from the offer lead form fetch query and submit mutation become a
 * ScreenModel, with one method per operation.
 */
package com.torsavex.android.offers

import com.apollographql.apollo.api.ApolloResponse
import com.torsavex.android.apollo.FetchMakeOfferLeadFormQuery
import com.torsavex.android.apollo.SubmitMakeOfferLeadFormMutation
import com.torsavex.android.screenmodel.ScreenModel

interface OffersParser {
    fun parseFetchResponse(response: ApolloResponse<FetchMakeOfferLeadFormQuery.Data>): ScreenModel

    fun parseSubmitResponse(response: ApolloResponse<SubmitMakeOfferLeadFormMutation.Data>): ScreenModel
}
