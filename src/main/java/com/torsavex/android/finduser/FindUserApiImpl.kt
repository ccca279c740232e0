/*
 * Runs user operations as Apollo GraphQL calls, network-only except the verification mutation,
 * which sets no fetch policy. Every method follows one chain: execute, rethrow the response's
 * transport exception, swap any failure for InternetNotAvailableException when ConnectivityChecker
 * reports no connection, then map the response. Lookups hand the response to FindUserParser,
 * deletion returns a single data field, and the verification send logs failures and collapses them
 * to false.
 */
package com.torsavex.android.finduser

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import com.torsavex.android.api.apollo.ApolloErrorMessage
import com.torsavex.android.api.exception.InternetNotAvailableException
import com.torsavex.android.api.exception.UnauthorizedException
import com.torsavex.android.apollo.DeleteIdentifiedUserMutation
import com.torsavex.android.apollo.FindOrCreateIdentifiedUserMutation
import com.torsavex.android.apollo.FindUserQuery
import app.graphql.operations.SendUserVerificationEmailMutation
import connectivity.ConnectivityChecker
import com.torsavex.android.log.CarsLogger
import com.torsavex.android.model.IdentifiedUserModel
import com.torsavex.android.screenmodel.ScreenModel
import com.torsavex.android.sell.repository.P2PException

class FindUserApiImpl(
    private val apolloClient: ApolloClient,
    private val findUserParser: FindUserParser,
) : FindUserApi {

    override suspend fun findOrCreateIdentifiedUser(email: String): Result<IdentifiedUserModel> =
        runCatching {
            // Apollo puts transport failures in the response's exception field instead of
            // throwing, so the apply block rethrows it to make the Result a failure.
            apolloClient
                .mutation(FindOrCreateIdentifiedUserMutation(Optional.present(email)))
                .fetchPolicy(FetchPolicy.NetworkOnly)
                .execute()
                .apply { exception?.let { throw it } }
        }
            .recoverCatching {
                // Connectivity is checked only after a failure; the Result stays failed either
                // way, only the exception type changes.
                throw if (!ConnectivityChecker.get().isConnected()) {
                    InternetNotAvailableException()
                } else it
            }.mapCatching { apolloResponse ->
                findUserParser.toIdentifiedUserModel(apolloResponse)
            }

    /**
     * Returns the server's boolean when present; a null value, an error or an unauthorized
     * response all end as false.
     */
    override suspend fun sendUserVerificationEmail(resendIfActive: Boolean): Boolean {
        return runCatching {
            apolloClient
                .mutation(SendUserVerificationEmailMutation(resendIfActive = resendIfActive))
                .execute()
                .apply {
                    exception?.let { throw it }

                    // An unauthorized GraphQL error comes back inside a completed response, so it
                    // is raised here to take the failure path.
                    if (ApolloErrorMessage.UNAUTHORIZED.isPresentInErrors(this)) {
                        throw UnauthorizedException()
                    }
                }
        }
            .recoverCatching {
                throw if (!ConnectivityChecker.get().isConnected()) {
                    InternetNotAvailableException()
                } else it
            }.mapCatching { apolloResponse ->
                checkNotNull(apolloResponse.data?.boolean)
            }.recoverCatching {
                // Logs every earlier failure, including checkNotNull's IllegalStateException,
                // wrapped in P2PException, then rethrows so getOrDefault yields false.
                CarsLogger.logException("sendUserVerificationEmail failure", P2PException(it))
                throw it
            }.getOrDefault(false)
    }

    /**
     * Succeeds with null when the response carries no data, so callers cannot tell that apart from
     * a null field.
     */
    override suspend fun deleteIdentifiedUser(): Result<String?> {
        return runCatching {
            apolloClient
                .mutation(DeleteIdentifiedUserMutation())
                .fetchPolicy(FetchPolicy.NetworkOnly)
                .execute()
                .apply { exception?.let { throw it } }
        }.recoverCatching {
            throw if (!ConnectivityChecker.get().isConnected()) {
                InternetNotAvailableException()
            } else it
        }.mapCatching { apolloResponse ->
            apolloResponse.data?.deleteIdentifiedUser
        }
    }

    /**
     * Exceptions thrown by the parser inside mapCatching also surface as a failed Result rather
     * than propagating.
     */
    override suspend fun findUser(email: String): Result<ScreenModel> = runCatching {
        apolloClient
            .query(FindUserQuery(email))
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .execute()
            .apply { exception?.let { throw it } }
    }.recoverCatching {
        throw if (!ConnectivityChecker.get().isConnected()) {
            InternetNotAvailableException()
        } else it
    }.mapCatching { apolloResponse ->
        findUserParser.toScreenModel(apolloResponse)
    }
}
