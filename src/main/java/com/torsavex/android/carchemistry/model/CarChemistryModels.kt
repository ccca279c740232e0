/*
 * Converts ISS-mapped query data into QueryData, keeping only queryType and value, in the same
 * list order.
 */
package com.torsavex.android.carchemistry.model

fun List<ISSMappedQueryData>.asQueryDataList(): List<QueryData> {
    return this.map { it.toQueryData() }
}

/**
 * QueryData takes only queryType and value.
 */
fun ISSMappedQueryData.toQueryData(): QueryData {
    return QueryData(
            queryType = this.queryType,
            value = this.value
    )
}
