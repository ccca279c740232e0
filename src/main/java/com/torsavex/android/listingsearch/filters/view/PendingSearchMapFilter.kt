/*
 * Cold flow over maps that checks the view model's searchPending flag for each map and drops one
 * map each time the flag is set.
 */
package com.torsavex.android.listingsearch.filters.view

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PendingSearchMapFilter(
	private val upstream: Flow<Map<*, *>>,
	private val viewModel: CriteriaScreenViewModel,
) : Flow<Map<*, *>> {
	override suspend fun collect(collector: FlowCollector<Map<*, *>>) {
		upstream.collect(PendingSearchMapFilterCollector(collector, viewModel))
	}
}
