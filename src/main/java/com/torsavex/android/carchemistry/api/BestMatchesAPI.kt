/*
 * Declares the contract for fetching a personalized listing response as observable LiveData, with
 * a result count that defaults to a shared companion value.
 */
package com.torsavex.android.carchemistry.api

import androidx.lifecycle.LiveData
import com.torsavex.android.carchemistry.model.PersonalizedSrpResponse
import com.torsavex.android.resource.Resource

interface BestMatchesAPI {
    fun getBestMatches(pdid: String, pcid: String?, zipCode: String, priceMin: String, priceMax: String, sid: String?, resultCount: Int = maxResultCount): LiveData<Resource<PersonalizedSrpResponse>>

    companion object {
        var maxResultCount = 33
            private set
    }
}
