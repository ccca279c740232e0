package com.torsavex.android.carchemistry.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.torsavex.android.carchemistry.api.CarChemistryAPI
import com.torsavex.android.carchemistry.model.Category
import com.torsavex.android.carchemistry.model.SubCategory
import com.torsavex.android.listingsearch.ListingSearchCategory

/**
 * The lifestyle quiz answers shared by the sub-category and budget/location steps: the chosen
 * category and features, stock type, budget and ZIP code. The proceed flags are set true by the
 * step's Next button, and the hosting activity then opens the following step.
 */
class CarChemistryViewModel(val carChemistryAPI: CarChemistryAPI) : ViewModel() {
    val selectedCategory = MutableLiveData<Category?>()

    /** The features offered for the chosen category. */
    val subCategories: LiveData<List<SubCategory>> = selectedCategory.map { it?.subCategories ?: emptyList() }

    val selectedSubCategories = MutableLiveData<Set<SubCategory>>()

    /** Next is allowed once at least one feature is chosen. */
    val validSubCategories: LiveData<Boolean> = selectedSubCategories.map { it.isNotEmpty() }

    val selectedListingSearchCategory = MutableLiveData<ListingSearchCategory?>()

    val proceedToBudget = MutableLiveData<Boolean>()

    val minBudget = MutableLiveData<Int>()

    val maxBudget = MutableLiveData<Int>()

    val liveZipCode = MutableLiveData<String?>()

    /** A ZIP code is five digits. */
    val validZipCode: LiveData<Boolean> = liveZipCode.map { it != null && it.matches(Regex("\\d{5}")) }

    val proceedToSamples = MutableLiveData<Boolean>()
}
