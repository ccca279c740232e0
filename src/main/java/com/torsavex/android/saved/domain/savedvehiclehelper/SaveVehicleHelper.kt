/*
 * Declares the contract for saving and unsaving one listing by its id and for showing snackbar
 * errors for either failure. The context, repositories and screen are passed into each call rather
 * than held by the helper.
 */
package com.torsavex.android.saved.domain.savedvehiclehelper

import android.content.Context
import android.view.View
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.auth.domain.UserSignInCanceledException
import com.torsavex.android.saved.domain.ListingAlreadySavedException
import com.torsavex.android.saved.repository.SavedRepository
import com.torsavex.android.user.repository.UserRepository

interface SaveVehicleHelper {
    suspend fun save(
        context: Context,
        listingId: String,
        userRepository: UserRepository,
        savedRepository: SavedRepository,
        screen: Screen
    ): Result<Unit>

    suspend fun unsave(
        listingId: String,
        savedRepository: SavedRepository
    ): Result<Boolean?>

    fun showSaveError(
        snackbarHolderView: View?,
        throwable: Throwable,
        retryBlock: (View) -> Unit,
    )

    fun showUnsaveError(
        snackbarHolderView: View?,
        throwable: Throwable,
        retryBlock: (View) -> Unit,
    )

    /**
     * Returns true only for a sign-in cancellation or an already-saved listing, including
     * subclasses of either. Every other throwable gives false.
     */
    fun isIgnorable(throwable: Throwable): Boolean {
        return (throwable is UserSignInCanceledException) ||
                (throwable is ListingAlreadySavedException)
    }
}
