package com.torsavex.android.koin

import com.torsavex.android.carchemistry.api.SampleCarAPI
import com.torsavex.android.tracking.consumershadow.api.ConsumerShadowAPI

import com.torsavex.android.koin.interfaces.ApptentiveInterface
import com.torsavex.android.listingsearch.detail.api.VehicleDetailAPI
import com.torsavex.android.srp.api.VehicleSearchApi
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
    // The trackers every G2 activity takes at construction (trackingModule, firebaseTrackerModule and
    // mainAppStartUpModule, with the started MParticleInterface, hold the others).
    single<ApptentiveInterface>(definition = ApptentiveInterfaceDefinition)
    single(definition = FirebaseRemoteConfigDefinition)
    // The lifestyle quiz: sub-category, budget/location and sample-car steps
    factory<SampleCarAPI>(definition = SampleCarApiDefinition)
    viewModel(definition = CarChemistryViewModelFactory)
    viewModel(definition = SampleCarViewModelFactory)
    // The vehicle details page: its view model reports events through the consumer shadow API, its
    // sections log leads to CSS (alsModule).
    factory<ConsumerShadowAPI>(definition = ConsumerShadowApiDefinition)
}
