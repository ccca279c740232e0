/*
 * Supplies a suspend function that returns the filter map unchanged; the car make id argument is
 * ignored.
 */
package com.torsavex.android.ui.home

import com.torsavex.android.apollo.type.SelectedSearchFilterInput

private class FilterMapPassThrough :
    suspend (
        Map<String, SelectedSearchFilterInput>,
        String,
    ) -> Map<String, SelectedSearchFilterInput> {
    override suspend fun invoke(filterMap: Map<String, SelectedSearchFilterInput>, carMakeId: String): Map<String, SelectedSearchFilterInput> = filterMap
}
