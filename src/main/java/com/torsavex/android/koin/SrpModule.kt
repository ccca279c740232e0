/*
 * Registers the search results screens' dependencies: deep-link conversion, lead submission,
 * navigation, tracing, and the SRP API, resolvers and view models. The resolvers and the SRP view
 * model come from factory classes invoked with the Koin scope and its parameters. The navigator
 * follows the current activity through activityFlow.
 */
package com.torsavex.android.koin

import com.torsavex.android.leads.api.LeadsApi
import com.torsavex.android.leads.api.LeadsApiImpl
import com.torsavex.android.leads.repository.LeadRepositoryImpl
import com.torsavex.android.leads.repository.LeadsRepository
import com.torsavex.android.listingdeeplink.repository.ListingSearchDeepLinkApi
import com.torsavex.android.listingdeeplink.repository.ListingSearchDeepLinkApiImpl
import com.torsavex.android.navigation.ConvertDeepLinkUseCaseImpl
import androidx.fragment.app.FragmentActivity
import com.torsavex.android.activityresult.activityflow.activityFlow
import com.torsavex.android.analytics.CarsHostUriManager
import com.torsavex.android.environment.Environment
import com.torsavex.android.navigation.DeepLinkHandler
import com.torsavex.android.navigation.Navigator
import com.torsavex.android.navigation.NavigatorImpl
import kotlinx.coroutines.flow.map
import com.torsavex.android.tracing.TracerHelper
import com.torsavex.android.tracing.TracerHelperImpl
import com.torsavex.android.navigation.VDPResolver
import com.torsavex.android.split.usecase.VdpFoundation
import com.torsavex.android.split.usecase.VdpFoundationImpl
import com.torsavex.android.saved.domain.savesearchhelper.SaveSearchHelper
import com.torsavex.android.saved.domain.savesearchhelper.SaveSearchHelperImpl
import com.torsavex.android.ui.PageCounterViewModel
import com.torsavex.android.ui.srp.ListingSearchResultsViewModel
import com.torsavex.android.listingsearch.api.SRPApi
import com.torsavex.android.listingsearch.api.SRPApiImpl
import com.torsavex.android.listingsearch.view.SRPViewModel
import com.torsavex.android.navigation.SRPResolver
import com.torsavex.android.navigation.SearchConverterUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The search results screens (the list and the Compose page), their filters and the search deep links.
 */
val srpModule = module {
    single<ListingSearchDeepLinkApi> { ListingSearchDeepLinkApiImpl(get()) }
    single<DeepLinkHandler> { ConvertDeepLinkUseCaseImpl(get()) }
    single<LeadsApi> { LeadsApiImpl(get()) }
    // The repository gets its own scope. Its SupervisorJob keeps one failed child coroutine from
    // cancelling its siblings, and Dispatchers.Default runs them off the main thread. The scope
    // lives as long as this single.
    single<LeadsRepository> { LeadRepositoryImpl(get(), get(), CoroutineScope(SupervisorJob() + Dispatchers.Default)) }
    // The SaveSearchHelperImpl value itself is registered, with no constructor call.
    single<SaveSearchHelper> { SaveSearchHelperImpl }
    single<VdpFoundation> { VdpFoundationImpl(get()) }
    single<VDPResolver> { VdpResolverFactory()(this, it) }
    single<TracerHelper> { TracerHelperImpl(get()) }
    // The safe cast turns any emitted activity that is not a FragmentActivity into null instead of
    // throwing. The custom tabs handler and the CarsHostUriManager are made once, for this single,
    // rather than resolved from the container.
    single<Navigator> {
        NavigatorImpl(activityFlow.map { it as? FragmentActivity }, get(), get<Environment>(), get(), CustomTabsHandlerFactory()(this, it),
            get(), get(), get(), get(), CarsHostUriManager(get(), get<Environment>()))
    }
    viewModel { PageCounterViewModel() }
    // The first constructor argument comes from the caller's parameters, so requesting this view
    // model without one fails.
    viewModel { params ->
        ListingSearchResultsViewModel(params.get(), get(), androidContext().resources, get(), get(), get(), get(), get(), get())
    }
    single<SRPApi> { SRPApiImpl(get()) }
    single<SearchConverterUseCase> { SearchConverterUseCaseFactory()(this, it) }
    single<SRPResolver> { SrpResolverFactory()(this, it) }
    viewModel { SrpViewModelDefinition()(this, it) as SRPViewModel }
}
