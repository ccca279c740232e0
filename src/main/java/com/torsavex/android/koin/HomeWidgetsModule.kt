package com.torsavex.android.koin

import com.torsavex.android.ui.home.RecentSearchesViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The home tab's search widget: the recent searches it saves each search to.
 */
val homeWidgetsModule = module {
    viewModel { RecentSearchesViewModel() }
}
