/*
 * Implements the sell repository over an Apollo GraphQL client, turning each query or mutation
 * into a Kotlin Result that callers can branch on without catching exceptions. Nearly every
 * operation runs the same chain: execute the call, throw any transport exception or an
 * unauthorized marker, replace any failure with InternetNotAvailableException when the device is
 * offline, validate GraphQL errors and pick the needed data, then log the failure wrapped in
 * P2PException and rethrow it unchanged. The step methods compose these single calls in a fixed
 * order, so a failure stops the chain before later calls run. User-profile work is delegated to
 * UserRepository rather than sent through the client.
 */
package com.torsavex.android.sell.repository

import app.graphql.adapter2.UserVehicleFragment
import app.graphql.input.UserInfoInput
import input.UserVehicleInput
import app.logging.Logger
import model.Step1Result
import model.Step4Result
import model.VehicleIdentifier
import model.VehicleLookupResult
import network.ConnectivityChecker
import app.graphql.operations.DeleteUserVehiclePhotosMutation
import app.graphql.operations.GetPrivateSellerOfferScreenQuery
import app.graphql.operations.GetUserVehicleIntakeOptionsQuery
import app.graphql.operations.GetUserVehicleQuery
import app.graphql.operations.LookupVehicleQuery
import app.graphql.operations.MatchUserVehicleByVinQuery
import app.graphql.operations.MoveUserVehiclePhotoMutation
import app.graphql.operations.P2PDisclaimerQuery
import app.graphql.operations.PreviewListingQuery
import app.graphql.operations.SendUserVerificationEmailMutation
import app.graphql.operations.SubmitListingMutation
import app.graphql.operations.UpdateUserVehicleMutation
import app.graphql.operations.UploadUserVehicleImageMutation
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Upload
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import com.torsavex.android.api.apollo.ApolloErrorMessage
import com.torsavex.android.api.exception.InternetNotAvailableException
import com.torsavex.android.api.exception.UnauthorizedException
import com.torsavex.android.user.repository.UserRepository

/**
 * Holds no mutable state of its own; every call reads the injected client and user repository and
 * the shared ConnectivityChecker instance, so concurrent calls do not interfere here.
 */
class P2PRepositoryImpl(
    private val apolloClient: ApolloClient,
    private val userRepository: UserRepository
) : SellRepository {

    companion object

    /**
     * map { } drops whatever value the save produced and keeps only success or failure, so a
     * successful save becomes Result.success(Unit) while a failure keeps its original exception.
     */
    suspend fun updateUserInfo(userInfoInput: UserInfoInput): Result<Unit> =
        userRepository.saveUserUpdate(userInfoInput).map { }

    /**
     * Delegates directly, so the return type and failure behaviour are whatever
     * UserRepository.refreshUser gives.
     */
    override suspend fun refreshUser() =
        userRepository.refreshUser()

    /**
     * Success yields the vehicle fragment from the mutation's response; all failures stay inside
     * the returned Result.
     */
    override suspend fun deleteVehiclePhoto(userVehicleId: Optional<String>, userVehiclePhotoId: Optional<String>): Result<UserVehicleFragment> {
        // The call is built outside runCatching, so only execute and the checks below are caught
        // by it.
        val call = apolloClient.mutation(DeleteUserVehiclePhotosMutation(userVehiclePhotoId, userVehicleId))
        return runCatching {
            val response = call.execute()
            // Apollo reports fetch failures through response.exception rather than by throwing, so
            // rethrowing here is what moves them into the Result's failure path.
            response.exception?.let { throw it }
            // Thrown inside runCatching, so it becomes a failure; the next step may still swap it
            // for InternetNotAvailableException when the device is offline.
            if (ApolloErrorMessage.UNAUTHORIZED.isPresentInErrors(response)) throw UnauthorizedException()
            response
        }.recoverCatching {
            // Without connectivity the original error is reported as a missing connection
            throw when {
                // This step runs only on failure, so a successful response passes through
                // untouched and no connectivity check happens.
                !ConnectivityChecker.getInstance().isConnected() -> InternetNotAvailableException()
                else -> it
            }
        }.mapCatching { response ->
            when {
                // Any GraphQL error fails the call with this generic message, even if data came
                // back as well; the server's own messages are not kept.
                response.errors.orEmpty().isNotEmpty() -> throw IllegalStateException("Failed to delete photo")
                else -> response.data?.userVehicle?.userVehicleFragment ?: throw IllegalStateException("Failed to delete photo")
            }
        }.recoverCatching {
            // P2PException wraps the failure only for the log; the rethrown value is the unwrapped
            // exception, so callers can still test for InternetNotAvailableException or
            // UnauthorizedException.
            Logger.logError("deleteVehiclePhoto failure", P2PException(it))
            throw it
        }
    }

    /**
     * Success is decided only by the absence of GraphQL errors; the mutation's data is never read.
     */
    override suspend fun submitListing(userVehicleId: Optional<String>, listingId: String): Result<Unit> {
        val call = apolloClient.mutation(SubmitListingMutation(userVehicleId, listingId))
        return runCatching {
            val response = call.execute()
            response.exception?.let { throw it }
            if (ApolloErrorMessage.UNAUTHORIZED.isPresentInErrors(response)) throw UnauthorizedException()
            response
        }.recoverCatching {
            throw when {
                !ConnectivityChecker.getInstance().isConnected() -> InternetNotAvailableException()
                else -> it
            }
        }.mapCatching { response ->
            when {
                // With an empty or null error list the result is Unit, even when data is null.
                response.errors.orEmpty().isNotEmpty() -> throw IllegalStateException("Failed to submit listing")
                else -> Unit
            }
        }.recoverCatching {
            Logger.logError("submitListing failure", P2PException(it))
            throw it
        }
    }

    /**
     * Shared by makeStep1Calls and makeStep4Calls, so its checks and logging apply to both step
     * flows.
     */
    override suspend fun postUpdateUserVehicle(input: UserVehicleInput): Result<UserVehicleFragment> {
        val call = apolloClient.mutation(UpdateUserVehicleMutation(input))
        return runCatching {
            val response = call.execute()
            response.exception?.let { throw it }
            if (ApolloErrorMessage.UNAUTHORIZED.isPresentInErrors(response)) throw UnauthorizedException()
            response
        }.recoverCatching {
            throw when {
                !ConnectivityChecker.getInstance().isConnected() -> InternetNotAvailableException()
                else -> it
            }
        }.mapCatching { response ->
            when {
                // Requires both userVehicle and its fragment to be present; a null at either level
                // fails with the same message.
                response.errors.orEmpty().isNotEmpty() -> throw IllegalStateException("Failed to update vehicle information")
                else -> response.data?.userVehicle?.userVehicleFragment ?: throw IllegalStateException("Failed to update vehicle information")
            }
        }.recoverCatching {
            Logger.logError("postUpdateUserVehicle failure", P2PException(it))
            throw it
        }
    }

    /**
     * Sets no fetch policy, so the client's default policy decides whether a cached disclaimer can
     * be returned.
     */
    override suspend fun lookupDisclaimer(): Result<P2PDisclaimerQuery.Disclaimers> {
        val call = apolloClient.query(P2PDisclaimerQuery())
        return runCatching {
            val response = call.execute()
            response.exception?.let { throw it }
            if (ApolloErrorMessage.UNAUTHORIZED.isPresentInErrors(response)) throw UnauthorizedException()
            response
        }.recoverCatching {
            throw when {
                !ConnectivityChecker.getInstance().isConnected() -> InternetNotAvailableException()
                else -> it
            }
        }.mapCatching { response ->
            when {
                // Any error entry fails the call before data is looked at.
                response.errors.orEmpty().isNotEmpty() -> throw IllegalStateException("Failed to get disclaimer")

                else -> response.data?.disclaimers ?: throw IllegalStateException("Failed to get disclaimer")
            }
        }.recoverCatching {
            Logger.logError("lookupDisclaimer failure", P2PException(it))
            throw it
        }
    }

    /**
     * Runs two writes in order, user info first and then the vehicle update; if saving user info
     * fails, the vehicle update is never attempted.
     */
    override suspend fun makeStep3Calls(
        userVehicleInput: UserVehicleInput,
        userInfoInput: UserInfoInput?,
    ): Result<Step4Result> {
        // Without user info only the vehicle update is needed
        if (userInfoInput == null) return makeStep4Calls(userVehicleInput)

        // getOrThrow inside mapCatching turns a failed vehicle update into the failure of the
        // outer Result; a user-info save that already succeeded is not undone here.
        return updateUserInfo(userInfoInput).mapCatching {
            makeStep4Calls(userVehicleInput).getOrThrow()
        }
    }

    /**
     * Exactly one of the two lookup arguments is sent: a LicensePlate identifier sends its value
     * as license with vin Absent, and a Vin identifier does the reverse.
     */
    override suspend fun lookupVehicle(identifier: VehicleIdentifier): Result<VehicleLookupResult> {
        val license = when (identifier) {
            is VehicleIdentifier.LicensePlate -> Optional.present(identifier.value)
            is VehicleIdentifier.Vin -> Optional.Absent
        }
        val vin = when (identifier) {
            is VehicleIdentifier.LicensePlate -> Optional.Absent
            is VehicleIdentifier.Vin -> Optional.present(identifier.value)
        }
        // NetworkOnly skips the normalized cache, so every lookup asks the server even for an
        // identifier seen before.
        val call = apolloClient.query(LookupVehicleQuery(license, vin))
            .fetchPolicy(FetchPolicy.NetworkOnly)
        return runCatching {
            val response = call.execute()
            response.exception?.let { throw it }
            if (ApolloErrorMessage.UNAUTHORIZED.isPresentInErrors(response)) throw UnauthorizedException()
            response
        }.recoverCatching {
            throw when {
                !ConnectivityChecker.getInstance().isConnected() -> InternetNotAvailableException()
                else -> it
            }
        }.mapCatching { response ->
            when {
                // The first error's message is surfaced to the caller; if that message is null,
                // the fixed fallback text is used instead.
                response.errors.orEmpty().isNotEmpty() -> throw IllegalStateException(response.errors?.firstOrNull()?.message ?: "matchUserVehicle cannot be null")
                else -> {
                    // Data is required here, while the colour lists below are optional.
                    val data = response.data ?: throw IllegalStateException("data cannot be null")
                    // A missing matchUserVehicle fails the whole lookup, but missing colour lists
                    // become empty lists and null entries are dropped, so exterior colours of [a,
                    // null, b] yield two fragments.
                    VehicleLookupResult(
                        vehicle = data.matchUserVehicle ?: throw IllegalStateException("matchUserVehicle cannot be null"),
                        interiorColors = data.interiorColors?.filterNotNull()?.map { it.interiorColorFragment } ?: emptyList(),
                        exteriorColors = data.exteriorColors?.filterNotNull()?.map { it.exteriorColorFragment } ?: emptyList()
                    )
                }
            }
        }.recoverCatching {
            Logger.logError("lookupVehicle failure", P2PException(it))
            throw it
        }
    }

    /**
     * All three arguments go to the mutation as given, so Absent values are left for the server to
     * handle.
     */
    override suspend fun reorderPhoto(userVehicleId: Optional<String>, userVehiclePhotoId: Optional<String>, newIndex: Optional<Int>): Result<UserVehicleFragment> {
        val call = apolloClient.mutation(MoveUserVehiclePhotoMutation(userVehicleId, userVehiclePhotoId, newIndex))
        return runCatching {
            val response = call.execute()
            response.exception?.let { throw it }
            if (ApolloErrorMessage.UNAUTHORIZED.isPresentInErrors(response)) throw UnauthorizedException()
            response
        }.recoverCatching {
            throw when {
                !ConnectivityChecker.getInstance().isConnected() -> InternetNotAvailableException()
                else -> it
            }
        }.mapCatching { response ->
            when {
                // Success returns the vehicle as the server reports it after the move, which
                // callers can use as the new photo order.
                response.errors.orEmpty().isNotEmpty() -> throw IllegalStateException("Failed to update order of photo")
                else -> response.data?.userVehicle?.userVehicleFragment ?: throw IllegalStateException("Failed to update order of photo")
            }
        }.recoverCatching {
            Logger.logError("reorderPhoto failure", P2PException(it))
            throw it
        }
    }

    /**
     * NetworkOnly means a preview is always rebuilt from the server and never served from cache.
     */
    override suspend fun getPreviewListing(userVehicleId: String): Result<PreviewListingQuery.PreviewListing> {
        val call = apolloClient.query(PreviewListingQuery(userVehicleId))
            .fetchPolicy(FetchPolicy.NetworkOnly)
        return runCatching {
            val response = call.execute()
            response.exception?.let { throw it }
            if (ApolloErrorMessage.UNAUTHORIZED.isPresentInErrors(response)) throw UnauthorizedException()
            response
        }.recoverCatching {
            throw when {
                !ConnectivityChecker.getInstance().isConnected() -> InternetNotAvailableException()
                else -> it
            }
        }.mapCatching { response ->
            when {
                response.errors.orEmpty().isNotEmpty() -> throw IllegalStateException("Failed to load listing preview")
                else -> response.data?.previewListing ?: throw IllegalStateException("Failed to load listing preview")
            }
        }.recoverCatching {
            Logger.logError("getPreviewListing failure", P2PException(it))
            throw it
        }
    }

    /**
     * Runs the vehicle update first and requests intake options only if it succeeded; a failed
     * intake request fails the whole Result even though the update already went through.
     */
    override suspend fun makeStep1Calls(userVehicleInput: UserVehicleInput, chromeStyleId: String, zipCode: String): Result<Step1Result> {
        // The updated vehicle fragment is passed into Step1Result together with the intake
        // options.
        return postUpdateUserVehicle(userVehicleInput).mapCatching { userVehicle ->
            getUserVehicleIntakeOptions(chromeStyleId).mapCatching { intake ->
                Step1Result(userVehicle, intake)
            }.getOrThrow()
        }
    }

    /**
     * The upload is only accepted when the server returns the vehicle, the photo URL and the photo
     * id.
     */
    override suspend fun uploadVehiclePhoto(fileData: Optional<Upload>, userVehicleId: Optional<String>): Result<UserVehicleFragment> {
        val call = apolloClient.mutation(UploadUserVehicleImageMutation(userVehicleId, "fileData", fileData))
        return runCatching {
            val response = call.execute()
            response.exception?.let { throw it }
            if (ApolloErrorMessage.UNAUTHORIZED.isPresentInErrors(response)) throw UnauthorizedException()
            response
        }.recoverCatching {
            throw when {
                !ConnectivityChecker.getInstance().isConnected() -> InternetNotAvailableException()
                else -> it
            }
        }.mapCatching { response ->
            when {
                response.errors.orEmpty().isNotEmpty() -> throw IllegalStateException("Failed to upload photo")
                else -> {
                    // checkNotNull throws IllegalStateException when the upload result is missing,
                    // and mapCatching turns that into a failure like the other cases.
                    val result = checkNotNull(response.data?.uploadUserVehicleImageResult)
                    when {
                        // The URL and id are checked but not returned; if any of the three is
                        // null, the upload counts as failed even though the vehicle alone would be
                        // enough to return.
                        result.userVehicle == null || result.photoUrl == null || result.photoId == null -> throw IllegalStateException("Failed to upload photo")
                        else -> result.userVehicle?.userVehicleFragment ?: throw IllegalStateException("Failed to upload photo")
                    }
                }
            }
        }.recoverCatching {
            Logger.logError("uploadVehiclePhoto failure", P2PException(it))
            throw it
        }
    }

    /**
     * Returns the whole response data, leaving field checks to the caller.
     */
    override suspend fun getMatchUserVehicleByVin(vin: Optional<String>): Result<MatchUserVehicleByVinQuery.Data> {
        val call = apolloClient.query(MatchUserVehicleByVinQuery(vin))
            .fetchPolicy(FetchPolicy.NetworkOnly)
        return runCatching {
            val response = call.execute()
            response.exception?.let { throw it }
            if (ApolloErrorMessage.UNAUTHORIZED.isPresentInErrors(response)) throw UnauthorizedException()
            response
        }.recoverCatching {
            throw when {
                !ConnectivityChecker.getInstance().isConnected() -> InternetNotAvailableException()
                else -> it
            }
        }.mapCatching { response ->
            when {
                // The first error's message is passed on; the fallback text is used only when that
                // message is null.
                response.errors.orEmpty().isNotEmpty() -> throw IllegalStateException(response.errors?.firstOrNull()?.message ?: "matchUserVehicle cannot be null")
                else -> response.data ?: throw IllegalStateException("data cannot be null")
            }
        }.recoverCatching {
            Logger.logError("getMatchUserVehicleByVin failure", P2PException(it))
            throw it
        }
    }

    /**
     * Unlike the other calls this returns a plain Boolean, so the caller cannot tell an offline
     * device, an unauthorized session or a server false apart.
     */
    override suspend fun sendUserVerificationEmail(): Boolean {
        // resend is always true for this call.
        val call = apolloClient.mutation(SendUserVerificationEmailMutation(resend = true))
        return runCatching {
            val response = call.execute()
            response.exception?.let { throw it }
            if (ApolloErrorMessage.UNAUTHORIZED.isPresentInErrors(response)) throw UnauthorizedException()
            response
        }.recoverCatching {
            throw when {
                !ConnectivityChecker.getInstance().isConnected() -> InternetNotAvailableException()
                else -> it
            }
        }.mapCatching { response ->
            response.data?.sendUserVerificationEmail ?: throw IllegalStateException("Required value was null.")
        }.recoverCatching {
            Logger.logError("sendUserVerificationEmail failure", P2PException(it))
            throw it
        }.getOrDefault(false)
    }

    /**
     * NetworkFirst asks the server first and falls back to the normalized cache when the network
     * fetch fails, so a vehicle may still load offline if it was cached.
     */
    override suspend fun getUserVehicle(userVehicleId: String): Result<UserVehicleFragment> {
        val call = apolloClient.query(GetUserVehicleQuery(userVehicleId))
            .fetchPolicy(FetchPolicy.NetworkFirst)
        return runCatching {
            val response = call.execute()
            response.exception?.let { throw it }
            if (ApolloErrorMessage.UNAUTHORIZED.isPresentInErrors(response)) throw UnauthorizedException()
            response
        }.recoverCatching {
            throw when {
                !ConnectivityChecker.getInstance().isConnected() -> InternetNotAvailableException()
                else -> it
            }
        }.mapCatching { response ->
            when {
                // A cached fallback with no error entries passes this check like a fresh network
                // response.
                response.errors.orEmpty().isNotEmpty() -> throw IllegalStateException("Failed to find this vehicle")
                else -> response.data?.getUserVehicle?.userVehicleFragment ?: throw IllegalStateException("Failed to find this vehicle")
            }
        }.recoverCatching {
            Logger.logError("getUserVehicle failure", P2PException(it))
            throw it
        }
    }

    /**
     * Uses NetworkOnly, so the screen's content is always fetched from the server.
     */
    override suspend fun getPrivateSellerOfferScreen(): Result<GetPrivateSellerOfferScreenQuery.Data> {
        val call = apolloClient.query(GetPrivateSellerOfferScreenQuery())
            .fetchPolicy(FetchPolicy.NetworkOnly)
        // Shared by both failure branches, used when there is no server message to show or no
        // data.
        val errorMessage = "Failed to load private seller screen"
        return runCatching {
            val response = call.execute()
            response.exception?.let { throw it }
            if (ApolloErrorMessage.UNAUTHORIZED.isPresentInErrors(response)) throw UnauthorizedException()
            response
        }.recoverCatching {
            throw when {
                !ConnectivityChecker.getInstance().isConnected() -> InternetNotAvailableException()
                else -> it
            }
        }.mapCatching { response ->
            when {
                // The server's first error message is preferred over the fixed text.
                response.errors.orEmpty().isNotEmpty() -> throw IllegalStateException(response.errors?.firstOrNull()?.message ?: errorMessage)
                else -> response.data ?: throw IllegalStateException(errorMessage)
            }
        }.recoverCatching {
            Logger.logError("getPrivateSellerOfferScreen failure", P2PException(it))
            throw it
        }
    }

    /**
     * Called by makeStep1Calls after the vehicle update; with no fetch policy set, the client's
     * default applies.
     */
    override suspend fun getUserVehicleIntakeOptions(chromeStyleId: String): Result<GetUserVehicleIntakeOptionsQuery.GetUserVehicleIntakeOptions> {
        val call = apolloClient.query(GetUserVehicleIntakeOptionsQuery(chromeStyleId))
        return runCatching {
            val response = call.execute()
            response.exception?.let { throw it }
            if (ApolloErrorMessage.UNAUTHORIZED.isPresentInErrors(response)) throw UnauthorizedException()
            response
        }.recoverCatching {
            throw when {
                !ConnectivityChecker.getInstance().isConnected() -> InternetNotAvailableException()
                else -> it
            }
        }.mapCatching { response ->
            when {
                // Both GraphQL errors and a missing intake-options field fail with the same
                // message.
                response.errors.orEmpty().isNotEmpty() -> throw IllegalStateException("Failed to find vehicle information")
                else -> response.data?.getUserVehicleIntakeOptions ?: throw IllegalStateException("Failed to find vehicle information")
            }
        }.recoverCatching {
            Logger.logError("getUserVehicleIntakeOptions failure", P2PException(it))
            throw it
        }
    }

    /**
     * Only wraps the updated vehicle fragment in Step4Result; failures and logging come from
     * postUpdateUserVehicle.
     */
    override suspend fun makeStep4Calls(userVehicleInput: UserVehicleInput): Result<Step4Result> {
        return postUpdateUserVehicle(userVehicleInput).mapCatching { Step4Result(it) }
    }
}
