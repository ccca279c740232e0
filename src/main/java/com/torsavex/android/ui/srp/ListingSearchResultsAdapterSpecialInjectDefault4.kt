package com.torsavex.android.ui.srp

import com.torsavex.android.listingsearch.repository.RefinementsStore
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import app.qualifier.Qualifier

class ListingSearchResultsAdapterSpecialInjectDefault4(
	private val thisInject: KoinComponent,
	private val `qualifier`: Qualifier?,
	private val `parameters`: (() -> ParametersHolder)?
) : Function0<RefinementsStore> {
	/**
	 * Resolution is deferred until invoked, so a missing RefinementsStore definition fails at
	 * first use, not at construction.
	 */
	override operator fun invoke(): RefinementsStore =
		thisInject.getKoin().scopeRegistry.rootScope.get(RefinementsStore::class, qualifier, parameters)
}
