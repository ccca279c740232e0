/*
 * Nullable key, Int value and query type, with no Parcelable support.
 */
package com.torsavex.android.carchemistry.model

data class QueryDataItem(
    val issKey: String?,
    val value: Int?,
    val queryType: String?
)
