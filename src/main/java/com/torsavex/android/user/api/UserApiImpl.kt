/*
 * Fetches and updates the user's profile over GraphQL, merging server fields into a
 * caller-supplied User. Both methods share one pipeline. They execute the operation, then fail on
 * a transport exception or an unauthorized error. Any failure is replaced with
 * InternetNotAvailableException when offline. The response is then mapped into a User inside the
 * Result, where a thrown error becomes a failure.
 */
package com.torsavex.android.user.api

import app.graphql.input.UserInfoInput
import app.graphql.operations.FetchUserInfoQuery
import app.graphql.operations.UpdateUserInfoMutation
import app.logging.Logger
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import com.torsavex.android.api.apollo.ApolloErrorMessage
import com.torsavex.android.api.exception.InternetNotAvailableException
import com.torsavex.android.api.exception.UnauthorizedException
import com.torsavex.android.user.model.User
import connectivity.ConnectivityChecker

class UserApiImpl(private val apolloClient: ApolloClient) : UserApiService {
    override suspend fun getProfileUser(user: User): Result<User> {
        val call = apolloClient.query(FetchUserInfoQuery())
            .fetchPolicy(FetchPolicy.NetworkOnly)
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
            val userData = response.data?.userInfo?.user
            // A missing user, profile id or email fails the result with IllegalStateException,
            // while first name, last name and phone may stay null.
            checkNotNull(userData) { "user cannot be null" }
            val userId = checkNotNull(userData.profileUserId) { "user id cannot be null" }
            val email = checkNotNull(userData.email) { "user email cannot be null\"" }
            // A null verification flag counts as unverified.
            val hasVerifiedEmail = userData.emailVerified ?: false

            // tripId, alphaPcid and alphaPdid are not part of the query and are carried over from
            // the passed-in user.
            User(
                email = email,
                firstName = userData.firstName,
                lastName = userData.lastName,
                tripId = user.tripId,
                profileId = userId,
                alphaPcid = user.alphaPcid,
                alphaPdid = user.alphaPdid,
                phoneNumber = userData.phoneNumber,
                emailVerified = hasVerifiedEmail,
            )
        }
    }

    override suspend fun updateUserInfo(userInfoInput: UserInfoInput, user: User): Result<User> {
        val call = apolloClient.mutation(UpdateUserInfoMutation(userInfoInput))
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
            if (!response.errors.isNullOrEmpty()) {
                Logger.instance.error("updateUserInfo failed", Exception("${response.errors}"))
                error("Failed to update user information")
            }

            val data = response.data ?: error("Failed to update user information")

            // Only the names and phone come from the response; a null user in the data sets all
            // three fields to null.
            user.copy(
                firstName = data.user?.firstName,
                lastName = data.user?.lastName,
                phoneNumber = data.user?.phoneNumber,
            )
        }
    }
}
