package com.torsavex.android.koin

import com.torsavex.android.listingdeeplink.repository.ListingSearchDeepLinkApi
import com.torsavex.android.listingdeeplink.repository.ListingSearchDeepLinkApiImpl
import com.torsavex.android.navigation.ConvertDeepLinkUseCaseImpl
import com.torsavex.android.navigation.DeepLinkHandler
import org.koin.dsl.module

/**
 * The search results screen, its filters and the search deep links.
 */
val srpModule = module {
    single<ListingSearchDeepLinkApi> { ListingSearchDeepLinkApiImpl(get()) }
    single<DeepLinkHandler> { ConvertDeepLinkUseCaseImpl(get()) }
}
