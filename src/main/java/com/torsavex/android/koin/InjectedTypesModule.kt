package com.torsavex.android.koin

import com.torsavex.android.carsui.DemoViewModel
import com.torsavex.android.listingdetails.domain.mapper.PrivateSellerOfferModuleMapper
import com.torsavex.android.listingdetails.domain.usecase.GetPrivateSellerOfferModuleUIUseCaseImpl
import com.torsavex.android.listingdetails.domain.usecase.ListingDetailsUseCase
import com.torsavex.android.split.SplitFeatureFlagManager
import com.torsavex.android.ui.listingdetails.badges.ListingDetailsBadgeExplainViewModel
import com.torsavex.android.ui.srp.KeywordSearchFilterViewModel
import com.torsavex.android.ui.themebuilder.ThemeViewModel
import com.torsavex.android.util.FeatureFlagManager
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * What the screens and use cases inject and no other module defined: the listing's private-seller
 * offer module, the colour demo and theme builder, the badge explainer, the keyword filter and the
 * split flags asked for by name.
 */
val injectedTypesModule = module {
    factory<ListingDetailsUseCase> { GetPrivateSellerOfferModuleUIUseCaseImpl(get(), PrivateSellerOfferModuleMapper()) }
    viewModel { DemoViewModel(get(), get(), get()) }
    viewModel { ThemeViewModel(get(), get()) }
    viewModel { ListingDetailsBadgeExplainViewModel(get()) }
    // No hint text stands in the resources, so the keyword starts empty.
    viewModel { KeywordSearchFilterViewModel("", get()) }
    single<FeatureFlagManager>(named("split")) { get<SplitFeatureFlagManager>() }
}
