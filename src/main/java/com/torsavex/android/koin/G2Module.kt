package com.torsavex.android.koin

import com.torsavex.android.carchemistry.api.SampleCarAPI
import com.torsavex.android.tracking.als.css.CSSLogger
import com.torsavex.android.tracking.als.css.CSSLoggerImpl
import com.torsavex.android.tracking.consumershadow.api.ConsumerShadowAPI

import com.torsavex.android.koin.interfaces.ApptentiveInterface
import com.torsavex.android.koin.interfaces.FirebaseAnalyticsTracker
import com.torsavex.android.koin.interfaces.FirebaseAnalyticsTrackerImpl
import com.torsavex.android.koin.interfaces.MParticleInterface
import com.torsavex.android.koin.interfaces.MParticleInterfaceImpl
import com.torsavex.android.listingsearch.detail.api.VehicleDetailAPI
import com.torsavex.android.tracking.PageLinkTracker
import com.torsavex.android.srp.api.VehicleSearchApi
import com.torsavex.android.data.databases.RecentSearchesHelper
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The G2 screens (the activities of the side drawer): the view models of the search results,
 * vehicle details, lifestyle and gallery screens, and the Volley APIs they use that volleyModule
 * does not define.
 */
val g2Module = module {
    factory<VehicleSearchApi>(definition = VehicleSearchApiDefinition)
    factory<VehicleDetailAPI>(definition = VehicleDetailApiDefinition)
    viewModel(definition = SRPViewModelFactory)
    viewModel(definition = VehicleSearchViewModelFactory)
    viewModel(definition = VDPViewModelDefinition)
    viewModel(definition = BestsMatchesViewModelFactory)
    viewModel(definition = ReturnUserViewModelFactory)
    viewModel(definition = LifestyleRemoveFiltersViewModelFactory)
    viewModel(definition = GalleryViewModelFactory)
    viewModel(definition = VideoGalleryViewModelFactory)
    viewModel(definition = RecommendedVehiclesViewModelFactory)
    viewModel(definition = DealerVehiclesViewModelFactory)
    // The trackers every G2 activity takes at construction (their startup modules still wait);
    // mParticle is not started here, so its events go nowhere.
    single<MParticleInterface> { MParticleInterfaceImpl() }
    factory<PageLinkTracker>(definition = PageLinkTrackerDefinition)
    single<ApptentiveInterface>(definition = ApptentiveInterfaceDefinition)
    factory<FirebaseAnalyticsTracker> { FirebaseAnalyticsTrackerImpl(get()) }
    single(definition = FirebaseRemoteConfigDefinition)
    // The lifestyle quiz: sub-category, budget/location and sample-car steps
    factory<SampleCarAPI>(definition = SampleCarApiDefinition)
    viewModel(definition = CarChemistryViewModelFactory)
    viewModel(definition = SampleCarViewModelFactory)
    single(definition = ProfileIdDataBroadcastReceiverDefinition)
    // The vehicle details page: its view model reports events through the consumer shadow API, its
    // sections log leads to CSS (alsModule, which also needs the ISS logger, still waits).
    factory<ConsumerShadowAPI>(definition = ConsumerShadowApiDefinition)
    factory<CSSLogger> { CSSLoggerImpl(get()) }
    // The G2 results' recent searches (dbModule's definition; dbModule waits in WaitingModules.kt)
    single { RecentSearchesHelper.getInstance(androidContext()) }
    factory(definition = VehicleSearchSaveHelperDefinition)
}
