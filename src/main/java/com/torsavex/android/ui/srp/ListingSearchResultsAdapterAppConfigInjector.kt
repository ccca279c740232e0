/*
 * Resolves AppConfig from Koin's root scope on each invoke, passing through the optional qualifier
 * and parameter supplier.
 */
package com.torsavex.android.ui.srp

import org.koin.core.annotation.KoinInternalApi
import config.AppConfig
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ListingSearchResultsAdapterAppConfigInjector(
	private val thisInject: KoinComponent,
	private val `qualifier`: Qualifier?,
	private val `parameters`: (() -> ParametersHolder)?
) : Function0<AppConfig> {
	/**
	 * The root scope is reached through the internal scope registry, which needs the
	 * KoinInternalApi opt-in.
	 */
	@OptIn(KoinInternalApi::class)
	override operator fun invoke(): AppConfig =
		thisInject.getKoin().scopeRegistry.rootScope.get(AppConfig::class, qualifier, parameters)
}
