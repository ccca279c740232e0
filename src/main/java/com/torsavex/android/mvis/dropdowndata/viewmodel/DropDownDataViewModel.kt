/*
 * Loads drop-down data for the current category from DropDownDataAPI and keeps the user's three
 * selections in SharedPreferences as Gson JSON. Setting category starts a new api.getDropDownData
 * request through switchMap, and reload repeats it. Each selected LiveData carries a forever
 * observer that stores every non-null value under its key until onCleared detaches it. The
 * cached...IndexInCurrentList methods read those values back and find them in the current lists so
 * a picker can restore its position.
 */
package com.torsavex.android.mvis.dropdowndata.viewmodel

import android.content.SharedPreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel

import com.google.gson.Gson

import com.torsavex.android.mvis.dropdowndata.DropDownCategory
import com.torsavex.android.mvis.dropdowndata.api.DropDownDataAPI
import com.torsavex.android.mvis.dropdowndata.model.DropDownDataObject
import com.torsavex.android.mvis.dropdowndata.model.DropDownDataResponse
import com.torsavex.android.mvis.dropdowndata.model.md
import com.torsavex.android.mvis.dropdowndata.model.mk
import com.torsavex.android.resource.Resource

class DropDownDataViewModel(
    private val api: DropDownDataAPI,
    private val sharedPreferences: SharedPreferences
) : ViewModel() {

    val category = MutableLiveData<DropDownCategory>()

    /**
     * includeYearData is read only when category emits, so set it before category or call reload
     * afterwards; the request runs only while dropDownData has an active observer.
     */
    val dropDownData =
        category.switchMap { api.getDropDownData(it, includeYearData) }
            as LiveData<Resource<DropDownDataResponse>>

    var includeYearData = false

    private val persistMakeSelections = Observer<mk?> {
        persistObject(DROP_DOWN_DATA_MAKE, it)
    }

    private val persistModelSelections = Observer<md?> {
        persistObject(DROP_DOWN_DATA_MODEL, it)
    }

    private val persistYearSelections = Observer<DropDownDataObject?> {
        persistObject(DROP_DOWN_DATA_YEAR, it)
    }

    val makeList = MutableLiveData<List<mk?>?>()
    /**
     * observeForever is not tied to a lifecycle, so this observer stays attached until onCleared
     * removes it.
     */
    val selectedMake = MutableLiveData<mk?>().apply {
        observeForever(persistMakeSelections)
    }

    val modelList = MutableLiveData<List<md?>?>()
    val selectedModel = MutableLiveData<md?>().apply {
        observeForever(persistModelSelections)
    }

    val yearList = MutableLiveData<List<DropDownDataObject?>?>()
    val selectedYear = MutableLiveData<DropDownDataObject?>().apply {
        observeForever(persistYearSelections)
    }

    private fun getPersistedObject(key: String, classType: Class<out DropDownDataObject>): DropDownDataObject? {
        val persistedJson = sharedPreferences.getString(key, null)
        if (persistedJson != null) {
            return Gson().fromJson(persistedJson, classType)
        }
        return null
    }

    /**
     * A null value writes nothing, so clearing a selection keeps the last stored one; apply()
     * commits asynchronously.
     */
    private fun persistObject(key: String, value: DropDownDataObject?) {
        value?.let {
            val json = Gson().toJson(it)
            sharedPreferences.edit().putString(key, json).apply()
        }
    }

    fun cachedMake(): mk? {
        return getPersistedObject(DROP_DOWN_DATA_MAKE, mk::class.java) as mk?
    }

    /**
     * Matching uses equals between the freshly parsed cached object and the list items. Example:
     * with list [a, b, c] and a cached value equal to c, indexOf gives 2, which is returned; a
     * miss (-1), a match at index 0 or a null list all yield 0.
     */
    fun cachedMakeIndexInCurrentList(): Int {
        return makeList.value?.let {
            if (it.indexOf(cachedMake()) > 0) {
                it.indexOf(cachedMake())
            } else 0
        } ?: 0
    }

    fun cachedModel(): md? {
        return getPersistedObject(DROP_DOWN_DATA_MODEL, md::class.java) as md?
    }

    fun cachedModelIndexInCurrentList(): Int {
        return modelList.value?.let {
            if (it.indexOf(cachedModel()) > 0) {
                it.indexOf(cachedModel())
            } else 0
        } ?: 0
    }

    fun cachedYear(): DropDownDataObject? {
        return getPersistedObject(DROP_DOWN_DATA_YEAR, DropDownDataObject::class.java)
    }

    fun cachedYearIndexInCurrentList(): Int {
        return yearList.value?.let {
            if (it.indexOf(cachedYear()) > 0) {
                it.indexOf(cachedYear())
            } else 0
        } ?: 0
    }

    override fun onCleared() {
        super.onCleared()
        selectedMake.removeObserver(persistMakeSelections)
        selectedModel.removeObserver(persistModelSelections)
        selectedYear.removeObserver(persistYearSelections)
    }

    fun reload() {
        // Assigning the same value still notifies observers, so switchMap issues a fresh request.
        category.value = category.value
    }
}
