/*
 * Fetches best-match results for the profile captured in init and stops the flow if the profile
 * later changes. init stores the zip, price range, search id and first profile, then pushes that
 * profile into liveProfile. Both derived streams compare the pdid of each later profile with the
 * stored one, and only a matching pdid reaches the API. init must run before liveProfile gets any
 * value, because the maps read the lateinit fields.
 */
package com.torsavex.android.carchemistry.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel

import com.torsavex.android.carchemistry.CC_ABORT_REASON
import com.torsavex.android.carchemistry.api.BestMatchesAPI
import com.torsavex.android.carchemistry.model.PersonalizedSrpResponse
import com.torsavex.android.profiles.ProfileIdData
import com.torsavex.android.profiles.profileIdData
import com.torsavex.android.resource.Resource

class BestsMatchesViewModel(val api: BestMatchesAPI) : ViewModel() {
    private lateinit var zipCode: String
    private lateinit var priceMin: String
    private lateinit var priceMax: String
    private var searchId: String? = null
    private lateinit var initialProfileIdData: ProfileIdData

    val liveProfile: MutableLiveData<ProfileIdData> = MutableLiveData()

    val shouldAbortQuiz: LiveData<CC_ABORT_REASON?> = liveProfile.map { nullableProfileIdData ->
        val pdid = nullableProfileIdData?.pdid
        when {
            pdid == null -> CC_ABORT_REASON.PDID_NULL
            // This branch applies, for example, when retry yields a profile whose pdid differs
            // from the one stored in init.
            pdid != initialProfileIdData.pdid -> CC_ABORT_REASON.PDID_CHANGED
            else -> null
        }
    }

    val bestMatches: LiveData<Resource<PersonalizedSrpResponse>> = liveProfile.switchMap { nullableProfileIdData ->
        when {
            // Returning null from switchMap leaves bestMatches without a source, so it emits
            // nothing for a missing profile or pdid.
            nullableProfileIdData == null -> null
            nullableProfileIdData.pdid == null -> null
            nullableProfileIdData.pdid == initialProfileIdData.pdid -> {
                api.getBestMatches(nullableProfileIdData.pdid, nullableProfileIdData.pcid, zipCode, priceMin, priceMax, searchId)
            }
            else -> MutableLiveData<Resource<PersonalizedSrpResponse>>().apply {
                // A changed pdid gets a LiveData that already holds an error carrying the abort
                // reason's name, and no request is made.
                value = Resource.error(CC_ABORT_REASON.PDID_CHANGED.name, null)
            }
        }
    }

    // 1st time through
    fun init(profileIdData: ProfileIdData, zip: String, priceMin: String, priceMax: String, searchId: String?) {
        initialProfileIdData = profileIdData
        this.zipCode = zip
        this.priceMin = priceMin
        this.priceMax = priceMax
        this.searchId = searchId
        liveProfile.value = initialProfileIdData
    }

    fun retry() {
        // Re-running both streams with the value from profileIdData() repeats the API call if the
        // pdid still matches.
        liveProfile.value = profileIdData()
    }
}
