/*
 * Declares the sample vehicle operations: fetching samples for a category and its subcategories,
 * reporting likes and dislikes along with a list position, and saving a lifestyle search to
 * history.
 */
package com.torsavex.android.carchemistry.api

import androidx.lifecycle.LiveData
import com.torsavex.android.carchemistry.model.CCSearchHistoryPayload
import com.torsavex.android.carchemistry.model.Category
import com.torsavex.android.carchemistry.model.SubCategory
import com.torsavex.android.data.search.vehicle.model.Vehicle
import com.torsavex.android.data.search.vehicle.model.VehicleSearchResult
import com.torsavex.android.listingsearch.ListingSearchCategory
import com.torsavex.android.resource.Resource

interface SampleCarAPI {
    fun getSamples(category: Category, subCategories: List<SubCategory>, listingSearchCategory: ListingSearchCategory, zip: String, priceMin: String, priceMax: String): LiveData<Resource<VehicleSearchResult>>

    fun reportLiked(pdid: String, sid: String, vehicle: Vehicle, pcid: String, zipCode: String, position: Long): LiveData<Resource<Void?>>

    /**
     * Unlike reportLiked, sid and pcid may be null here, so a dislike can be reported without
     * them.
     */
    fun reportDisliked(pdid: String, sid: String?, vehicle: Vehicle, pcid: String?, zipCode: String, position: Long): LiveData<Resource<Void?>>

    /**
     * Returns nothing, so callers get no LiveData to observe for success or failure.
     */
    fun addLifestyleSearchToHistory(pdid: String, payload: CCSearchHistoryPayload)
}
