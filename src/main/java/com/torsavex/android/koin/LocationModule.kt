/*
 * Registers the location and search-area dependencies: the device location handler, the search
 * location API and repository, the filter stores, the listing search, refinement and
 * suggested-search APIs, and the URL handler. Nearly every definition is a single, created on
 * first request and shared by every injector. ZIPCodeEntryViewModel is scoped to the screen that
 * asks for it. Each get() resolves by the constructor parameter's type, so that type must be
 * defined in some loaded module.
 */
package com.torsavex.android.koin

import android.content.SharedPreferences
import android.location.LocationManager
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.location.LocationServices
import com.torsavex.android.R
import com.torsavex.android.analytics.CarsHostUriManager
import com.torsavex.android.listingsearch.api.ListingSearchResultsApi
import com.torsavex.android.listingsearch.api.ListingSearchResultsApiImpl
import com.torsavex.android.listingsearch.api.RefinementsApi
import com.torsavex.android.listingsearch.api.RefinementsApiImpl
import com.torsavex.android.listingsearch.api.SearchLocationApi
import com.torsavex.android.listingsearch.api.SuggestedSearchApi
import com.torsavex.android.listingsearch.api.SuggestedSearchApiImpl
import com.torsavex.android.listingsearch.api.SearchLocationApiImpl
import com.torsavex.android.listingsearch.repository.SearchConfigProvider
import com.torsavex.android.listingsearch.repository.SearchFilterParcelCache
import com.torsavex.android.listingsearch.repository.SearchFilterParcelCacheImpl
import com.torsavex.android.listingsearch.repository.SearchFilterStore
import com.torsavex.android.listingsearch.repository.SearchLocationRepository
import com.torsavex.android.listingsearch.repository.SearchLocationRepositoryImpl
import com.torsavex.android.listingsearch.repository.SharedPreferencesSearchFilterParcelCache
import com.torsavex.android.listingsearch.repository.SuggestedSearchRepository
import com.torsavex.android.listingsearch.repository.SuggestedSearchRepositoryImpl
import com.torsavex.android.location.ZIPCodeEntryViewModel
import com.torsavex.android.location.repository.LocationHandler
import com.torsavex.android.location.repository.LocationRepository
import com.torsavex.android.split.usecase.IsISAFeatureEnabled
import com.torsavex.android.split.usecase.IsISAFeatureEnabledImpl
import com.torsavex.android.url.ExternalUrlHandlerImpl
import com.torsavex.android.url.ExternalUrlHandler
import com.torsavex.android.url.UrlViewer
import com.torsavex.android.environment.Environment
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * What the onboarding's location pages ask for: the device location, the search area and the URL handler.
 */
val locationModule = module {
    // A single LocationHandler is shared app-wide. It receives the application context, the fused
    // location client, the system LocationManager, the SharedPreferences defined elsewhere, the IO
    // dispatcher, two fixed Long values and the process lifecycle owner.
    single<LocationRepository> {
        LocationHandler(androidContext(), LocationServices.getFusedLocationProviderClient(androidContext()),
            androidContext().getSystemService(LocationManager::class.java), get<SharedPreferences>(), Dispatchers.IO,
            60_000L, 30_000L, ProcessLifecycleOwner.get())
    }
    single<SearchLocationApi> { SearchLocationApiImpl(get()) }
    // This store and the SearchFilterParcelCache registered further down are two distinct singles
    // of different classes, not one instance under two types.
    single<SearchFilterStore> { SharedPreferencesSearchFilterParcelCache(get(), get()) }
    // Each string in the array is parsed with toInt, so "25" becomes 25, and a non-numeric entry
    // throws NumberFormatException the first time the repository is resolved. The binds clause
    // makes SearchLocationRepository and SearchConfigProvider return this same instance, so both
    // share one state.
    single {
        // The radii the distance picker offers; 50 miles until the user picks one.
        val radii = androidContext().resources.getStringArray(R.array.search_radius_refinements).map(String::toInt)
        SearchLocationRepositoryImpl(get(), get(), radii.toIntArray(), 50, get(), get())
    } binds arrayOf(SearchLocationRepository::class, SearchConfigProvider::class)
    // Scoped to the requesting ViewModelStoreOwner, so it survives configuration changes but is
    // not shared between screens.
    viewModel { ZIPCodeEntryViewModel(get(), get()) }
    single<IsISAFeatureEnabled> { IsISAFeatureEnabledImpl() }
    single<ListingSearchResultsApi> { ListingSearchResultsApiImpl(get(), get(), get()) }
    single<RefinementsApi> { RefinementsApiImpl(get()) }
    single<SuggestedSearchApi> { SuggestedSearchApiImpl(get()) }
    single<SuggestedSearchRepository> { SuggestedSearchRepositoryImpl(get(), get()) }
    single<SearchFilterParcelCache> { SearchFilterParcelCacheImpl(get(), get()) }
    // The CarsHostUriManager is built inline for this handler rather than resolved, and it is
    // given the same Environment single. Through binds, UrlViewer and ExternalUrlHandler both
    // resolve to this one object.
    single<UrlViewer> { ExternalUrlHandlerImpl(get<Environment>(), CarsHostUriManager(get(), get<Environment>()), get(), get(), get()) } binds arrayOf(ExternalUrlHandler::class)
}
