/*
 * Resolves RefinementsStore from Koin's root scope each time it is invoked, using the optional
 * qualifier and parameter supplier it was built with.
 */
package com.torsavex.android.ui.srp

import org.koin.core.annotation.KoinInternalApi
import com.torsavex.android.listingsearch.repository.RefinementsStore
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ListingSearchResultsAdapterRefinementsStoreInjector(
	private val thisInject: KoinComponent,
	private val `qualifier`: Qualifier?,
	private val `parameters`: (() -> ParametersHolder)?
) : Function0<RefinementsStore> {
	/**
	 * The opt-in is needed because scopeRegistry is internal Koin API, and the lookup always
	 * targets the root scope.
	 */
	@OptIn(KoinInternalApi::class)
	override operator fun invoke(): RefinementsStore =
		thisInject.getKoin().scopeRegistry.rootScope.get(RefinementsStore::class, qualifier, parameters)
}
