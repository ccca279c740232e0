/*
 * Builds the dependency entries for fifteen API and provider types when invoked on a Module. Each
 * entry follows three steps in a fixed order. First it creates a BeanDefinition keyed by the
 * type's class, with two leading nulls. Then it gives that bean the matching *Definition object
 * and Kind.Factory through the bean's a overloads. Finally it passes the bean to the Module's a
 * with Options(false, false). The entries share no state, and each local is used only within its
 * own group.
 */
package com.torsavex.android.koin

import com.torsavex.android.carchemistry.api.BestMatchesAPI
import com.torsavex.android.carchemistry.api.CarChemistryAPI
import com.torsavex.android.carchemistry.api.MostPopularAPI
import com.torsavex.android.carchemistry.api.ReturnUserAPI
import com.torsavex.android.carchemistry.api.SampleCarAPI
import com.torsavex.android.consumerreviews.api.ConsumerReviewsAPI
import com.torsavex.android.listingsearch.detail.api.VehicleDetailAPI
import com.torsavex.android.listingsearch.detail.marketcomparison.api.MarketComparisonAPI
import com.torsavex.android.listingsearch.relatedvehicles.api.RelatedVehiclesAPI
import com.torsavex.android.mvis.dropdowndata.api.DropDownDataAPI
import com.torsavex.android.mvis.dropdowndata.api.TrimAPI
import com.torsavex.android.salespersonconnect.SalesPersonConnectProvider
import com.torsavex.android.srp.api.UrlTranslateAPI
import com.torsavex.android.srp.api.VehicleSearchApi
import com.torsavex.android.tracking.consumershadow.api.ConsumerShadowAPI
import h.b.b.b.c_2 as BeanDefinition
import h.b.b.b.e_2 as Kind
import h.b.b.b.f_2 as Options
import h.b.b.e.a_2 as Module

/**
 * A stateless object, so invoking it again on a Module runs all fifteen declarations again.
 */
object ApiModule : Function1<Module, Unit>{
    override fun invoke(p1: Module) {
        // Inside apply, the bare a(...) calls resolve against p1, while calls such as
        // dropDownData.a(...) go to the BeanDefinition.
        p1.apply {
            // Every API is declared as a factory definition with default options.
            val dropDownData = BeanDefinition<DropDownDataAPI>(null, null, DropDownDataAPI::class)
            dropDownData.a(DropDownDataApiDefinition)
            dropDownData.a(Kind.Factory)
            // The bean reaches the Module only after both of its own a calls, so the definition
            // object and Kind.Factory are already set on it.
            a(dropDownData, Options(false, false))
            val trim = BeanDefinition<TrimAPI>(null, null, TrimAPI::class)
            trim.a(TrimApiDefinition)
            trim.a(Kind.Factory)
            a(trim, Options(false, false))
            // CarChemistryAPI through ReturnUserAPI all come from the carchemistry api package.
            val carChemistry = BeanDefinition<CarChemistryAPI>(null, null, CarChemistryAPI::class)
            carChemistry.a(CarChemistryApiDefinition)
            carChemistry.a(Kind.Factory)
            a(carChemistry, Options(false, false))
            val mostPopular = BeanDefinition<MostPopularAPI>(null, null, MostPopularAPI::class)
            mostPopular.a(MostPopularApiDefinition)
            mostPopular.a(Kind.Factory)
            a(mostPopular, Options(false, false))
            val sampleCar = BeanDefinition<SampleCarAPI>(null, null, SampleCarAPI::class)
            sampleCar.a(SampleCarApiDefinition)
            sampleCar.a(Kind.Factory)
            a(sampleCar, Options(false, false))
            val bestMatches = BeanDefinition<BestMatchesAPI>(null, null, BestMatchesAPI::class)
            bestMatches.a(BestMatchesApiDefinition)
            bestMatches.a(Kind.Factory)
            a(bestMatches, Options(false, false))
            // ReturnUserApiDefinition builds a VolleyReturnUserAPI from two scope.get() lookups
            // and ignores its ParametersHolder, so nothing has to be passed when this type is
            // resolved.
            val returnUser = BeanDefinition<ReturnUserAPI>(null, null, ReturnUserAPI::class)
            returnUser.a(ReturnUserApiDefinition)
            returnUser.a(Kind.Factory)
            a(returnUser, Options(false, false))
            // The bean is typed as ConsumerReviewsAPI, while ConsumerReviewsApiDefinition returns
            // a VolleyConsumerReviewsAPI built from two scope lookups.
            val consumerReviews = BeanDefinition<ConsumerReviewsAPI>(null, null, ConsumerReviewsAPI::class)
            consumerReviews.a(ConsumerReviewsApiDefinition)
            consumerReviews.a(Kind.Factory)
            a(consumerReviews, Options(false, false))
            // MarketComparisonApiDefinition needs only a single scope lookup, for the one
            // VolleyMarketComparisonAPI constructor argument.
            val marketComparison = BeanDefinition<MarketComparisonAPI>(null, null, MarketComparisonAPI::class)
            marketComparison.a(MarketComparisonApiDefinition)
            marketComparison.a(Kind.Factory)
            a(marketComparison, Options(false, false))
            val vehicleDetail = BeanDefinition<VehicleDetailAPI>(null, null, VehicleDetailAPI::class)
            vehicleDetail.a(VehicleDetailApiDefinition)
            vehicleDetail.a(Kind.Factory)
            a(vehicleDetail, Options(false, false))
            val consumerShadow = BeanDefinition<ConsumerShadowAPI>(null, null, ConsumerShadowAPI::class)
            consumerShadow.a(ConsumerShadowApiDefinition)
            consumerShadow.a(Kind.Factory)
            a(consumerShadow, Options(false, false))
            val relatedVehicles = BeanDefinition<RelatedVehiclesAPI>(null, null, RelatedVehiclesAPI::class)
            relatedVehicles.a(RelatedVehiclesApiDefinition)
            relatedVehicles.a(Kind.Factory)
            a(relatedVehicles, Options(false, false))
            val vehicleSearch = BeanDefinition<VehicleSearchApi>(null, null, VehicleSearchApi::class)
            vehicleSearch.a(VehicleSearchApiDefinition)
            vehicleSearch.a(Kind.Factory)
            a(vehicleSearch, Options(false, false))
            val urlTranslate = BeanDefinition<UrlTranslateAPI>(null, null, UrlTranslateAPI::class)
            urlTranslate.a(UrlTranslateApiDefinition)
            urlTranslate.a(Kind.Factory)
            a(urlTranslate, Options(false, false))
            // SalesPersonConnectProvider is the last entry and the only non-API type here, yet it
            // uses the same factory kind and options.
            val salesPersonConnect = BeanDefinition<SalesPersonConnectProvider>(null, null, SalesPersonConnectProvider::class)
            salesPersonConnect.a(SalesPersonConnectProviderDefinition)
            salesPersonConnect.a(Kind.Factory)
            a(salesPersonConnect, Options(false, false))
        }
    }

}
