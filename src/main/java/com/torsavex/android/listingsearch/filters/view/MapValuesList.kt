/*
 * Cold flow that turns each upstream map into a list of its values and discards the keys.
 */
package com.torsavex.android.listingsearch.filters.view

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MapValuesList(
    private val upstream: Flow<Map<*, *>>,
) : Flow<List<Any?>> {
    override suspend fun collect(collector: FlowCollector<List<Any?>>) {
        upstream.collect(MapValuesListCollector(collector))
    }
}
