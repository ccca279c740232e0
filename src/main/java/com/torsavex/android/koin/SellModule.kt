package com.torsavex.android.koin

import com.torsavex.android.sell.domain.mapper.PrivateSellerOfferScreenUIModelMapper
import com.torsavex.android.sell.domain.usecase.GetPrivateSellerOfferScreenUseCaseImpl
import com.torsavex.android.sell.domain.usecase.SellUseCase
import com.torsavex.android.ui.sell.lookup.SellCarLookupViewModel
import com.torsavex.android.ui.sell.wizard.SellCarDetailsWizardViewModel
import com.torsavex.android.ui.sell.wizard.step1.SellCarDetailsStep1ViewModel
import com.torsavex.android.ui.sell.wizard.step2.SellCarFeaturesStep2ViewModel
import com.torsavex.android.ui.sell.wizard.step3.SellSellerInfoStep3ViewModel
import com.torsavex.android.ui.sell.wizard.step4.SellListingDetailsStep4ViewModel
import com.torsavex.android.ui.sell.wizard.step5.SellAddPhotosStep5ViewModel
import com.torsavex.android.ui.sell.wizard.step6.SellReviewListingStep6ViewModel
import com.torsavex.android.ui.sell.wizard.SellListingSubmittedViewModel
import com.torsavex.android.ui.sell.wizard.offer.privateseller.PrivateSellerOfferViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The sell wizard: the lookup screen's view model and the wizard's, which the lookup and every
 * step share through the activity, and each step's own, built with the wizard's; the private-seller
 * offer step (after step 5 while its flag is on) loads its texts through its use case and mapper.
 * Its repository is `P2PRepository` in `miscModule`.
 */
val sellModule = module {
    viewModel { SellCarLookupViewModel() }
    viewModel { SellCarDetailsWizardViewModel() }
    viewModel { params -> SellCarDetailsStep1ViewModel(params.get()) }
    viewModel { params -> SellCarFeaturesStep2ViewModel(params.get()) }
    viewModel { params -> SellSellerInfoStep3ViewModel(params.get(), get()) }
    viewModel { params -> SellListingDetailsStep4ViewModel(params.get()) }
    viewModel { params -> SellAddPhotosStep5ViewModel(params.get()) }
    viewModel { params -> SellReviewListingStep6ViewModel(params.get()) }
    viewModel { params -> SellListingSubmittedViewModel(params.get()) }
    viewModel { params -> PrivateSellerOfferViewModel(params.get()) }
    factory<SellUseCase> { GetPrivateSellerOfferScreenUseCaseImpl(get(), get()) }
    factory { PrivateSellerOfferScreenUIModelMapper() }
}
