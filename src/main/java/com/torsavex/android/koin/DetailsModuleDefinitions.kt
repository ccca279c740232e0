package com.torsavex.android.koin

import com.torsavex.android.saved.api.SavedApi
import com.torsavex.android.saved.api.SavedApiImpl
import com.torsavex.android.saved.repository.SavedListingRepository
import com.torsavex.android.saved.repository.SavedListingRepositoryImpl
import com.torsavex.android.saved.repository.SavedRepository
import com.torsavex.android.saved.repository.SavedRepositoryImpl
import com.torsavex.android.saved.repository.SavedSearchRepository
import com.torsavex.android.saved.repository.SavedSearchRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.dsl.module

/**
 * Saved listings and searches: the API over the app's ApolloClient and the repositories the
 * listing, search-results and saved screens share.
 */
val detailsModule = module {
    single<SavedApi> { SavedApiImpl(get(), get()) }
    single<SavedListingRepository> { SavedListingRepositoryImpl(get(), get(), CoroutineScope(SupervisorJob() + Dispatchers.Default)) }
    single<SavedSearchRepository> { SavedSearchRepositoryImpl(get(), get(), CoroutineScope(SupervisorJob() + Dispatchers.Default)) }
    single<SavedRepository> {
        SavedRepositoryImpl(get(), get(), get(), get(), CoroutineScope(SupervisorJob() + Dispatchers.Default))
    }
}
