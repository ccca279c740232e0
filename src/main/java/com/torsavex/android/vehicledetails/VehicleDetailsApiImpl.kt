/*
 * Fetches vehicle details, dealer data and a dealer phone number, and submits lead forms, over
 * GraphQL, then hands each response to a VehicleDetailsParser to build the returned value. All
 * four methods run the same steps. Each executes the operation and rethrows any fetch exception
 * carried on the response. If the device reports no connection, the failure is replaced with
 * InternetNotAvailableException, and otherwise the response is parsed. Every failure, including
 * one thrown by the parser, comes back as a failed Result rather than escaping as an exception.
 */
package com.torsavex.android.vehicledetails

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import com.torsavex.android.api.exception.InternetNotAvailableException
import com.torsavex.android.apollo.FetchDealerDynamicPhoneNumberQuery
import com.torsavex.android.apollo.GetDealerQuery
import com.torsavex.android.apollo.SubmitLeadFormMutation
import com.torsavex.android.apollo.VehicleDetailsViewQuery
import com.torsavex.android.apollo.type.AttributionType
import com.torsavex.android.apollo.type.InputElement
import com.torsavex.android.apollo.type.LocationInput
import com.torsavex.android.apollo.type.VdpSourceData
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.screenmodel.ScreenModel
import connectivity.ConnectivityChecker

/**
 * Keeps no state beyond the injected client and parser, so calls are independent and may run in
 * any order or concurrently.
 */
class VehicleDetailsApiImpl(
    private val apolloClient: ApolloClient,
    private val vehicleDetailsParser: VehicleDetailsParser
) : VehicleDetailsApi {

    override suspend fun getVehicleDetailsView(
        listingId: String,
        attributionType: AttributionType?,
        userLocation: LocationInput
    ): Result<ScreenModel> {
        // NetworkOnly skips reading the normalized cache, so an offline call fails instead of
        // returning cached data. The source data object is always sent, with only its attribution
        // left absent when attributionType is null.
        return apolloClient
            .query(
                VehicleDetailsViewQuery(
                    listingId,
                    Optional.present(VdpSourceData(Optional.presentIfNotNull(attributionType))),
                    userLocation
                )
            )
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .run {
                kotlin.runCatching {
                    // Apollo reports fetch failures on response.exception instead of throwing, so
                    // rethrowing here turns them into a failed Result. GraphQL errors in the
                    // response body are not checked and reach the parser.
                    execute().also { response ->
                        response.exception?.let { apolloException ->
                            throw apolloException
                        }
                    }
                }.recoverCatching { throwable ->
                    throw if (ConnectivityChecker.get().isConnected()) {
                        // The recover block throws on both branches, so it never recovers; while
                        // connected, the failure keeps its original cause.
                        throwable
                    } else {
                        // Offline, any cause, such as a timeout, becomes
                        // InternetNotAvailableException, so callers can tell a lost connection
                        // from other errors.
                        InternetNotAvailableException()
                    }
                }.mapCatching { response ->
                    vehicleDetailsParser.parseVehicleDetails(response)
                }
            }
    }

    /**
     * Same steps as getVehicleDetailsView, but the mutation's response is parsed into a
     * ScreenModel through parseLeadFormResult.
     */
    override suspend fun submitLeadForm(inputElements: List<InputElement>) : Result<ScreenModel> {
        return apolloClient
            .mutation(
                SubmitLeadFormMutation(inputElements)
            )
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .run {
                kotlin.runCatching {
                    execute().also { response ->
                        response.exception?.let { apolloException ->
                            throw apolloException
                        }
                    }
                }.recoverCatching { throwable ->
                    throw if (ConnectivityChecker.get().isConnected()) {
                        throwable
                    } else {
                        InternetNotAvailableException()
                    }
                }.mapCatching { response ->
                    vehicleDetailsParser.parseLeadFormResult(response)
                }
            }
    }

    override suspend fun fetchDealerDynamicNumber(
        tripId: String,
        listingId: String,
        dniCorrelationData: String?
    ): Result<FetchDealerDynamicPhoneNumberQuery.FetchDealerDynamicPhoneNumber> {
        // tripId and listingId are non-null, so presentIfNotNull always marks them present; only a
        // null dniCorrelationData is sent as absent.
        return apolloClient
            .query(
                FetchDealerDynamicPhoneNumberQuery(
                    Optional.presentIfNotNull(tripId),
                    Optional.presentIfNotNull(listingId),
                    Optional.presentIfNotNull(dniCorrelationData)
                )
            )
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .run {
                kotlin.runCatching {
                    execute().also { response ->
                        response.exception?.let { apolloException ->
                            throw apolloException
                        }
                    }
                }.recoverCatching { throwable ->
                    throw if (ConnectivityChecker.get().isConnected()) {
                        throwable
                    } else {
                        InternetNotAvailableException()
                    }
                }.mapCatching { response ->
                    vehicleDetailsParser.parseDynamicPhoneNumber(response)
                }
            }

    }

    /**
     * Loads a dealer by id and lets the parser turn it into a SearchFilterParcel; an exception
     * from parseDealer becomes the failed Result through mapCatching.
     */
    override suspend fun fetchDealer(dealerId: String): Result<SearchFilterParcel> {
        return apolloClient
            .query(
                GetDealerQuery(dealerId)
            )
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .run {
                kotlin.runCatching {
                    execute().also { response ->
                        response.exception?.let { apolloException ->
                            throw apolloException
                        }
                    }
                }.recoverCatching { throwable ->
                    throw if (ConnectivityChecker.get().isConnected()) {
                        throwable
                    } else {
                        InternetNotAvailableException()
                    }
                }.mapCatching { response ->
                    vehicleDetailsParser.parseDealer(response)
                }
            }
    }

}
