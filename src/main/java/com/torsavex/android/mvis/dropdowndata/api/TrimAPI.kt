/*
 * Declares the trim lookup for a chosen make, model and year; any argument may be null, and the
 * list arrives later through the returned LiveData as a Resource.
 */
package com.torsavex.android.mvis.dropdowndata.api

import androidx.lifecycle.LiveData

import com.torsavex.android.mvis.dropdowndata.model.DropDownDataObject
import com.torsavex.android.mvis.dropdowndata.model.Trim
import com.torsavex.android.mvis.dropdowndata.model.md
import com.torsavex.android.mvis.dropdowndata.model.mk
import com.torsavex.android.resource.Resource

interface TrimAPI {

    /**
     * Retrieve trims for a particular make, model, and year
     */
    fun getTrims(
        make: mk?,
        model: md?,
        year: DropDownDataObject?
    ): LiveData<Resource<List<Trim>>>
}
