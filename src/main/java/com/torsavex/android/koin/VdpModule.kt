/*
 * Registers the vehicle details page's dependencies: its API with a parser, the stored form
 * values, the view model built by its definition class, interaction and analytics helpers, and a
 * named flow of the current MainActivity derived from activityFlow.
 */
package com.torsavex.android.koin

import com.torsavex.android.MainActivity
import com.torsavex.android.activityresult.activityflow.activityFlow
import com.torsavex.android.analytics.firebase.FirebaseAnalyticsInterface
import com.torsavex.android.analytics.firebase.FirebaseAnalyticsInterfaceImpl
import com.torsavex.android.dni.DniHandler
import com.torsavex.android.dni.DniHandlerImpl
import com.torsavex.android.leads.utils.FormsPreferenceManager
import com.torsavex.android.listingsearch.repository.LocationInputRepository
import com.torsavex.android.listingsearch.repository.LocationInputRepositoryImpl
import com.torsavex.android.model.interaction.InteractionHandler
import com.torsavex.android.notifications.repository.IterableInAppMessageManager
import com.torsavex.android.ui.vehicledetailspage.view.VehicleDetailsPageViewModel
import com.torsavex.android.vehicledetails.VehicleDetailsApi
import com.torsavex.android.vehicledetails.VehicleDetailsApiImpl
import com.torsavex.android.vehicledetails.VehicleDetailsParserImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The vehicle details page: its API over the Apollo 4 client, the stored form values its lead
 * form starts from, its view model and what that takes (interactions, dealer calls, the search
 * location, the MainActivity on screen).
 */
val vdpModule = module {
    single<VehicleDetailsApi> { VehicleDetailsApiImpl(get(), VehicleDetailsParserImpl()) }
    single { FormsPreferenceManager(get()) }
    // The definition's result is cast, and a different type throws ClassCastException when the
    // page requests its view model.
    viewModel { VehicleDetailsPageViewModelDefinition()(this, it) as VehicleDetailsPageViewModel }
    // A factory, so each injection gets a new InteractionHandler.
    factory<InteractionHandler> { InteractionHandlerFactory()(this, it) }
    single<DniHandler> { DniHandlerImpl(analyticsApi = get(), firebaseAnalyticsInterface = get()) }
    // Also a factory, so every injector receives its own wrapper.
    factory<FirebaseAnalyticsInterface> { FirebaseAnalyticsInterfaceImpl(get()) }
    single<LocationInputRepository> { LocationInputRepositoryImpl(get()) }
    single { IterableInAppMessageManager() }
    // Qualified by MainActivity's simple class name, so consumers must request it with that same
    // named qualifier. It emits null while the current activity is not a MainActivity.
    single<Flow<MainActivity?>>(named(MainActivity::class.java.simpleName)) { activityFlow.map { it as? MainActivity } }
}
