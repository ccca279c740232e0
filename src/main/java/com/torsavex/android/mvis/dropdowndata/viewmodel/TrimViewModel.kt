/*
 * Combines three selection LiveData into one stream of trim lists fetched through TrimAPI. trims()
 * stores the sources in fields, then switchMaps each one to checkTrims, which reads the current
 * value of all three. A change to any single selection therefore refetches with the full
 * combination, and the mediator forwards whichever result arrived last.
 */
package com.torsavex.android.mvis.dropdowndata.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel

import com.torsavex.android.mvis.dropdowndata.api.TrimAPI
import com.torsavex.android.mvis.dropdowndata.model.DropDownDataObject
import com.torsavex.android.mvis.dropdowndata.model.Trim
import com.torsavex.android.mvis.dropdowndata.model.md
import com.torsavex.android.mvis.dropdowndata.model.mk
import com.torsavex.android.resource.Resource

class TrimViewModel(private val api: TrimAPI) : ViewModel() {

    var selectedMake: LiveData<mk?>? = null
    var selectedModel: LiveData<md?>? = null
    var selectedYear: LiveData<DropDownDataObject?>? = null

    private val trims = MediatorLiveData<Resource<List<Trim>>>()

    /**
     * A source that has no value yet, or a field that is still null before trims() is called,
     * passes null to the API.
     */
    private fun checkTrims(): LiveData<Resource<List<Trim>>> {
        val mk = selectedMake?.value
        val md = selectedModel?.value
        val year = selectedYear?.value
        return api.getTrims(mk, md, year)
    }

    fun trims(
        selectedMake: LiveData<mk?>,
        selectedModel: LiveData<md?>,
        selectedYear: LiveData<DropDownDataObject?>
    ): LiveData<Resource<List<Trim>>> {
        this.selectedMake = selectedMake
        this.selectedModel = selectedModel
        this.selectedYear = selectedYear

        val trimsByMake = selectedMake.switchMap { checkTrims() }
        val trimsByModel = selectedModel.switchMap { checkTrims() }
        val trimsByYear = selectedYear.switchMap { checkTrims() }

        // Each call to trims() adds three more sources to the same mediator, and sources emit only
        // while the returned LiveData has an active observer.
        trims.addSource(trimsByMake) { trims.value = it }
        trims.addSource(trimsByModel) { trims.value = it }
        trims.addSource(trimsByYear) { trims.value = it }

        return trims
    }
}
