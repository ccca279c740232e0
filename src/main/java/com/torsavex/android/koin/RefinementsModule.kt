/*
 * Provides the refinement options sheet with a store, a label formatter that reads app resources,
 * and a view model keyed by the refinement it edits.
 */
package com.torsavex.android.koin

import com.torsavex.android.listingsearch.domain.RefinementId
import com.torsavex.android.listingsearch.repository.RefinementsStore
import com.torsavex.android.listingsearch.repository.RefinementsStoreImpl
import com.torsavex.android.ui.refinements.RefinementOptionsSelectionViewModel
import com.torsavex.android.util.SearchButtonLabelFormatter
import com.torsavex.android.util.SearchButtonLabelFormatterImpl
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The refinement options sheet: its view model, the search location store and the search button label.
 */
val refinementsModule = module {
    single<RefinementsStore> { RefinementsStoreImpl(get()) }
    single<SearchButtonLabelFormatter> { SearchButtonLabelFormatterImpl(androidContext().resources) }
    // The RefinementId is destructured from the caller's parameters, so it must be passed when the
    // view model is requested or resolution fails.
    viewModel { (refinementId: RefinementId) -> RefinementOptionsSelectionViewModel(get(), get(), androidContext().resources, refinementId) }
}
