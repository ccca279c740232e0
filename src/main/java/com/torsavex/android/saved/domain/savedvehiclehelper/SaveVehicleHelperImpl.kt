/*
 * Implements the listing save contract as a singleton. Saving first asks the user repository to
 * require sign-in, using the object's sign-in dialog factory, and only when that succeeds asks the
 * saved repository to store the listing. Unsaving skips sign-in and returns the repository result
 * as it is. Both error methods map the throwable to a message and an action label, then show a
 * long snackbar on the given view.
 */
package com.torsavex.android.saved.domain.savedvehiclehelper

import android.content.Context
import android.view.View
import com.torsavex.android.ResourceIdsPrimary
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.api.exception.InternetNotAvailableException
import com.torsavex.android.dialog.DialogFactory
import com.torsavex.android.dialog.SignInToProceedDialogFactory
import com.torsavex.android.ext.showSnackbar
import com.torsavex.android.saved.domain.TooManySavedItemsException
import com.torsavex.android.saved.repository.SavedRepository
import com.torsavex.android.user.repository.UserRepository
import com.torsavex.android.user.repository.requireAuthenticated
import com.google.android.material.snackbar.Snackbar

internal object SaveVehicleHelperImpl : SaveVehicleHelper {

    override suspend fun save(
        context: Context,
        listingId: String,
        userRepository: UserRepository,
        savedRepository: SavedRepository,
        screen: Screen
    ): Result<Unit> {
        // A failed sign-in result is passed through untouched, and the save block never runs.
        // Inside mapCatching, getOrThrow turns a failed save result into a thrown exception, which
        // mapCatching captures as this method's failure. The map {} step drops the saved value, so
        // callers only see Unit.
        return userRepository.requireAuthenticated(
            context,
            dialogFactory = saveDialog,
            screen = screen,
        ).mapCatching {
            savedRepository.saveListing(listingId).getOrThrow()
        }.map {}
    }

    override suspend fun unsave(
        listingId: String,
        savedRepository: SavedRepository
    ): Result<Boolean?> {
        // There is no sign-in step here. The repository's Result, including its nullable Boolean,
        // is returned unchanged.
        return savedRepository.unsaveListing(listingId)
    }

    /**
     * Nothing is shown when view is null or no snackbar comes back. The no-internet check comes
     * first; a too-many-saved-items failure gets its own message and action label, and every
     * other throwable gets the generic save message.
     */
    override fun showSaveError(view: View?, throwable: Throwable, retryBlock: (View) -> Unit) {
        view?.showSnackbar(
            when {
                throwable is InternetNotAvailableException -> ResourceIdsPrimary.noInternetConnection
                throwable is TooManySavedItemsException -> ResourceIdsPrimary.tooManySavedVehicles
                else -> ResourceIdsPrimary.saveVehicleError
            },
            Snackbar.LENGTH_LONG,
            when (throwable) {
                is TooManySavedItemsException -> ResourceIdsPrimary.tooManySavedItemsAction
                else -> ResourceIdsPrimary.retry
            },
        ) {
            // Retrying cannot get past the saved items limit
            if (throwable !is TooManySavedItemsException) {
                retryBlock(it)
            }
        }
            ?.getOrNull()
            ?.show()
    }

    override fun showUnsaveError(
        view: View?,
        throwable: Throwable,
        retryBlock: (View) -> Unit
    ) {
        // Uses the same selection as showSaveError, but falls back to the unsave message. For
        // example, an InternetNotAvailableException gives noInternetConnection with a retry
        // action, and tapping retry passes the action's View to retryBlock.
        view?.showSnackbar(
            when {
                throwable is InternetNotAvailableException -> ResourceIdsPrimary.noInternetConnection
                throwable is TooManySavedItemsException -> ResourceIdsPrimary.tooManySavedVehicles
                else -> ResourceIdsPrimary.unsaveVehicleError
            },
            Snackbar.LENGTH_LONG,
            when (throwable) {
                is TooManySavedItemsException -> ResourceIdsPrimary.tooManySavedItemsAction
                else -> ResourceIdsPrimary.retry
            },
        ) {
            // Retrying cannot get past the saved items limit
            if (throwable !is TooManySavedItemsException) {
                retryBlock(it)
            }
        }?.getOrNull()?.show()
    }

    /**
     * Built once when the object is initialised and handed to requireAuthenticated on every save,
     * so all listing saves share the same sign-in title and message.
     */
    private var saveDialog: DialogFactory = SignInToProceedDialogFactory(
        ResourceIdsPrimary.saveVehicleSignInTitle,
        ResourceIdsPrimary.saveVehicleSignInMessage
    )
}
