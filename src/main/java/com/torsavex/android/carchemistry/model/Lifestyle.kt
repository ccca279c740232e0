/*
 * Groups nullable search filters: price bounds, zip code, stock type, and category and subcategory
 * names.
 */
package com.torsavex.android.carchemistry.model

data class Lifestyle(
    val priceMin: Int?,
    val zipCode: String?,
    val priceMax: Int?,
    val categoryGroupName: String?,
    val stockType: String?,
    val categoryName: String?,
    val subCategories: List<String>?
)
