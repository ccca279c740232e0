/*
 * Registers the Volley networking layer and a few view models into a Koin module. The request
 * logger and the ObservableRequestQueue are singletons. Each API class and the sales person
 * connect provider is a factory, built through its own named definition object.
 * VolleyRequestLoggerDefinition pulls the queue from the graph, so the logger shares the queue
 * singleton.
 */
package com.torsavex.android.koin

import com.android.volley.RequestQueue
import com.torsavex.android.carchemistry.api.BestMatchesAPI
import com.torsavex.android.carchemistry.api.CarChemistryAPI
import com.torsavex.android.carchemistry.api.MostPopularAPI
import com.torsavex.android.carchemistry.api.ReturnUserAPI
import com.torsavex.android.consumerreviews.api.ConsumerReviewsAPI
import com.torsavex.android.listingsearch.detail.marketcomparison.api.MarketComparisonAPI
import com.torsavex.android.listingsearch.relatedvehicles.api.RelatedVehiclesAPI
import com.torsavex.android.mvis.dropdowndata.api.DropDownDataAPI
import com.torsavex.android.mvis.dropdowndata.api.TrimAPI
import com.torsavex.android.salespersonconnect.SalesPersonConnectProvider
import com.torsavex.android.srp.api.UrlTranslateAPI
import com.torsavex.android.volley.ObservableRequestQueue
import com.torsavex.android.volley.RequestLogger

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind

object VolleyModuleDefinition : (Module) -> Unit {
    override fun invoke(module: Module) {
        // With createdAtStart = false, the logger is built on first request, not when Koin starts.
        module.single<RequestLogger>(
            createdAtStart = false,
            definition = VolleyRequestLoggerDefinition
        )
        // The one request queue; it also resolves through its base type.
        module.single<ObservableRequestQueue>(definition = ObservableRequestQueueDefinition) bind RequestQueue::class
        // As factories, each resolution of an API type runs its definition again and returns a new
        // object.
        module.factory<DropDownDataAPI>(definition = DropDownDataApiDefinition)
        module.factory<TrimAPI>(definition = TrimApiDefinition)
        module.factory<CarChemistryAPI>(definition = CarChemistryApiDefinition)
        module.factory<MostPopularAPI>(definition = MostPopularApiDefinition)
        module.factory<BestMatchesAPI>(definition = BestMatchesApiDefinition)
        module.factory<ReturnUserAPI>(definition = ReturnUserApiDefinition)
        module.factory<ConsumerReviewsAPI>(definition = ConsumerReviewsApiDefinition)
        module.factory<MarketComparisonAPI>(definition = MarketComparisonApiDefinition)
        module.factory<RelatedVehiclesAPI>(definition = RelatedVehiclesApiDefinition)
        module.factory<UrlTranslateAPI>(definition = UrlTranslateApiDefinition)
        module.factory<SalesPersonConnectProvider>(definition = SalesPersonConnectProviderDefinition)
        // These view models are registered through factory objects rather than inline lambdas, for
        // the same types that ViewModelModuleDefinition also declares.
        module.viewModel(definition = SalesPersonConnectViewModelFactory)
        module.viewModel(definition = MarketComparisonViewModelFactory)
        module.viewModel(definition = DropDownDataViewModelFactory)
        module.viewModel(definition = TrimViewModelFactory)
        module.viewModel(definition = ConsumerReviewsViewModelFactory)
    }
}
