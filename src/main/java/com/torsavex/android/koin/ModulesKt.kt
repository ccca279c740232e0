/*
 * Assembles the Koin module graph for the app. Five modules delegate their bodies to separate
 * definition functions, while miscModule binds use cases, a repository and view models inline. The
 * lists then concatenate into moduleList, with commonModules placed ahead of mainAppModules, and
 * moduleList keeps that order.
 */
package com.torsavex.android.koin

import com.torsavex.android.split.usecase.GetP2POffersNegotiationsTreatmentUseCase
import com.torsavex.android.split.usecase.GetP2POffersNegotiationsTreatmentUseCaseImpl
import com.torsavex.android.split.usecase.IsABP2PSellerOfferModuleEnabledImpl
import com.torsavex.android.split.usecase.IsP2PSellerOfferModuleEnabledImpl
import com.torsavex.android.split.usecase.IsP2PSellerOfferVehicleIntakeEnabledImpl
import com.torsavex.android.split.usecase.ShowCarsonsPicksInSearchResults
import com.torsavex.android.split.usecase.ShowSearchResultsFoundation
import com.torsavex.android.split.usecase.SplitLoadUseCase
import com.torsavex.android.split.usecase.SplitResetUseCase
import com.torsavex.android.split.usecase.SplitUpdateUseCase
import com.torsavex.android.ui.devflags.viewmodel.DeveloperFlagViewModel
import com.torsavex.android.ui.sell.P2PRepository
import com.torsavex.android.ui.sell.lookup.DisclaimerViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Plain string keys whose value equals the constant's own name; nothing in this file reads them.
 */
const val SHOULD_LOAD_ADS = "SHOULD_LOAD_ADS"
const val SHOULD_LOAD_TEST_ADS = "SHOULD_LOAD_TEST_ADS"

/**
 * The modules below pass createdAtStart = false, so their definitions are built only when first
 * requested.
 */
val appModule = module(createdAtStart = false) {
        appModuleDefinition()
    }

val environmentModule = module(createdAtStart = false) {
        environmentModuleDefinition()
    }

val volleyModule = module(createdAtStart = false) {
        volleyModuleDefinition()
    }

val dfpModule = module(createdAtStart = false) {
        dfpModuleDefinition()
    }

val firebaseModule = module(createdAtStart = false) {
        firebaseModuleDefinition()
    }

/**
 * Feature-flag use cases (split), and the sell, calculator and financing screens.
 */
val miscModule = module {
    // Each single is built once on first request and then shared; callers must ask for the
    // interface type named in angle brackets, not the Impl class.
    single<SplitLoadUseCase> { IsABP2PSellerOfferModuleEnabledImpl() }
    single<SplitResetUseCase> { IsP2PSellerOfferModuleEnabledImpl() }
    single<SplitUpdateUseCase> { IsP2PSellerOfferVehicleIntakeEnabledImpl() }
    // A fresh definition object is created and invoked with this scope and the call's parameters;
    // the cast makes a wrong result type fail with ClassCastException at first resolution.
    single<ShowSearchResultsFoundation> { ShowSearchResultsFoundationDefinition()(this, it) as ShowSearchResultsFoundation }
    single<ShowCarsonsPicksInSearchResults> { ShowCarsonsPicksInSearchResultsDefinition()(this, it) as ShowCarsonsPicksInSearchResults }
    single<GetP2POffersNegotiationsTreatmentUseCase> { GetP2POffersNegotiationsTreatmentUseCaseImpl() }
    single { P2PRepository() }
    // viewModel ties the instance to the Android ViewModel lifecycle of whoever requests it rather
    // than sharing one app-wide instance.
    viewModel { DisclaimerViewModel() }
    // factory builds a new instance on every request; the first argument resolves by type, and
    // androidContext() needs the Android context registered with Koin or resolution fails.
    factory { DeveloperFlagViewModel(get(), androidContext().resources) }
}

val commonModules = listOf(appModule, environmentModule, volleyModule)

val mainAppModules = listOf(dfpModule, firebaseModule, startModule, apolloModule, moreModule, detailsModule, homeModule, locationModule, srpModule, vdpModule, miscModule, leadsModule, filtersModule, authModule, savedModule, messagesModule, homeWidgetsModule, sellModule, refinementsModule, g2Module, settingsModule, offersModule, researchModule, searchRestModule, startKoinModule, injectedTypesModule, commonStartUpModule, dbModule, broadcastReceiverModule, trackingModule, alsModule, firebaseTrackerModule, pusherModule, miscDefinitionsModule, offerFormsModule, g2LifestyleModule, mParticleModule, mainAppStartUpModule, analyticsMParticleModule)

/**
 * Common modules come first, then the main-app ones, all loaded together as one flat list.
 * The modules in WaitingModules.kt join these lists once their definitions are in the build.
 */
val moduleList = listOf(*commonModules.toTypedArray(), *mainAppModules.toTypedArray())
