/*
 * Defers FeatureFlagManager lookup to invoke time, resolving it from Koin's root scope with the
 * stored qualifier and optional parameter supplier.
 */
package com.torsavex.android.ui.srp

import org.koin.core.annotation.KoinInternalApi
import com.torsavex.android.util.FeatureFlagManager
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ListingSearchResultsAdapterFeatureFlagManagerInjector(
	private val thisInject: KoinComponent,
	private val `qualifier`: Qualifier?,
	private val `parameters`: (() -> ParametersHolder)?
) : Function0<FeatureFlagManager> {
	/**
	 * Every call repeats the lookup, so whatever the root scope's definition returns is used each
	 * time.
	 */
	@OptIn(KoinInternalApi::class)
	override operator fun invoke(): FeatureFlagManager =
		thisInject.getKoin().scopeRegistry.rootScope.get(FeatureFlagManager::class, qualifier, parameters)
}
