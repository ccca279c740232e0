/*
 * Runs the trip-id mutation and turns its outcome into a Result holding a non-blank id. A
 * transport exception or an unauthorized error in the response fails the result. Any such failure
 * becomes InternetNotAvailableException when the device is offline.
 */
package com.torsavex.android.user.api

import app.graphql.operations.TripIdMutation
import com.apollographql.apollo.ApolloClient
import com.torsavex.android.api.apollo.ApolloErrorMessage
import com.torsavex.android.api.exception.InternetNotAvailableException
import com.torsavex.android.api.exception.UnauthorizedException
import connectivity.ConnectivityChecker

class TripIdApiImpl(private val apolloClient: ApolloClient) : UserApiFetcher {
    override suspend fun getTripId(): Result<String> {
        val call = apolloClient.mutation(TripIdMutation())
        return runCatching {
            call.execute().apply {
                exception?.let { throw it }
                if (ApolloErrorMessage.UNAUTHORIZED.isPresentInErrors(this)) {
                    throw UnauthorizedException()
                }
            }
        }.recoverCatching { t ->
            // Without connectivity the failure is reported as a missing connection
            if (!ConnectivityChecker.getInstance().isConnected()) {
                throw InternetNotAvailableException()
            }

            throw t
        }.mapCatching { response ->
            val tripId = response.data?.tripId

            // A null, empty or whitespace-only id fails with IllegalStateException; the elvis
            // below only narrows the type, since null is already rejected here.
            check(tripId.isNullOrBlank().not())

            tripId ?: error("Required value was null.")
        }
    }
}
