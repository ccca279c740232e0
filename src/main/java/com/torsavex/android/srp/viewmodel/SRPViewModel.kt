package com.torsavex.android.srp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import com.torsavex.android.data.search.dealer.json.model.CSSDealer
import com.torsavex.android.data.search.recentsearchs.RecentSearchData
import com.torsavex.android.request.custom.VehicleSearch
import com.torsavex.android.resource.Resource
import com.torsavex.android.resource.Status
import com.torsavex.android.srp.api.UrlTranslateAPI
import com.torsavex.android.srp.api.VehicleSearchApi
import com.torsavex.android.srp.api.VehicleSearchData
import com.torsavex.android.tracking.consumershadow.api.ConsumerShadowAPI
import com.torsavex.android.tracking.consumershadow.model.ShadowSettings
import com.torsavex.android.util.VehicleSearchSaveHelper

/**
 * The search behind VehicleSRPActivity and its fragments: the search itself (from the intent or
 * translated from a deep link's slug), the dealer it may be limited to, and its result pages.
 */
class SRPViewModel(
    val api: VehicleSearchApi,
    val urlTranslateAPI: UrlTranslateAPI,
    val vehicleSearchSaveHelper: VehicleSearchSaveHelper,
    val consumerShadowAPI: ConsumerShadowAPI
) : ViewModel() {
    val vehicleSearch = MediatorLiveData<VehicleSearch>()
    val dealer = MutableLiveData<CSSDealer?>()
    val refSourceId = MutableLiveData<String?>()
    val recentSearch = MutableLiveData<RecentSearchData?>()
    val fromOTLPopup = MutableLiveData<Boolean>()
    val appendPageNameFromDrv = MutableLiveData<String?>()
    private var paginated = false

    /** Each search set here is sent; a page after the first is not stored in recent searches. */
    val srpResults: LiveData<Resource<VehicleSearchData>> = vehicleSearch.switchMap { search ->
        api.getVehicleSearchResults(search.searchResponseRequestUri ?: "", paginated, search.trimDisplay)
    }

    fun initializeExtras(refSourceId: String?, dealer: CSSDealer?, pageNameAppendDrv: String?, recentSearch: RecentSearchData?) {
        this.refSourceId.value = refSourceId
        this.dealer.value = dealer
        appendPageNameFromDrv.value = pageNameAppendDrv
        this.recentSearch.value = recentSearch
    }

    fun initWithSearch(search: VehicleSearch, fromOtlPopup: Boolean) {
        fromOTLPopup.value = fromOtlPopup
        paginated = false
        vehicleSearch.value = search
    }

    /** The search is made from the slugs the URL translation returns for the deep link. */
    fun initWithSlug(uri: String, fromOtlPopup: Boolean) {
        fromOTLPopup.value = fromOtlPopup
        paginated = false
        val slugs = urlTranslateAPI.getUrlTranslateSlugs(uri)
        vehicleSearch.addSource(slugs) { result ->
            if (result.status == Status.SUCCESS) {
                vehicleSearch.removeSource(slugs)
                result.data?.let { vehicleSearch.value = it.newVehicleSearch }
            }
        }
    }

    fun searchIsPaginated(): Boolean = paginated

    fun resultCount(): Int = srpResults.value?.data?.getVehicleSearchResults()?.vehicleCountInt ?: 0

    fun loadNextPage() {
        vehicleSearch.value?.let { search ->
            paginated = true
            search.nextPage()
            vehicleSearch.value = search
        }
    }

    fun trackEvent(settings: ShadowSettings) {
        consumerShadowAPI.postEvent(settings)
    }
}
