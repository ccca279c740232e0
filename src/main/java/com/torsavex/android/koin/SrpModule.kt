package com.torsavex.android.koin

import com.torsavex.android.listingdeeplink.repository.ListingSearchDeepLinkApi
import com.torsavex.android.listingdeeplink.repository.ListingSearchDeepLinkApiImpl
import com.torsavex.android.navigation.ConvertDeepLinkUseCaseImpl
import com.torsavex.android.navigation.DeepLinkHandler
import com.torsavex.android.ui.srp.ListingSearchResultsViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The search results screen, its filters and the search deep links.
 */
val srpModule = module {
    single<ListingSearchDeepLinkApi> { ListingSearchDeepLinkApiImpl(get()) }
    single<DeepLinkHandler> { ConvertDeepLinkUseCaseImpl(get()) }
    viewModel { params ->
        ListingSearchResultsViewModel(params.get(), get(), androidContext().resources, get(), get(), get(), get(), get(), get())
    }
}
