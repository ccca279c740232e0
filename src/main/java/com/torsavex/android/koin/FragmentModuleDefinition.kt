/*
 * Registers factories for the used and new market price comparison fragments, so each Koin lookup
 * builds a fresh fragment rather than sharing one instance.
 */
package com.torsavex.android.koin

import com.torsavex.android.listingsearch.detail.marketcomparison.NewMarketPriceComparisonFragment
import com.torsavex.android.listingsearch.detail.marketcomparison.UsedMarketPriceComparisonFragment
import org.koin.core.module.Module

/**
 * Dependency injection module for the market price comparison fragments
 */
object FragmentModuleDefinition : Function1<Module, Unit> {
    override fun invoke(app: Module) {
        app.factory { UsedMarketPriceComparisonFragment() }
        app.factory { NewMarketPriceComparisonFragment() }
    }
}
