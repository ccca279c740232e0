package com.torsavex.android.koin

import com.torsavex.android.ui.calculator.PriceAdviceViewModel
import com.torsavex.android.ui.more.MoreViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The ViewModels and repositories of the calculator, sell, leads, message center, sign-in and more
 * screens.
 */
val moreModule = module {
    viewModel { PriceAdviceViewModel() }
    viewModel { MoreViewModel() }
}
