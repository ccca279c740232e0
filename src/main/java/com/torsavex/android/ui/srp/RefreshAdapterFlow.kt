package com.torsavex.android.ui.srp

import com.torsavex.android.leads.model.ListingSummary

/**
 * Combine transform that only signals a change of either input; the values themselves are ignored.
 */
internal class RefreshAdapterFlow : suspend (List<String>, List<ListingSummary>) -> Unit {
    /**
     * Both lists are unused; returning Unit is the whole effect.
     */
    override suspend fun invoke(inventoryIds: List<String>, listings: List<ListingSummary>) {
    }
}
