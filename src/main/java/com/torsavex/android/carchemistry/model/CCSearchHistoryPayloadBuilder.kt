/*
 * Builds the search-history payload from the same inputs the parameter map uses. Prices become an
 * integer PriceRanges, a stock type is mapped with toCCStockType, and the category and subcategory
 * codes form the SelectedCategory. Returns null when the category has no code.
 */
package com.torsavex.android.carchemistry.model

import com.torsavex.android.carchemistry.api.toCCStockType
import com.torsavex.android.listingsearch.ListingSearchCategory

class CCSearchHistoryPayloadBuilder {
    fun build(
            pcid: String?,
            stockTypeInput: ListingSearchCategory?,
            zip: String,
            priceMin: String,
            priceMax: String,
            category: Category,
            subCatList: List<SubCategory>
    ): CCSearchHistoryPayload? {
        // toInt throws NumberFormatException on empty or non-numeric text, so prices must be
        // digits such as "15000".
        val minPriceInt = priceMin.toInt()
        val maxPriceInt = priceMax.toInt()

        val priceRanges = PriceRanges(minPriceInt, maxPriceInt)

        val ccStockType = stockTypeInput?.let { toCCStockType(it) }

        val carChemCategoryCode = category.code

        // if we don't have category code, the payload is not valid
        if (carChemCategoryCode == null) {
            return null
        }

        // Null and empty subcategory codes are dropped, so ["A", null, ""] gives ["A"].
        val carChemSubCategoryCodes =
                subCatList.map { it.code ?: "" }.filter { it.isNotEmpty() }

        val selectedCategory = SelectedCategory(carChemCategoryCode, carChemSubCategoryCodes)

        val searchParams =
                CCSearchParams(
                        category = selectedCategory,
                        zipCode = zip,
                        stockType = ccStockType,
                        priceRanges = priceRanges
                )

        return CCSearchHistoryPayload(pcid, searchParams)
    }
}
