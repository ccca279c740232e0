/*
 * Emits one list for each incoming map, holding its values in the map's iteration order; an empty
 * map emits an empty list.
 */
package com.torsavex.android.listingsearch.filters.view

import kotlinx.coroutines.flow.FlowCollector

internal class MapValuesListCollector(
    private val collector: FlowCollector<List<Any?>>,
) : FlowCollector<Map<*, *>> {
    override suspend fun emit(value: Map<*, *>) { collector.emit(value.values.toList()) }
}
