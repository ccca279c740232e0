/*
 * Declares the contract for fetching a returning user's response, with a result count that
 * defaults to its own companion value, kept apart from BestMatchesAPI's.
 */
package com.torsavex.android.carchemistry.api

import androidx.lifecycle.LiveData
import com.torsavex.android.carchemistry.model.ReturnUserResponse
import com.torsavex.android.resource.Resource

interface ReturnUserAPI {
    fun getReturnUserResponse(pdid: String, pcid: String?, resultCount: Int = maxResultCount): LiveData<Resource<ReturnUserResponse>>

    companion object {
        var maxResultCount = 33
            private set
    }
}
