/*
 * Defines the filter screen's dependencies. The parser and the criteria API are singletons, and
 * the back-navigation task is built new on each request. The view model comes from a factory
 * object that is called with the Koin scope and the caller's parameters, then cast.
 */
package com.torsavex.android.koin

import com.torsavex.android.activityresult.activityflow.activityFlow
import com.torsavex.android.listingsearch.filters.api.CriteriaApi
import com.torsavex.android.listingsearch.filters.api.CriteriaApiImpl
import com.torsavex.android.listingsearch.filters.api.ListingSearchFilterModelParser
import com.torsavex.android.listingsearch.filters.api.ListingSearchFilterModelParserImpl
import com.torsavex.android.listingsearch.filters.view.CriteriaScreenViewModel
import com.torsavex.android.navigation.NavigateBackUseCaseImpl
import com.torsavex.android.navigation.NavigationTask
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The filter screen: the filter view query and its parser, the back navigation and the view model.
 */
val filtersModule = module {
    single<ListingSearchFilterModelParser> { ListingSearchFilterModelParserImpl() }
    single<CriteriaApi> { CriteriaApiImpl(get(), get()) }
    // A factory, so each injection gets a new task; every such task receives the same shared
    // activityFlow.
    factory<NavigationTask> { NavigateBackUseCaseImpl(activityFlow) }
    viewModel { params -> CriteriaScreenViewModelFactory().invoke(this, params) as CriteriaScreenViewModel }
}
