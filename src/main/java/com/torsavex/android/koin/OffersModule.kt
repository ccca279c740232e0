package com.torsavex.android.koin

import com.torsavex.android.api.CarsApi
import com.torsavex.android.api.CarsApiImpl
import com.torsavex.android.ui.listingdetails.offers.view.ListingDetailsOfferLeadFormViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The offer forms: the combined API over the app's HTTP and GraphQL clients, and the listing
 * details offer form's view model. The API is made at start: it registers the device's connectivity,
 * which the other APIs read after a failed request.
 */
val offersModule = module {
    single<CarsApi>(createdAtStart = true) { CarsApiImpl(get(), get(), get()) }
    viewModel { ListingDetailsOfferLeadFormViewModel(get(), get(), get(), get(), get(), get()) }
}
