package com.torsavex.android.ui.srp

import com.torsavex.android.url.UrlViewer
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import app.qualifier.Qualifier

class ListingSearchResultsAdapterSpecialInjectDefault2(
	private val thisInject: KoinComponent,
	private val `qualifier`: Qualifier?,
	private val `parameters`: (() -> ParametersHolder)?
) : Function0<UrlViewer> {
	/**
	 * Each invoke performs a new root-scope lookup; a null qualifier selects the unqualified
	 * UrlViewer definition.
	 */
	override operator fun invoke(): UrlViewer =
		thisInject.getKoin().scopeRegistry.rootScope.get(UrlViewer::class, qualifier, parameters)
}
