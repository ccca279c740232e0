/*
 * Emits a ToggleSaveListing event, then unsaves the listing if its model says it is saved or saves
 * it with Screen.SRP otherwise, shows a short toast naming the failed operation, and returns the
 * Result to the caller.
 */
package com.torsavex.android.listingsearch.view

import android.content.Context
import android.widget.Toast
import com.torsavex.android.AppResources
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.listingsearch.model.SRPEvent
import com.torsavex.android.listingsearch.model.SRPListingModel
import com.torsavex.android.saved.domain.saveListing
import com.torsavex.android.saved.domain.unsaveListing

suspend fun toggleSaveListing(
    onEvent: (SRPEvent) -> Unit,
    listingModel: SRPListingModel,
    applicationContext: Context
): Result<Unit> {
    onEvent(SRPEvent.ToggleSaveListing(listingModel))
    // Read from the model passed in, so the branch follows the status at call time; for example,
    // isSaved true calls unsaveListing and picks unsave_listing_error on failure.
    val isSaved = listingModel.saveModel.isSaved
    val listingId = listingModel.listingId
    val result = if (isSaved) {
        unsaveListing(listingId)
    } else {
        saveListing(listingId, Screen.SRP)
    }
    if (result.exceptionOrNull() != null) {
        val errorRes = if (isSaved) {
            AppResources.string.unsave_listing_error
        } else {
            AppResources.string.save_listing_error
        }

        val msg = applicationContext.getString(errorRes)
        Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
    }
    return result
}
