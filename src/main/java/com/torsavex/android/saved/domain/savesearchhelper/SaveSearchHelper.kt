/*
 * Declares the contract for saving a search filter behind sign-in, removing it, and showing
 * snackbar errors for save and delete failures. Collaborators are passed in on each call.
 */
package com.torsavex.android.saved.domain.savesearchhelper

import android.content.Context
import android.view.View
import com.torsavex.android.apollo.type.SearchFilterInput
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.auth.domain.UserSignInCanceledException
import com.torsavex.android.saved.domain.SearchAlreadySavedException
import com.torsavex.android.saved.repository.SavedRepository
import com.torsavex.android.user.repository.UserRepository

interface SaveSearchHelper {
    suspend fun unsave(
        filter: SearchFilterInput,
        savedRepository: SavedRepository
    ): Result<Boolean?>

    suspend fun save(
        context: Context,
        filter: SearchFilterInput,
        userRepository: UserRepository,
        savedRepository: SavedRepository,
        screen: Screen
    ): Result<Unit>

    fun showSaveError(
        snackbarHolderView: View?,
        throwable: Throwable,
        retryBlock: (View) -> Unit,
    )

    fun showDeleteError(
        snackbarHolderView: View?,
        throwable: Throwable,
        retryBlock: (View) -> Unit,
    )

    /**
     * Returns true only for a sign-in cancellation or a search that is already saved, including
     * subclasses. Anything else, such as a too-many-saved-items failure, gives false.
     */
    fun isIgnorable(throwable: Throwable): Boolean {
        return (throwable is UserSignInCanceledException) ||
                (throwable is SearchAlreadySavedException)
    }
}
