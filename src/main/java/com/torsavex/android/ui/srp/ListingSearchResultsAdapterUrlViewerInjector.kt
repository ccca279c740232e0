/*
 * Supplies a UrlViewer on demand as a Function0 by looking it up in Koin's root scope with an
 * optional qualifier and parameters.
 */
package com.torsavex.android.ui.srp

import org.koin.core.annotation.KoinInternalApi
import com.torsavex.android.url.UrlViewer
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ListingSearchResultsAdapterUrlViewerInjector(
	private val thisInject: KoinComponent,
	private val `qualifier`: Qualifier?,
	private val `parameters`: (() -> ParametersHolder)?
) : Function0<UrlViewer> {
	/**
	 * A null qualifier or parameter supplier is passed straight to the root-scope get.
	 */
	@OptIn(KoinInternalApi::class)
	override operator fun invoke(): UrlViewer =
		thisInject.getKoin().scopeRegistry.rootScope.get(UrlViewer::class, qualifier, parameters)
}
