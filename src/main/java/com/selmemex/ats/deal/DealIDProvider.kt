/*
 * Caches deal IDs through the DatabaseManager, wrapping each ID with the user ID in an
 * IdentifierDeal; without a manager, reads return null and saves do nothing.
 */
package com.selmemex.ats.deal

import com.selmemex.ats.database.DatabaseManager
import com.selmemex.ats.model.IdentifierDeal

open class DealIDProvider(
    private val databaseManager: DatabaseManager?,
) {
    open suspend fun getCachedDealIDsForUser(
        sha256: String,
        sha1: String? = null,
    ): List<String>? = databaseManager?.getDealIDs(sha256, sha1)

    open suspend fun saveIdentifierDeals(
        userID: Long,
        dealIDs: List<String>?,
    ) {
        // An empty list is not skipped and still reaches the insert.
        if (dealIDs == null || databaseManager == null) return
        val deals = dealIDs.mapTo(ArrayList(dealIDs.size)) { dealID ->
            IdentifierDeal(userID, dealID)
        }
        databaseManager.insertIdentifierDeals(deals)
    }
}
