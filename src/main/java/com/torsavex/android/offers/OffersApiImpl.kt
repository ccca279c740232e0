package com.torsavex.android.offers

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import com.torsavex.android.api.exception.InternetNotAvailableException
import com.torsavex.android.apollo.FetchMakeOfferLeadFormQuery
import com.torsavex.android.apollo.SubmitMakeOfferLeadFormMutation
import com.torsavex.android.apollo.type.InputElement
import connectivity.ConnectivityChecker
import com.torsavex.android.screenmodel.ScreenModel

/**
 * Implementation of the offers API that uses GraphQL.
 */
class OffersApiImpl(
    private val apolloClient: ApolloClient,
    private val offersParser: OffersParser,
) : OffersApi {
    /**
     * Fetches a offer form module for the given vehicle listing.
     *
     * @return a [Result] holding the screen model of the offer form if successful, otherwise the failure.
     */
    override suspend fun getOfferLeadForm(listingId: String): Result<ScreenModel> {
        // Parsing runs after recovery, so a parse failure is never turned into
        // InternetNotAvailableException.
        return runCatching {
            // NetworkOnly means the form is never served from the normalized cache.
            val response = apolloClient.query(FetchMakeOfferLeadFormQuery(listingId))
                .fetchPolicy(FetchPolicy.NetworkOnly)
                .execute()
            // Apollo reports fetch failures on the response rather than throwing, so rethrow to
            // make this Result a failure.
            response.exception?.let {
                throw it
            }
            response
        }.recoverCatching {
            // When offline, any fetch failure is replaced by InternetNotAvailableException;
            // otherwise the original error is kept.
            throw if (!ConnectivityChecker.getInstance().isConnected()) InternetNotAvailableException() else it
        }.mapCatching { offersParser.parseFetchResponse(it) }
    }

    /**
     * Submits Make Offer Lead Form
     *
     * @return a [Result] holding the resulting screen model if successful, otherwise the failure.
     */
    override suspend fun submitOfferLeadForm(inputElements: List<InputElement>): Result<ScreenModel> {
        // Same fetch, offline mapping and parse order as getOfferLeadForm.
        return runCatching {
            val response = apolloClient.mutation(
                SubmitMakeOfferLeadFormMutation(
                    inputElements = inputElements,
                )
            )
                .fetchPolicy(FetchPolicy.NetworkOnly)
                .execute()
            response.exception?.let {
                throw it
            }
            response
        }.recoverCatching {
            throw if (!ConnectivityChecker.getInstance().isConnected()) InternetNotAvailableException() else it
        }.mapCatching { offersParser.parseSubmitResponse(it) }
    }
}
