/*
 * Holds two Koin modules: one for the saved-items and listing-details data layer, the other for
 * the home screen's collaborators. Each long-lived repository, and DFPTargeting, gets its own
 * CoroutineScope built on a SupervisorJob over Dispatchers.Default. In such a scope, a failing
 * child job does not cancel its sibling jobs. Constructor arguments resolve by type when each
 * singleton is first requested.
 */
package com.torsavex.android.koin

import com.torsavex.android.listingdetails.repository.ListingDetailsApiImpl
import com.torsavex.android.listingdetails.repository.ListingDetailsRemoteSource
import com.torsavex.android.listingdetails.repository.ListingDetailsRepositoryImpl
import com.torsavex.android.listingdetails.repository.ListingDetailsStore
import com.torsavex.android.saved.api.SavedApi
import com.torsavex.android.saved.domain.savedvehiclehelper.SaveVehicleHelper
import com.torsavex.android.saved.domain.savedvehiclehelper.SaveVehicleHelperImpl
import com.torsavex.android.split.usecase.IsABP2PSellerOfferModuleEnabledImpl
import com.torsavex.android.ui.listingdetails.ListingDetailsViewModel
import mapper.FeatureFlagTreatmentMapper
import com.torsavex.android.saved.api.SavedApiImpl
import com.torsavex.android.saved.repository.SavedListingRepository
import com.torsavex.android.saved.repository.SavedListingRepositoryImpl
import com.torsavex.android.saved.repository.SavedRepository
import com.torsavex.android.saved.repository.SavedRepositoryImpl
import com.torsavex.android.saved.repository.SavedSearchRepository
import com.torsavex.android.saved.repository.SavedSearchRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import app.vehicle.TaxonomyBuilder
import app.vehicle.TaxonomySource
import com.torsavex.android.ad.api.AdApi
import com.torsavex.android.ad.api.AdCategoryApiImpl
import com.torsavex.android.ad.dfp.DFPTargeting
import com.torsavex.android.recommended.api.RecommendedApi
import com.torsavex.android.recommended.api.RecommendedVehiclesApiImpl
import com.torsavex.android.listingsearch.repository.RefinementsRepository
import com.torsavex.android.listingsearch.repository.RefinementsRepositoryImpl
import com.torsavex.android.listingsearch.repository.SearchLocationRepository
import com.torsavex.android.ui.home.RecommendedViewModel
import com.torsavex.android.ui.refinements.RefinementsViewModel
import com.torsavex.android.util.ButtonStyler
import com.torsavex.android.util.SearchButtonBinder
import com.torsavex.android.viewability.ScrollViewFlowControllerImpl
import com.torsavex.android.viewability.ScrollViewabilityTracker
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Saved listings and searches: the API over the app's ApolloClients (Apollo 4 reads the saved
 * listings, Apollo 3 the rest) and the repositories the listing, search-results and saved screens
 * share; the listing details call, its store and view model, and the save helper.
 */
val detailsModule = module {
    single<SavedApi> { SavedApiImpl(get(), get(), get()) }
    // Each repository gets a separate scope, so cancelling one scope leaves the others running.
    single<SavedListingRepository> { SavedListingRepositoryImpl(get(), get(), CoroutineScope(SupervisorJob() + Dispatchers.Default)) }
    single<SavedSearchRepository> { SavedSearchRepositoryImpl(get(), get(), CoroutineScope(SupervisorJob() + Dispatchers.Default)) }
    single<SavedRepository> {
        SavedRepositoryImpl(get(), get(), get(), get(), CoroutineScope(SupervisorJob() + Dispatchers.Default))
    }
    // SaveVehicleHelperImpl is referenced without a constructor call, so this singleton is that
    // one shared object.
    single<SaveVehicleHelper> { SaveVehicleHelperImpl }
    // The feature-flag check and its mapper are created directly here rather than resolved from
    // the graph. Other definitions of those types therefore do not reach this API.
    single<ListingDetailsRemoteSource> { ListingDetailsApiImpl(get(), get(), IsABP2PSellerOfferModuleEnabledImpl(), FeatureFlagTreatmentMapper()) }
    single<ListingDetailsStore> { ListingDetailsRepositoryImpl(get(), CoroutineScope(SupervisorJob() + Dispatchers.Default)) }
    // viewModel gives each ViewModelStoreOwner its own instance, which lives as long as that
    // owner.
    viewModel { ListingDetailsViewModel(get(), get(), get(), get()) }
}

/**
 * The home screen: ad targeting, the recommended cars and the search button's style.
 */
val homeModule = module {
    single<AdApi> { AdCategoryApiImpl(get()) }
    single<TaxonomySource> { TaxonomyBuilder() }
    // Gets a supervised Default scope for its own long-running work, plus the IO dispatcher as a
    // separate argument.
    single { DFPTargeting(get(), get(), get(), CoroutineScope(SupervisorJob() + Dispatchers.Default), Dispatchers.IO) }
    single<RecommendedApi> { RecommendedVehiclesApiImpl(get(), get(), get(), get()) }
    viewModel { RecommendedViewModel(get(), get(), get(), get()) }
    single<ButtonStyler> { SearchButtonBinder(androidContext().resources) }
    // A factory with a parameter: each caller passes its own CoroutineScope and gets a new tracker
    // bound to it.
    factory<ScrollViewabilityTracker> { (scope: CoroutineScope) -> ScrollViewFlowControllerImpl(scope) }
    // The search area is taken from SearchLocationRepository once, when this singleton is first
    // created.
    single<RefinementsRepository> { RefinementsRepositoryImpl(get(), get(), CoroutineScope(SupervisorJob() + Dispatchers.Default), get<SearchLocationRepository>().searchArea, get()) }
    // The resources come from the application context, so they follow the app's configuration
    // rather than any activity's overrides.
    viewModel { RefinementsViewModel(androidContext().resources, get(), get()) }
}
