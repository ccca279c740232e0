/*
 * Result of a criteria request or parse: titled sections of criteria plus optional reset inputs;
 * internal constructors keep construction inside this module.
 */
package com.torsavex.android.listingsearch.filters.model

import app.graphql.input.SelectedSearchFilterInput

data class ListingSearchFilterModel internal constructor(
    val resultCount: Int,
    val searchButtonText: String,
    val searchButtonEnabled: Boolean,
    val sections: List<Section>,
    val resetInputs: Map<String, SelectedSearchFilterInput>?
) {
    data class Section internal constructor(
        val title: String,
        val criteria: List<Criterion>
    )
}
