/*
 * Confirms a saved search deletion through the given dialog and, on the positive button, deletes
 * the search, folding every outcome into one Result. Other buttons and coroutine cancellation
 * become DeleteCanceledException and are ignored. Other failures show a long snackbar with a retry
 * action, and any exception thrown while building or showing that snackbar is logged instead of
 * propagating.
 */
package com.torsavex.android.ui.saved

import android.content.DialogInterface
import com.torsavex.android.ext.safeSnackbar
import com.torsavex.android.saved.domain.DeleteCanceledException
import com.google.android.material.snackbar.Snackbar
import app.logging.Logger

internal suspend fun SavedTabFragment.SavedTabViewHolder.deleteSearchHandler(
    confirmSearchDelete: com.torsavex.android.dialog.ResultDialogBuilder,
    searchId: String,
) {
    // Failures of the dialog itself pass through; only its failed result is handled below.
    val result =
        confirmSearchDelete.awaitResult().mapCatching { which ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                // getOrThrow turns a failed delete into an exception that mapCatching captures as
                // the result's failure.
                deleteSearch(searchId).getOrThrow()
            } else {
                // Any non-positive button is treated as a cancel, not an error.
                throw DeleteCanceledException()
            }
        }.recoverCatching { cause ->
            if (cause is kotlinx.coroutines.CancellationException) {
                // Cancellation is caught by mapCatching like any Throwable, so it is mapped to a
                // quiet cancel here.
                throw DeleteCanceledException()
            } else {
                throw cause
            }
        }
    when (val cause = result.exceptionOrNull()) {
        null -> {
            /* success */
        }

        is DeleteCanceledException -> {
        }

        else -> {
            val sMsg =
                if (cause is com.torsavex.android.api.exception.InternetNotAvailableException) {
                    com.torsavex.android.R.string.no_internet_connection
                } else {
                    com.torsavex.android.R.string.delete_search_error
                }
            // Retry goes through onRemoveSearchConfirmed rather than deleteSearch, skipping the
            // dialog.
            try {
                safeSnackbar(itemView, sMsg, Snackbar.LENGTH_LONG, com.torsavex.android.R.string.retry) {
                    onRemoveSearchConfirmed(searchId)
                }.getOrNull()?.show()
            } catch (e: Exception) {
                // Errors from the snackbar are only logged, so a failed error display never
                // escapes this handler.
                Logger.error("safeSnackbar failed", e)
            }
        }
    }
}
