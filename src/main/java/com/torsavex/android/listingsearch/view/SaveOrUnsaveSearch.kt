/*
 * Saves the current search when the success state has no saved-search identifier, or unsaves it
 * when one exists, then updates the two Compose states passed in. On failure it shows a short
 * toast chosen by which operation ran and inverts the flag held in saveSearchFlag.
 */
package com.torsavex.android.listingsearch.view

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.torsavex.android.AppResources
import com.torsavex.android.listingsearch.model.SRPState
import com.torsavex.android.saved.domain.saveSearch
import com.torsavex.android.saved.domain.unsaveSearch

suspend fun saveOrUnsaveSearch(
    state: SRPState,
    context: Context,
    saveSearchButtonEnabled: MutableState<Boolean>,
    saveSearchFlag: MutableState<Boolean>
) {
    // Callers must pass SRPState.Success; any other state makes this cast throw
    // ClassCastException.
    val stateSnapshot = state as SRPState.Success
    val isSearchAlreadySaved = stateSnapshot.savedSearchIdentifier != null
    val saveSearchOutcome = when (stateSnapshot.savedSearchIdentifier) {
        null -> saveSearch(context, stateSnapshot.filterList, stateSnapshot.screen)
        else -> unsaveSearch(stateSnapshot.savedSearchIdentifier)
    }

    if (saveSearchOutcome.isSuccess) {
        setSaveSearchChecked(saveSearchButtonEnabled, true)
    }
    if (saveSearchOutcome.exceptionOrNull() != null) {
        val errorRes = if (isSearchAlreadySaved) {
            AppResources.string.unsave_search_error
        } else {
            AppResources.string.save_search_error
        }
        context.getString(errorRes).also { msg ->
            Toast.makeText(context, msg, Toast.LENGTH_SHORT)
                .show()
        }
        // Stores the inverse of the current flag value, so true becomes false and false becomes
        // true.
        setSaveSearchFlag(saveSearchFlag, !isSaveSearchFlagSet(saveSearchFlag))
        setSaveSearchChecked(saveSearchButtonEnabled, true)
    }
}
