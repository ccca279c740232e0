/*
 * Declares the lifestyle quiz fetch contract and a helper that turns a listing search category
 * into a stock type code.
 */
package com.torsavex.android.carchemistry.api

import androidx.lifecycle.LiveData
import com.torsavex.android.carchemistry.model.LifestyleQuizResponse
import com.torsavex.android.listingsearch.ListingSearchCategory
import com.torsavex.android.resource.Resource

interface CarChemistryAPI {
    fun getLifestyleQuizResponse(): LiveData<Resource<LifestyleQuizResponse>>
}

/**
 * NEW yields "N", CPO and USED share "U", and null or any other category yields "Both".
 */
fun toCCStockType(category: ListingSearchCategory?): String {
    return when (category) {
        ListingSearchCategory.NEW -> "N"
        ListingSearchCategory.CPO, ListingSearchCategory.USED -> "U"
        else -> "Both"
    }
}
