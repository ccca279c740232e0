/*
 * Declares the contract for fetching popular vehicle search parameters, delivered as LiveData
 * wrapping a map from parameter name to its values.
 */
package com.torsavex.android.carchemistry.api

import androidx.lifecycle.LiveData
import com.torsavex.android.carchemistry.model.Category
import com.torsavex.android.listingsearch.ListingSearchCategory
import com.torsavex.android.resource.Resource

interface MostPopularAPI {
    fun getMostPopular(category: Category, listingSearchCategory: ListingSearchCategory?, priceMin: String, priceMax: String, zip: String): LiveData<Resource<Map<String, Collection<String>>>>
}
