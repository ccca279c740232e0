package com.torsavex.android.listingsearch.api

import app.graphql.input.SelectedSearchFilterInput
import com.torsavex.android.listingsearch.model.SRPModel

/**
 * One page of the search results page for the selected search filters.
 */
interface SRPApi {
    suspend fun searchSrp(
        selectedInputs: List<SelectedSearchFilterInput>,
        page: Int,
        pageSize: Int,
        sort: String?,
        carsonInput: String?,
        searchInstanceId: String?,
        searchSource: String?
    ): Result<SRPModel>
}
