package com.torsavex.android.koin

import com.torsavex.android.messagethread.offers.view.OfferMessageFormViewModel
import com.torsavex.android.messagethread.offers.view.StartSaleFormViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The message thread's offer and start-sale forms; each view model reads its thread from the
 * fragment's arguments.
 */
val offerFormsModule = module {
    viewModel { OfferMessageFormViewModel(get(), get(), get(), get(), get(), get(), get()) }
    viewModel { StartSaleFormViewModel(get(), get(), get(), get(), get(), get(), get()) }
}
