package com.torsavex.android.navigation

import com.torsavex.android.listingsearch.filters.domain.SelectedSearchFilterSafeArgsWrapper
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel

/**
 * Converts a legacy search filter into the selected search filters the listing search page takes.
 */
interface SearchConverterUseCase {
    suspend operator fun invoke(searchFilterParcel: SearchFilterParcel): Result<SelectedSearchFilterSafeArgsWrapper>
}
