package com.torsavex.android.koin

import android.content.SharedPreferences
import android.location.LocationManager
import androidx.lifecycle.ProcessLifecycleOwner
import app.vehicle.TaxonomyBuilder
import app.vehicle.TaxonomySource
import com.google.android.gms.location.LocationServices
import com.torsavex.android.R
import com.torsavex.android.ad.api.AdApi
import com.torsavex.android.ad.api.AdCategoryApiImpl
import com.torsavex.android.ad.dfp.DFPTargeting
import com.torsavex.android.analytics.CarsHostUriManager
import com.torsavex.android.listingsearch.api.SearchLocationApi
import com.torsavex.android.listingsearch.api.SearchLocationApiImpl
import com.torsavex.android.listingsearch.repository.SearchConfigProvider
import com.torsavex.android.listingsearch.repository.SearchFilterStore
import com.torsavex.android.listingsearch.repository.SearchLocationRepository
import com.torsavex.android.listingsearch.repository.SearchLocationRepositoryImpl
import com.torsavex.android.listingsearch.repository.SharedPreferencesSearchFilterParcelCache
import com.torsavex.android.location.ZIPCodeEntryViewModel
import com.torsavex.android.location.repository.LocationHandler
import com.torsavex.android.location.repository.LocationRepository
import com.torsavex.android.url.ExternalUrlHandlerImpl
import com.torsavex.android.url.UrlViewer
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * What the onboarding's location pages ask for: the device location, the search area and the URL handler.
 */
val locationModule = module {
    single<LocationRepository> {
        LocationHandler(androidContext(), LocationServices.getFusedLocationProviderClient(androidContext()),
            androidContext().getSystemService(LocationManager::class.java), get<SharedPreferences>(), Dispatchers.IO,
            60_000L, 30_000L, ProcessLifecycleOwner.get())
    }
    single<SearchLocationApi> { SearchLocationApiImpl(get()) }
    single<SearchFilterStore> { SharedPreferencesSearchFilterParcelCache(get(), get()) }
    single<AdApi> { AdCategoryApiImpl(get()) }
    single<TaxonomySource> { TaxonomyBuilder() }
    single { DFPTargeting(get(), get(), get(), get(), Dispatchers.IO) }
    single {
        // The radii the distance picker offers; 50 miles until the user picks one.
        val radii = androidContext().resources.getStringArray(R.array.search_radius_refinements).map(String::toInt)
        SearchLocationRepositoryImpl(get(), get(), radii.toIntArray(), 50, get(), get())
    } binds arrayOf(SearchLocationRepository::class, SearchConfigProvider::class)
    viewModel { ZIPCodeEntryViewModel(get(), get()) }
    single<UrlViewer> { ExternalUrlHandlerImpl(get(), CarsHostUriManager(get(), get()), get(), get(), get()) }
}
