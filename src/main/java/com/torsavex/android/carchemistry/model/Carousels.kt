/*
 * Bundles carousel entries with shared price bounds, stock type, category, display names, image
 * host URL and query data, all nullable.
 */
package com.torsavex.android.carchemistry.model

data class Carousels(val priceMin: Int?,
                     val mobileDisplayName: String?,
                     val dmaKeyValue: String?,
                     val priceMax: Int?,
                     val chromeImageHostUrl: String?,
                     val stockType: String?,
                     val carousels: List<CarouselsItem>?,
                     val category: String?,
                     val queryData: List<QueryDataItem>?)
