/*
 * Suspending callable that returns the same filters list instance it is given, unchanged.
 */
package com.torsavex.android.listingsearch.filters.view

import app.graphql.input.SelectedSearchFilterInput

internal class FilterListTransform {
    suspend operator fun invoke(
        filters: List<SelectedSearchFilterInput>,
        oneOf: Int,
    ): List<SelectedSearchFilterInput> {
        return filters
    }
}
