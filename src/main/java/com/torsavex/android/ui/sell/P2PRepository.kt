/*
 * Wraps the GraphQL calls of a multi-step vehicle selling flow and turns each response into a
 * Kotlin Result. Most methods build a generated query or mutation, run it through the fetch or
 * post helpers, and map the four ApolloResult cases. Transport failures pass their exception
 * through, error-only responses become a MultiErrorException of the error messages, and missing
 * data becomes GenericCallFailure. Methods differ in whether they accept data that arrives
 * alongside errors. The step methods chain calls in a fixed order and stop at the first failure,
 * and postUpdateUserVehicle is shared by steps 1, 3 and 4.
 */
package com.torsavex.android.ui.sell

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Upload
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.torsavex.android.apollo.DeleteUserVehiclePhotosMutation
import com.torsavex.android.apollo.FetchUserInfoQuery
import com.torsavex.android.apollo.GetPrivateSellerOfferScreenQuery
import com.torsavex.android.apollo.GetUserVehicleIntakeOptionsQuery
import com.torsavex.android.apollo.GetUserVehicleQuery
import com.torsavex.android.apollo.LookupVehicleQuery
import com.torsavex.android.apollo.MatchUserVehicleByVinQuery
import com.torsavex.android.apollo.MoveUserVehiclePhotoMutation
import com.torsavex.android.apollo.P2PDisclaimerQuery
import com.torsavex.android.apollo.PreviewListingQuery
import com.torsavex.android.apollo.SendUserVerificationEmailMutation
import com.torsavex.android.apollo.SubmitListingMutation
import com.torsavex.android.apollo.UpdateUserInfoMutation
import com.torsavex.android.apollo.UpdateUserVehicleMutation
import com.torsavex.android.apollo.UploadUserVehicleImageMutation
import com.torsavex.android.apollo.fragment.UserVehicleFragment
import com.torsavex.android.apollo.type.UserInfoInput
import com.torsavex.android.apollo.type.UserVehicleIntake
import com.torsavex.android.ext.GenericCallFailure
import com.torsavex.android.ext.MultiErrorException
import com.torsavex.android.ext.apollo.ApolloResult
import com.torsavex.android.ext.apollo.fetch
import com.torsavex.android.ext.apollo.post
import com.torsavex.android.user.model.User
import com.torsavex.android.user.repository.UserRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Every method is open, so a subclass can override any single call while keeping the rest.
 * KoinComponent supplies the inject() delegates used by both fields.
 */
open class P2PRepository : KoinComponent {
    /**
     * Resolved through Koin on first access and used only by refreshUser.
     */
    private val userRepository: UserRepository by inject()
    // the Apollo 4 client, for the offer step's query (generated for Apollo 4)
    private val apolloClient: ApolloClient by inject()

    /**
     * SELL INTENTION (STEP 0) requests
     */

    // initial vehicle lookup by license plate or VIN
    open suspend fun lookupVehicle(lookupMethod: SellCarLookupMethod): Result<SellCarLookupResult> {
        // Exactly one lookup key is sent and the other is Absent. If the chosen key is null,
        // presentIfNotNull also yields Absent, so the query then goes out with neither key. Data
        // that comes back beside GraphQL errors is still used.
        val data = when (
            val result = when (lookupMethod) {
                is SellCarLookupMethod.License ->
                    LookupVehicleQuery(
                        licensePlate = Optional.presentIfNotNull(lookupMethod.plate),
                        vin = Optional.Absent
                    )

                is SellCarLookupMethod.Vin ->
                    LookupVehicleQuery(
                        licensePlate = Optional.Absent,
                        vin = Optional.presentIfNotNull(lookupMethod.number)
                    )
            }.fetch()
        ) {
            is ApolloResult.Success -> result.data
            is ApolloResult.SuccessWithErrors -> result.data
            is ApolloResult.Errors -> return Result.failure(MultiErrorException(result.errors.map { it.message }))
            is ApolloResult.Failure -> return Result.failure(result.e)
        }
        // Fails with GenericCallFailure when there is no data or no matchUserVehicle, even if
        // colours came back. Null colour lists become empty lists and null entries are dropped, so
        // a list like [red, null] maps to just the red fragment.
        return data?.let { lookupData ->
            lookupData.matchUserVehicle?.let { matchUserVehicle ->
                Result.success(
                    SellCarLookupResult(
                        matchedUserVehicle = matchUserVehicle,
                        interiorColors = lookupData.interiorColors?.filterNotNull()?.map { it.interiorColorFragment }
                            ?: emptyList(),
                        exteriorColors = lookupData.exteriorColors?.filterNotNull()?.map { it.exteriorColorFragment }
                            ?: emptyList()
                    )
                )
            }
        } ?: Result.failure(GenericCallFailure)
    }

    // match a UserVehicle of the signed-in user by its VIN
    open suspend fun getMatchUserVehicleByVin(vin: Optional<String?>): Result<MatchUserVehicleByVinQuery.Data> =
        when (val result = MatchUserVehicleByVinQuery(vin).fetch()) {
            is ApolloResult.Success -> Result.success(result.data)
            is ApolloResult.SuccessWithErrors -> Result.success(result.data)
            is ApolloResult.Errors -> Result.failure(MultiErrorException(result.errors.map { it.message }))
            is ApolloResult.Failure -> Result.failure(result.e)
        }

    // fetch the sell disclaimers
    open suspend fun lookupDisclaimer(): Result<P2PDisclaimerQuery.Disclaimers> {
        // Like lookupVehicle, this keeps the disclaimers even when the response also carries
        // GraphQL errors.
        val disclaimers = when (
            val result = P2PDisclaimerQuery()
                .fetch()
        ) {
            is ApolloResult.Success -> result.data.disclaimers
            is ApolloResult.SuccessWithErrors -> result.data.disclaimers
            is ApolloResult.Errors -> return Result.failure(MultiErrorException(result.errors.map { it.message }))
            is ApolloResult.Failure -> return Result.failure(result.e)
        }
        // A null disclaimers field counts as a failure, not as an empty success.
        return disclaimers?.let { Result.success(it) } ?: Result.failure(GenericCallFailure)
    }


    /**
     * STEP 1 requests
     */

    // update the UserVehicle, then fetch its intake options
    open suspend fun makeStep1Calls(
        basicCarInfo: UserVehicleIntake,
        vehicleUuid: String,
        userVehicleUuid: String
    ): Result<Step1Result> {
        // The vehicle update must succeed before the intake options are fetched, so the options
        // reflect the saved state.
        val userVehicleResult = postUpdateUserVehicle(basicCarInfo)
        if (userVehicleResult.isSuccess) {
            val userVehicle = userVehicleResult.getOrThrow()
            // The options are looked up by vehicleUuid, the catalogue vehicle, not by the user's
            // vehicle record.
            val intakeOptionsResult = getUserVehicleIntakeOptions(vehicleUuid)
            if (intakeOptionsResult.isSuccess) {
                return Result.success(
                    Step1Result(
                        userVehicle = userVehicle,

                        userVehicleIntake = intakeOptionsResult.getOrThrow(),
                    )
                )
            }
            // An options failure is returned as is, while the already applied vehicle update stays
            // in place on the server.
            intakeOptionsResult.exceptionOrNull()?.let { return Result.failure(it) }
        }
        // Reached when the update itself failed, and returns that error without ever requesting
        // the options.
        userVehicleResult.exceptionOrNull()?.let { return Result.failure(it) }
        // Fallback that gives the function a definite return when neither earlier branch returned.
        return Result.failure(GenericCallFailure)
    }

    // fetch the available intake options
    open suspend fun getUserVehicleIntakeOptions(vehicleUuid: String): Result<GetUserVehicleIntakeOptionsQuery.GetUserVehicleIntakeOptions> {
        val intakeOptions = when (
            val result = GetUserVehicleIntakeOptionsQuery(vehicleUuid)
                .fetch()
        ) {
            is ApolloResult.Success -> result.data.getUserVehicleIntakeOptions
            is ApolloResult.SuccessWithErrors -> result.data.getUserVehicleIntakeOptions
            is ApolloResult.Errors -> return Result.failure(MultiErrorException(result.errors.map { it.message }))
            is ApolloResult.Failure -> return Result.failure(result.e)
        }
        return intakeOptions?.let { Result.success(it) } ?: Result.failure(GenericCallFailure)
    }


    /**
     * STEP 3 requests
     */

    // update user info (if given) and UserVehicle data
    open suspend fun makeStep3Calls(
        basicCarInfo: UserVehicleIntake,
        userInfo: UserInfoInput?
    ): Result<Step3Result> {
        // run user info update if needed
        if (userInfo != null) {
            // A failed user info update returns at once, so the vehicle update below is not
            // attempted.
            updateUserInfo(userInfo).exceptionOrNull()?.let { return Result.failure(it) }
        }
        // update UserVehicle with details
        val userVehicleResult = postUpdateUserVehicle(basicCarInfo)
        // The success value is wrapped in Step3Result and carries only the updated vehicle
        // fragment.
        if (userVehicleResult.isSuccess) {
            return Result.success(Step3Result(userVehicle = userVehicleResult.getOrThrow()))
        }
        userVehicleResult.exceptionOrNull()?.let { return Result.failure(it) }
        return Result.failure(GenericCallFailure)
    }

    // update UserVehicle with details
    open suspend fun makeStep4Calls(
        basicCarInfo: UserVehicleIntake
    ): Result<Step3Result> {
        // Same update as step 3 without the user info part, and it reuses the Step3Result type.
        val userVehicleResult = postUpdateUserVehicle(basicCarInfo)
        if (userVehicleResult.isSuccess) {
            return Result.success(Step3Result(userVehicle = userVehicleResult.getOrThrow()))
        }
        userVehicleResult.exceptionOrNull()?.let { return Result.failure(it) }
        return Result.failure(GenericCallFailure)
    }


    /**
     * UPLOAD PHOTO requests
     */

    // upload a photo
    open suspend fun uploadVehiclePhoto(userVehicleUuid: Optional<String>, photo: Optional<Upload>): Result<UserVehicleFragment> =
        when (
            val result = post(UploadUserVehicleImageMutation(
                fileKey = "fileData",
                fileData = photo,
                userVehicleId = userVehicleUuid,
            ))
        ) {
            is ApolloResult.Success -> result.data?.uploadUserVehicleImageResult?.userVehicle?.userVehicleFragment
                ?.let { Result.success(it) }
                ?: Result.failure(GenericCallFailure)
            is ApolloResult.SuccessWithErrors -> {
                // Partial errors are tolerated here only when the upload still returned a complete
                // result.
                val uploadResult = result.asSuccess()?.data?.uploadUserVehicleImageResult
                with(uploadResult?.userVehicle) {
                    // All three of userVehicle, photoUrl and photoId must be present. If any is
                    // missing, the error messages become the failure, so a response holding a
                    // vehicle but no photoId fails.
                    if (this == null || uploadResult?.photoUrl == null || uploadResult.photoId == null) {
                        Result.failure(MultiErrorException(result.errors.map { it.message }))
                    } else {
                        // Inside with, this name resolves to the fragment of the non-null
                        // userVehicle receiver.
                        Result.success(userVehicleFragment)
                    }
                }
            }

            is ApolloResult.Errors -> Result.failure(MultiErrorException(result.errors.map { it.message }))
            is ApolloResult.Failure -> Result.failure(result.e)
        }

    // reorder an existing photo
    open suspend fun reorderPhoto(userVehicleUuid: Optional<String>, photoId: Optional<String>, orderInput: Optional<Int>): Result<UserVehicleFragment> =
        when (
            val result = post(MoveUserVehiclePhotoMutation(
                userVehicleId = userVehicleUuid,
                photoId = photoId,
                newIndex = orderInput,
            ))
        ) {
            is ApolloResult.Success -> result.data?.userVehicle?.userVehicleFragment
                ?.let { Result.success(it) }
                ?: Result.failure(GenericCallFailure)
            is ApolloResult.SuccessWithErrors -> Result.failure(MultiErrorException(result.errors.map { it.message }))
            is ApolloResult.Errors -> Result.failure(MultiErrorException(result.errors.map { it.message }))
            is ApolloResult.Failure -> Result.failure(result.e)
        }

    // retrieve a UserVehicle
    open suspend fun getUserVehicle(userVehicleUuid: String): Result<UserVehicleFragment> {
        // Unlike reorderPhoto and deleteVehiclePhoto, this query goes through fetch, so it can
        // read from the normalized cache when the network is unavailable.
        val result = GetUserVehicleQuery(userVehicleUuid)
            .fetch(cachePolicy = FetchPolicy.NetworkFirst) // prefer a fresh network lookup

        // A null vehicle fails with NoVehicleFound, which carries the raw result. With partial
        // errors the message list gets that text appended, so errors ["a"] become ["a", "No
        // Vehicle Found"].
        return when (result) {
            is ApolloResult.Failure -> Result.failure(result.e)
            is ApolloResult.Errors -> Result.failure(MultiErrorException(result.errors.map { it.message }))
            is ApolloResult.Success -> result.data.getUserVehicle?.userVehicleFragment
                ?.let { Result.success(it) }
                ?: Result.failure(NoVehicleFound(result))
            is ApolloResult.SuccessWithErrors -> result.data.getUserVehicle?.userVehicleFragment
                ?.let { Result.success(it) }
                ?: Result.failure(MultiErrorException(result.errors.map { it.message } + NoVehicleFound(result).message))
        }
    }

    /**
     * The message is fixed, and the whole ApolloResult is kept so callers can inspect what came
     * back.
     */
    class NoVehicleFound(val result: ApolloResult<GetUserVehicleQuery.Data>) : Exception() {
        override val message: String
            get() = "No Vehicle Found"
    }

    // fetch listing preview data
    open suspend fun getPreviewListing(userVehicleUuid: String): Result<PreviewListingQuery.PreviewListing> =
        when (
            val result = PreviewListingQuery(userVehicleUuid)
                .fetch(cachePolicy = FetchPolicy.NetworkOnly) // force a fresh lookup
        ) {
            is ApolloResult.Success -> result.data.previewListing
                ?.let { Result.success(it) }
                ?: Result.failure(GenericCallFailure)
            is ApolloResult.SuccessWithErrors -> result.data.previewListing
                ?.let { Result.success(it) }
                ?: Result.failure(MultiErrorException(result.errors.map { it.message }))
            is ApolloResult.Errors -> Result.failure(MultiErrorException(result.errors.map { it.message }))
            is ApolloResult.Failure -> Result.failure(result.e)
        }

    // delete photos of a UserVehicle
    open suspend fun deleteVehiclePhoto(userVehicleUuid: Optional<String>, photoIds: Optional<List<String>>): Result<UserVehicleFragment> =
        when (
            val result = post(DeleteUserVehiclePhotosMutation(
                userVehicleId = userVehicleUuid,
                photoIds = photoIds,
            ))
        ) {
            is ApolloResult.Success -> result.data?.userVehicle?.userVehicleFragment
                ?.let { Result.success(it) }
                ?: Result.failure(GenericCallFailure)
            is ApolloResult.SuccessWithErrors -> Result.failure(MultiErrorException(result.errors.map { it.message }))
            is ApolloResult.Errors -> Result.failure(MultiErrorException(result.errors.map { it.message }))
            is ApolloResult.Failure -> Result.failure(result.e)
        }


    /**
     * PRIVATE SELLER OFFER requests
     */

    // fetch the offer step's texts; GraphQL errors fail the call, even beside data
    open suspend fun getPrivateSellerOfferScreen(): Result<GetPrivateSellerOfferScreenQuery.Data> =
        runCatching {
            // Runs on the injected Apollo client directly. Inside runCatching, every throw below
            // becomes a failed Result instead of escaping.
            val response = apolloClient.query(GetPrivateSellerOfferScreenQuery()).execute()
            // Transport or parsing exceptions are checked first, so they win over any GraphQL
            // errors.
            response.exception?.let { throw it }
            // Only a non-empty error list fails the call, so an empty list is treated like no
            // errors.
            response.errors?.takeIf { it.isNotEmpty() }?.let { errors -> throw MultiErrorException(errors.map { it.message }) }
            // Reached only without an exception or errors. If data is still null, the call fails
            // with GenericCallFailure.
            response.data ?: throw GenericCallFailure
        }


    /**
     * SUPPORTING requests
     */

    // update user information; no response data is used
    open suspend fun updateUserInfo(users: UserInfoInput): Result<Unit> =
        when (
            val result = post(UpdateUserInfoMutation(users))
        ) {
            is ApolloResult.Success -> Result.success(Unit)
            is ApolloResult.SuccessWithErrors -> Result.failure(MultiErrorException(result.errors.map { it.message }))
            is ApolloResult.Failure -> Result.failure(result.e)
            is ApolloResult.Errors -> Result.failure(MultiErrorException(result.errors.map { it.message }))
        }

    // attempt to fetch current user information
    open suspend fun getUserProfile(): Result<FetchUserInfoQuery.User> {

        // Only a clean response is accepted. Partial errors fail even when a user object came
        // back, and a missing user yields GenericCallFailure.
        return when (
            val result = FetchUserInfoQuery()
                .fetch()
        ) {
            is ApolloResult.Success -> result.data?.userInfo?.user
                ?.let { Result.success(it) }
                ?: Result.failure(GenericCallFailure)

            is ApolloResult.SuccessWithErrors -> Result.failure(MultiErrorException(result.errors.map { it.message }))
            is ApolloResult.Failure -> Result.failure(result.e)
            is ApolloResult.Errors -> Result.failure(MultiErrorException(result.errors.map { it.message }))
        }
    }

    // make a UserVehicle data update call
    open suspend fun postUpdateUserVehicle(basicCarInfo: UserVehicleIntake): Result<UserVehicleFragment> {
        // Shared by steps 1, 3 and 4. Transport and error-only results return early with their own
        // failure, while a successful or partly failed response yields the fragment when present.
        val userVehicleFragment = when (
            val result = post(UpdateUserVehicleMutation(
                userVehicleIntake = basicCarInfo
            ))
        ) {
            is ApolloResult.Failure -> return Result.failure(result.e)
            is ApolloResult.Errors -> return Result.failure(MultiErrorException(result.errors.map { it.message }))
            is ApolloResult.Success -> result.data.userVehicle?.userVehicleFragment

            is ApolloResult.SuccessWithErrors -> result.data.userVehicle?.userVehicleFragment
        }
        // A missing userVehicle in either success case becomes GenericCallFailure, so step callers
        // never see a success without a fragment.
        return userVehicleFragment?.let { Result.success(it) } ?: Result.failure(GenericCallFailure)
    }

    // reload the signed-in user (e.g. to see whether the email is verified)
    open suspend fun refreshUser(): Result<User> =
        userRepository.refreshUser()

    // ask the back-end to send the email verification message again
    open suspend fun sendUserVerificationEmail(): Boolean =
        when (val result = post(SendUserVerificationEmailMutation(resendIfActive = true))) {
            is ApolloResult.Success -> result.data.boolean == true
            else -> false
        }

    // submit the finished UserVehicle as a listing; the response data is not used
    open suspend fun submitListing(auxiliaryData: Optional<String?>, userVehicleUuid: String): Result<Unit> =
        when (
            val result = post(SubmitListingMutation(
                auxiliaryData = auxiliaryData,
                userVehicleId = userVehicleUuid,
            ))
        ) {
            is ApolloResult.Success -> Result.success(Unit)
            is ApolloResult.SuccessWithErrors -> Result.failure(MultiErrorException(result.errors.map { it.message }))
            is ApolloResult.Errors -> Result.failure(MultiErrorException(result.errors.map { it.message }))
            is ApolloResult.Failure -> Result.failure(result.e)
        }

}
