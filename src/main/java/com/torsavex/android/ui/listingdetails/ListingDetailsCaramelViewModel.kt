/*
 * Loads an offer module state once, when the view model is created. If the seller offer check
 * returns true, the listing details flow is collected, and each emitted pair is exposed through a
 * read-only state flow. A loading flag is raised while that collection runs.
 */
package com.torsavex.android.ui.listingdetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torsavex.android.listingdetails.domain.usecase.ListingDetailsUseCase
import com.torsavex.android.split.usecase.SplitResetUseCase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ListingDetailsCaramelViewModel : ViewModel(), KoinComponent {

    private val sellerOfferUseCase: SplitResetUseCase by inject()
    val listingDetailsUseCase: ListingDetailsUseCase by inject()

    /**
     * Holds the latest pair from the listing details flow; it starts as null, so observers see
     * null until the first emission.
     */
    private val offerModuleState = MutableStateFlow<Pair<*, *>?>(null)
    private val loadingState = MutableStateFlow(false)

    val offerModuleStateFlow: StateFlow<Pair<*, *>?> get() = offerModuleState

    /**
     * Each emitted value overwrites the shared state, so after several emissions only the last
     * pair remains.
     */
    inner class PairCollector : FlowCollector<Pair<*, *>?> {
        override suspend fun emit(value: Pair<*, *>?) {
            handlePair(value)
        }

        suspend fun handlePair(pair: Pair<*, *>?) {
            offerModuleState.value = pair
        }
    }

    init {
        viewModelScope.launch {
            // Only a result equal to true starts the load; false or null leaves the state at null
            // and skips the loading flag entirely.
            if (sellerOfferUseCase.execute() == true) {
                getPrivateSellerOfferModuleUI()
            }
        }
    }

    private suspend fun getPrivateSellerOfferModuleUI() {
        loadingState.value = true
        // The check is repeated here; a non-true answer skips collection but still clears the
        // loading flag below.
        val shouldLoadOfferModule = sellerOfferUseCase.execute()
        if (shouldLoadOfferModule == true) {
            // collect suspends until the flow completes, so the loading flag stays true across all
            // emissions and is cleared only afterwards.
            listingDetailsUseCase.execute()
                .collect(PairCollector())
        }
        loadingState.value = false
    }
}
