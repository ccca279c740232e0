/*
 * Declares how drop-down data for one category is requested; callers observe the returned
 * LiveData, which carries the result wrapped in a Resource.
 */
package com.torsavex.android.mvis.dropdowndata.api

import androidx.lifecycle.LiveData

import com.torsavex.android.mvis.dropdowndata.DropDownCategory
import com.torsavex.android.mvis.dropdowndata.model.DropDownDataResponse
import com.torsavex.android.resource.Resource

interface DropDownDataAPI {

    /**
     * Retrieve drop down data
     */
    fun getDropDownData(
            category: DropDownCategory,
            hasTrim: Boolean
    ): LiveData<Resource<DropDownDataResponse>>
}
