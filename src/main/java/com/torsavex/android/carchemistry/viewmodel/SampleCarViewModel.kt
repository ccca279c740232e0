/*
 * Holds one run of the quiz's sample-car step. init stores the answers and the starting profile,
 * then fires load. samples reruns the API search on every load (from init or retry) and keeps the
 * latest searchId, which like and dislike send. liveProfile is compared with the starting profile
 * to tell the screen to abort. init must come first: samples and shouldAbortQuiz read lateinit
 * fields that only init sets.
 */
package com.torsavex.android.carchemistry.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.torsavex.android.carchemistry.CC_ABORT_REASON
import com.torsavex.android.carchemistry.api.SampleCarAPI
import com.torsavex.android.carchemistry.model.CCSearchHistoryPayloadBuilder
import com.torsavex.android.carchemistry.model.Category
import com.torsavex.android.carchemistry.model.SubCategory
import com.torsavex.android.data.search.vehicle.model.Vehicle
import com.torsavex.android.listingsearch.ListingSearchCategory
import com.torsavex.android.profiles.ProfileIdData
import com.torsavex.android.resource.Resource

import java.util.Calendar
import java.util.TimeZone

/**
 * The sample cars of the lifestyle quiz: the listings matching the chosen category, features,
 * budget and ZIP code, and the user's likes and dislikes of them. Like [BestsMatchesViewModel],
 * the profile stored by init is the one every later profile is compared against.
 */
class SampleCarViewModel(val api: SampleCarAPI) : ViewModel() {
    private lateinit var category: Category
    private lateinit var subCategories: List<SubCategory>
    private var listingSearchCategory: ListingSearchCategory? = null
    private lateinit var priceMin: String
    private lateinit var priceMax: String
    private lateinit var zipCode: String
    private var searchId: String? = null
    private lateinit var initialProfileIdData: ProfileIdData
    /**
     * Carries no data. Setting a value is only a trigger that makes samples search again.
     */
    private val load = MutableLiveData<Unit>()

    val liveProfile: MutableLiveData<ProfileIdData> = MutableLiveData()

    /**
     * Example: with a starting pdid "A", a later profile with "A" gives null (carry on), "B" gives
     * PDID_CHANGED, and a null profile or null pdid gives PDID_NULL.
     */
    val shouldAbortQuiz: LiveData<CC_ABORT_REASON?> = liveProfile.map { nullableProfileIdData ->
        val pdid = nullableProfileIdData?.pdid
        when {
            pdid == null -> CC_ABORT_REASON.PDID_NULL
            pdid != initialProfileIdData.pdid -> CC_ABORT_REASON.PDID_CHANGED
            else -> null
        }
    }

    /**
     * switchMap drops the previous request's LiveData when load fires again, so only the latest
     * search feeds samples.
     */
    val samples: LiveData<Resource<List<Vehicle>>> = load.switchMap {
        api.getSamples(category, subCategories, listingSearchCategory ?: ListingSearchCategory.ALL, zipCode, priceMin, priceMax)
            .map { result ->
                result.data?.searchId?.let { searchId = it }
                // Repackages the result so the screen gets only the vehicle list, with the same
                // status and error.
                Resource(result.status, result.data?.vehicles, result.throwable)
            }
    }

    fun init(
        profileIdData: ProfileIdData,
        category: Category,
        subCategories: List<SubCategory>,
        listingSearchCategory: ListingSearchCategory?,
        priceMin: String,
        priceMax: String,
        zip: String
    ) {
        // Stored before liveProfile is set, because that assignment lets an observed
        // shouldAbortQuiz compare against it right away.
        initialProfileIdData = profileIdData
        this.category = category
        this.subCategories = subCategories
        this.listingSearchCategory = listingSearchCategory
        this.priceMin = priceMin
        this.priceMax = priceMax
        this.zipCode = zip
        liveProfile.value = profileIdData
        // Fired only after every answer is stored, since the search reads them all.
        load.value = Unit
        // The quiz answers go to the user's lifestyle search history.
        val pdid = profileIdData.pdid ?: return
        // History is recorded only for a profile with a pdid. When the builder returns null,
        // nothing is sent.
        CCSearchHistoryPayloadBuilder().build(profileIdData.pcid, listingSearchCategory, zip, priceMin, priceMax, category, subCategories)
            ?.let { api.addLifestyleSearchToHistory(pdid, it) }
    }

    fun retry() {
        load.value = Unit
    }

    fun searchId(): String? = searchId

    /**
     * Reads the current profile, not the starting one. Without a pdid it returns an already failed
     * result and makes no API call.
     */
    fun like(vehicle: Vehicle): LiveData<Resource<Void?>> {
        val profile = liveProfile.value
        val pdid = profile?.pdid ?: return MutableLiveData<Resource<Void?>>().apply {
            value = Resource.error("pdid null, could not attempt like", null)
        }
        // Before any search has returned an id, the searchId goes out as an empty string, and a
        // missing pcid does too.
        return api.reportLiked(pdid, searchId.orEmpty(), vehicle, profile.pcid.orEmpty(), zipCode, now())
    }

    fun dislike(vehicle: Vehicle): LiveData<Resource<Void?>> {
        val profile = liveProfile.value
        val pdid = profile?.pdid ?: return MutableLiveData<Resource<Void?>>().apply {
            value = Resource.error("pdid null, could not attempt dislike", null)
        }
        return api.reportDisliked(pdid, searchId, vehicle, profile.pcid, zipCode, now())
    }

    /**
     * Gives the current time as epoch milliseconds. The UTC zone does not change this value.
     */
    private fun now() = Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis
}
