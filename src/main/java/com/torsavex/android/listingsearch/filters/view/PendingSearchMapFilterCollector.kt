package com.torsavex.android.listingsearch.filters.view

import kotlinx.coroutines.flow.FlowCollector

internal class PendingSearchMapFilterCollector(
	private val collector: FlowCollector<Map<*, *>>,
	private val viewModel: CriteriaScreenViewModel,
) : FlowCollector<Map<*, *>> {
	/**
	 * While the flag stays false, every map passes through unchanged.
	 */
	override suspend fun emit(value: Map<*, *>) {
		// A pending search flag swallows exactly one map and is cleared by it
		val map = if (viewModel.searchPending.getAndSet(false)) null else value
		// Null stands for the swallowed map, so nothing is emitted for it.
		if (map != null) collector.emit(map)
	}
}
