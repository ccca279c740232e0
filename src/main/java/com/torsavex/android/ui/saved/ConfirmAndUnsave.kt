/*
 * Asks the user to confirm through the given dialog and, on the positive button, unsaves the
 * listing, folding every outcome into one Result. Any other button and coroutine cancellation both
 * end as DeleteCanceledException and are ignored without feedback. Any other failure shows a long
 * snackbar whose text depends on whether the device lacks internet, with a retry action.
 */
package com.torsavex.android.ui.saved

import android.content.DialogInterface
import com.torsavex.android.ext.safeSnackbar
import com.torsavex.android.saved.domain.DeleteCanceledException
import com.google.android.material.snackbar.Snackbar
import app.listing.details.SavedListing

internal suspend fun SavedTabFragment.SavedTabViewHolder.confirmAndUnsave(
    confirmVehicleDelete: com.torsavex.android.dialog.ResultDialogBuilder,
    savedListing: SavedListing,
) {
    // Failures of the dialog itself pass through; only its failed result is handled below.
    val result =
        confirmVehicleDelete.awaitResult().mapCatching { which ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                // Confirming unsaves the listing. If it fails, the error goes to the snackbar below.
                unsaveListing(savedListing.listingId).getOrThrow()
            } else {
                // Negative, neutral or any other non-positive button counts as a cancel, so no
                // error snackbar appears.
                throw DeleteCanceledException()
            }
        }.recoverCatching { cause ->
            if (cause is kotlinx.coroutines.CancellationException) {
                // mapCatching catches every Throwable, cancellation included, so cancellation is
                // turned into a quiet cancel here rather than reported as an unsave error.
                throw DeleteCanceledException()
            } else {
                // Rethrowing inside recoverCatching leaves the original failure as the result, so
                // it reaches the error branch unchanged.
                throw cause
            }
        }
    when (val cause = result.exceptionOrNull()) {
        null -> {
            /* success after unsaveListing() returns */
        }

        is DeleteCanceledException -> {
        }

        else -> {
            // An InternetNotAvailableException gets the connection message; any other error gets
            // the generic unsave error text.
            val sMsg =
                if (cause is com.torsavex.android.api.exception.InternetNotAvailableException) {
                    com.torsavex.android.R.string.no_internet_connection
                } else {
                    com.torsavex.android.R.string.unsave_listing_error
                }
            // Retry calls the unsaveListing overload that takes the whole SavedListing, without
            // showing the dialog again; if safeSnackbar returns a failure, nothing is shown.
            safeSnackbar(itemView, sMsg, Snackbar.LENGTH_LONG, com.torsavex.android.R.string.retry) {
                unsaveListing(savedListing)
            }.getOrNull()?.show()
        }
    }
}
