/*
 * Fills a Koin module with view model definitions when invoked with that module, one viewModel
 * block per screen model. Each block builds its instance on demand. Shared services such as
 * schedulers, repositories and the Adobe manager are resolved from the graph with get(), and a few
 * repositories are resolved with the flavor's custom server config passed as a parameter.
 * Screen-specific values come from the parameters the caller supplies at injection time. Those
 * caller values are read by position, so the order given to parametersOf must match the component
 * index each block reads.
 */
package com.torsavex.android.koin

import com.torsavex.android.carchemistry.viewmodel.BestsMatchesViewModel
import com.torsavex.android.carchemistry.viewmodel.CarChemistryViewModel
import com.torsavex.android.carchemistry.viewmodel.LifestyleRemoveFiltersViewModel
import com.torsavex.android.carchemistry.viewmodel.ReturnUserViewModel
import com.torsavex.android.carchemistry.viewmodel.SampleCarViewModel
import com.torsavex.android.consumerreviews.viewmodel.ConsumerReviewsViewModel
import com.torsavex.android.gallery.GalleryViewModel
import com.torsavex.android.listingsearch.detail.marketcomparison.viewmodel.MarketComparisonViewModel
import com.torsavex.android.listingsearch.detail.viewmodel.VDPViewModel
import com.torsavex.android.listingsearch.relatedvehicles.viewmodel.DealerVehiclesViewModel
import com.torsavex.android.listingsearch.relatedvehicles.viewmodel.RecommendedVehiclesViewModel
import com.torsavex.android.mvis.dropdowndata.viewmodel.DropDownDataViewModel
import com.torsavex.android.mvis.dropdowndata.viewmodel.TrimViewModel
import com.torsavex.android.salespersonconnect.SalesPersonConnectViewModel
import com.torsavex.android.srp.viewmodel.SRPViewModel
import com.torsavex.android.srp.viewmodel.VehicleSearchViewModel
import com.torsavex.android.video.VideoGalleryViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf

// Registers every view model as a factory definition flagged as a view model.
object ViewModelModuleDefinition : (Module) -> Unit {
    /**
     * Adds the definitions in declaration order; each is registered with override = false, so none
     * of them is flagged to replace an earlier definition of the same view model type.
     */
    override fun invoke(module: Module) {

        //VDP>

        module.viewModel(override = false) {
            // VDP takes no caller parameters. Its server config and access token are read from
            // FlavorConfiguration at creation time, and the same config is passed to get so that
            // the vdp and sold repositories are built for that server.
            VDPViewModel(
                vdpRepository = get { parametersOf(FlavorConfiguration.customServerConfig) },
                marketComparisonRepository = get(),
                contactSellerRepository = get(),
                testDriveRepository = get(),
                soldRepository = get { parametersOf(FlavorConfiguration.customServerConfig) },
                favoritesWorker = get(),
                schedulers = get(),
                customServerConfig = FlavorConfiguration.customServerConfig,
                accessToken = FlavorConfiguration.accessToken,
                adobeManager = get()
            )
        }

        module.viewModel(override = false) {
            // Expects one caller parameter, the custom server config; requireNotNull fails
            // creation with IllegalArgumentException if it is null.
            ConsumerReviewsViewModel(
                consumerReviewsRepository = get(),
                favoritesWorker = get(),
                customServerConfig = requireNotNull(it.component1())
            )
        }

        module.viewModel(override = false) {
            // Takes two caller parameters in this order: the zip at position 1 and the custom
            // server config at position 2, as in parametersOf(zip, config); swapping them breaks
            // the typed lookups.
            MarketComparisonViewModel(
                adobeManager = get(),
                favoritesWorker = get(),
                mapAppInterface = get(),
                schedulers = get(),
                zip = requireNotNull(it.component1()),
                customServerConfig = requireNotNull(it.component2())
            )
        }

        //VDP<

        module.viewModel(override = false) {
            // Needs no dependencies or parameters.
            GalleryViewModel()
        }

        module.viewModel(override = false) {
            VideoGalleryViewModel(
                schedulers = get(),
                videoGalleryRepository = get()
            )
        }

        module.viewModel(override = false) {
            SalesPersonConnectViewModel(
                customServerConfig = requireNotNull(it.component1()),
                loggerWorker = get(),
                adobeManager = get()
            )
        }

        module.viewModel(override = false) {
            // Takes three caller parameters: search term, zip code, then selected view, and each
            // must be non-null.
            CarChemistryViewModel(
                searchTerm = requireNotNull(it.component1()),
                zipCode = requireNotNull(it.component2()),
                schedulers = get(),
                adobeManager = get(),
                repository = get(),
                selectedView = requireNotNull(it.component3())
            )
        }

        module.viewModel(override = false) {
            // The selected view and context are read without requireNotNull checks, unlike most
            // blocks here.
            SampleCarViewModel(
                selectedView = it.component1(),
                context = it.component2(),
                repository = get(), favoritesWorker = get(),
                schedulers = get(),
                adobeManager = get()
            )
        }

        module.viewModel(override = false) {
            BestsMatchesViewModel(
                searchTerm = it.component1(),
                zipCode = it.component2(),
                carChemistryRepository = get(),
                schedulers = get(),
                adobeManager = get()
            )
        }

        module.viewModel(override = false) {
            // Takes the app config first and the selected view second, both read unchecked.
            ReturnUserViewModel(
                appConfig = it.component1(),
                selectedView = it.component2()
            )
        }

        module.viewModel(override = false) {
            LifestyleRemoveFiltersViewModel(zipCode = requireNotNull(it.component1()))
        }

        module.viewModel(override = false) {
            // Only the selected view comes from the caller; everything else comes from the graph.
            VehicleSearchViewModel(
                schedulers = get(),
                trimScoresRepository = get(),
                repo = get(),
                selectedView = requireNotNull(it.component1())
            )
        }

        module.viewModel(override = false) {
            DropDownDataViewModel(
                schedulers = get(),
                repo = get(),
                adobeManager = get(),
                searchOriginRepository = get(),
                trimDataRepository = get()
            )
        }

        module.viewModel(override = false) {
            // Uses the same graph dependencies as DropDownDataViewModel plus the trim name, which
            // the caller must supply as the only parameter.
            TrimViewModel(
                schedulers = get(),
                repo = get(),
                searchOriginRepository = get(),
                trimDataRepository = get(),
                adobeManager = get(),
                trimName = requireNotNull(it.component1())
            )
        }
        module.viewModel(override = false) {
            // The caller supplies the dealer name as the sole parameter; DealerVehiclesViewModel
            // below takes the same inputs.
            RecommendedVehiclesViewModel(
                schedulers = get(),
                repo = get(),
                adobeManager = get(),
                dealerName = requireNotNull(it.component1())
            )
        }
        module.viewModel(override = false) {
            DealerVehiclesViewModel(
                schedulers = get(),
                repo = get(),
                adobeManager = get(),
                dealerName = requireNotNull(it.component1())
            )
        }
        module.viewModel(override = false) {
            // This is the widest definition. The srp, alerts and suggestions repositories are
            // resolved with the flavor's server config, and the base URL and config come straight
            // from FlavorConfiguration. The caller passes the search criteria first and the
            // needToApplyParamsOnLaunch flag second.
            SRPViewModel(
                schedulers = get(),
                srpRepository = get { parametersOf(FlavorConfiguration.customServerConfig) },
                favoritesWorker = get(),
                loggerWorker = get(),
                alertsRepository = get { parametersOf(FlavorConfiguration.customServerConfig) },
                mapAppInterface = get(),
                adobeManager = get(),
                resources = get(),
                carChatReviewsRepository = get(),
                stickyFiltersProvider = get(),
                srpVehiclesMvisAdobeTagger = get(),
                localPersistence = get(),
                customServerConfig = FlavorConfiguration.customServerConfig,
                bestMatchCliqClarityWorker = get(),
                suggestionsRepo = get { parametersOf(FlavorConfiguration.customServerConfig) },
                srpCriteria = requireNotNull(it.component1()),
                baseUrl = FlavorConfiguration.baseUrl,
                needToApplyParamsOnLaunch = requireNotNull(it.component2())
            )
        }
    }
}
