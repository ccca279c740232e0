/*
 * Runs the verify-user mutation for a token and turns the outcome into a Result. Execution
 * exceptions and unauthorized errors become failures. Any failure while the device is offline
 * becomes InternetNotAvailableException. Other GraphQL errors give IllegalStateException, and
 * otherwise the result is success with Unit.
 */
package com.torsavex.android.user.repository

import com.apollographql.apollo.ApolloClient
import com.torsavex.android.api.apollo.ApolloErrorMessage
import com.torsavex.android.api.exception.InternetNotAvailableException
import com.torsavex.android.api.exception.UnauthorizedException
import com.torsavex.android.apollo.VerifyUserMutation
import connectivity.ConnectivityChecker

public class EmailVerificationRepositoryImpl(
    private val apolloClient: ApolloClient
) : EmailVerificationRepository {

    override suspend fun verifyEmailUsingToken(token: String): Result<Unit> {
        return apolloClient.mutation(
            VerifyUserMutation(token)
        )
            .runCatching {
                val response = execute()
                response.exception?.let { throw it }
                // An unauthorized error in the response is reported as a failure
                response.takeUnless { ApolloErrorMessage.UNAUTHORIZED.isPresentInErrors(it) }
                    ?: throw UnauthorizedException()
            }.recoverCatching {
                // Throwing inside recoverCatching keeps the result failed and only swaps the
                // exception for the offline one when there is no connection.
                throw if (!ConnectivityChecker.getInstance().isConnected()) InternetNotAvailableException() else it
            }.map {
                if (!it.errors.isNullOrEmpty()) {
                    // Because map is inline, this return exits verifyEmailUsingToken itself, so
                    // the error case skips map's Unit success.
                    return Result.failure(IllegalStateException("Unable to successfully perform mutation"))
                }
                Unit
            }
    }
}
