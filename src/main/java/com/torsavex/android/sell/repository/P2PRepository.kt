/*
 * Declares the suspending data operations behind selling a vehicle peer to peer: looking a vehicle
 * up, reading and updating it through numbered intake steps, managing its photos, previewing and
 * submitting a listing, and handling user verification. Almost every call wraps its outcome in a
 * Result, so callers get success or failure back as a value. The photo calls return the updated
 * vehicle together with its image list.
 */
package com.torsavex.android.sell.repository

import com.apollographql.apollo3.api.Optional
import com.torsavex.android.apollo.type.UserInfoInput
import com.torsavex.android.apollo.type.UserVehicleIntake
import com.torsavex.android.sell.domain.SellCarLookupMethod
import java.io.InputStream

interface P2PRepository {
    suspend fun lookupVehicle(method: SellCarLookupMethod): Result<UserVehicle>
    /**
     * A successful result can still hold null, so callers must treat a missing verification status
     * apart from a failed lookup.
     */
    suspend fun lookupDisclaimer(): Result<P2PUserVerificationStatus?>
    suspend fun getUserVehicle(userVehicleId: String): Result<UserVehicle>
    suspend fun refreshUser(): Result<Unit>
    suspend fun getMatchUserVehicleByVin(vin: Optional<String>): Result<UserVehicle>
    suspend fun makeStep1Calls(
        userVehicleIntake: UserVehicleIntake,
        chromeStyleId: String,
        vin: String
    ): Result<UserVehicle>
    suspend fun makeStep3Calls(
        userVehicleIntake: UserVehicleIntake,
        userInfoInput: UserInfoInput?
    ): Result<UserVehicle>
    suspend fun makeStep4Calls(userVehicleIntake: UserVehicleIntake): Result<UserVehicle>
    suspend fun submitListing(
        auxiliaryData: Optional<String?>,
        userVehicleId: String
    ): Result<UserVehicle>
    suspend fun getPreviewListing(userVehicleId: String): Result<UserVehicle>
    suspend fun getUserVehicleIntakeOptions(chromeStyleId: String): Result<UserVehicleIntakeOptions>
    /**
     * Returns no Result, so unlike the other calls it gives callers no success or failure value to
     * inspect.
     */
    suspend fun sendUserVerificationEmail()
    suspend fun postUpdateUserVehicle(userVehicleIntake: UserVehicleIntake): Result<UserVehicle>
    suspend fun updateUserInfo(userInfoInput: UserInfoInput): Result<UserVerifyPage>
    suspend fun deleteVehiclePhoto(
        userVehicleId: Optional<String>,
        photoId: Optional<Int>
    ): Result<Pair<UserVehicle, List<UserVehicleImage>>>
    suspend fun uploadVehiclePhoto(
        userVehicleId: Optional<String>,
        photo: Optional<InputStream?>
    ): Result<Pair<UserVehicle, List<UserVehicleImage>>>
    suspend fun reorderPhoto(
        userVehicleId: Optional<String>,
        photoId: Optional<Int>,
        orderIndex: Optional<String>
    ): Result<Pair<UserVehicle, List<UserVehicleImage>>>
}
