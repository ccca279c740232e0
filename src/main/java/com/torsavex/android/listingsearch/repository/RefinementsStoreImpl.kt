package com.torsavex.android.listingsearch.repository

import com.torsavex.android.ui.refinements.BaseRefinement
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The search location as its callers see it: [applyRefinement] looks a ZIP code up, [getSource] is
 * the ZIP code in use, [isEnabled] tells whether the search has a location.
 */
class RefinementsStoreImpl(private val searchLocationRepository: SearchLocationRepository) : RefinementsStore {
    private val distance = MutableStateFlow(searchLocationRepository.distanceRefinement)

    override suspend fun applyRefinement(str: String): Any? = searchLocationRepository.getSearchCoordinates(str)

    override fun getRefinements(): BaseRefinement = searchLocationRepository.distanceRefinement

    override fun getSource(): String = searchLocationRepository.cachedZip().orEmpty()

    override fun isEnabled(): Boolean = searchLocationRepository.hasCoordinates()

    override fun observeRefinements(): StateFlow<BaseRefinement> = distance.asStateFlow()

    override fun setPage(i: Int) {
        searchLocationRepository.setRadius(i)
        distance.value = searchLocationRepository.distanceRefinement
    }
}
